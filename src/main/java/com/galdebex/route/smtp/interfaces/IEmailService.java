/*
 * Declares six email operations, from a full request object to certificate, password-restore,
 * HTML, question and partner messages. Each returns a Boolean outcome and declares
 * MicroServiceException as its failure path.
 */
package com.galdebex.route.smtp.interfaces;

import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.smtp.models.PartnerRequest;
import com.galdebex.route.smtp.models.QuestionRequest;
import com.galdebex.route.smtp.models.SendEmailRequest;

public interface IEmailService {
    /**
     * Interface fields are implicitly public static final, so this path is one shared constant
     * rather than per-implementation state.
     */
    String EMAIL_SIMPLE = "/v1/email";

    Boolean sendMessage(SendEmailRequest sendEmailRequest) throws MicroServiceException;

    Boolean sendCert(String to, Long templateId, String promo, String fio, String description) throws MicroServiceException;

    Boolean sendRestorePassword(String to, String link) throws MicroServiceException;

    Boolean sendHtmlMessage(String to, String subject, String link, Long templateId) throws MicroServiceException;

    Boolean sendQuestion(QuestionRequest questionRequest) throws MicroServiceException;

    Boolean sendPartnerRequest(PartnerRequest partnerRequest) throws MicroServiceException;
}
