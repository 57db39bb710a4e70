package com.galdebex.route.smtp.interfaces;

import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.smtp.models.SendEmailRequest;
import com.galdebex.route.smtp.models.SendEmailResponse;

public interface IEmailService {
    /**
     * Interface fields are implicitly public static final, so implementers share this path.
     */
    String EMAIL_SIMPLE = "/v1/email";

    SendEmailResponse sendSimpleMessage(SendEmailRequest request) throws MicroServiceException;
}
