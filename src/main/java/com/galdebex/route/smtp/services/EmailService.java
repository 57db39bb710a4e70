/*
 * Passes outgoing email requests to a remote service over HTTP, using the RestTemplate given to
 * the constructor and the buildUrl and retry helpers inherited from BaseMicroservice. Methods that
 * take a request object POST it as the request body. Methods that take plain values send them in
 * the query string of a GET. Each call runs inside retry and returns the Boolean body of the
 * response. The only state shared between calls is the client and the values passed to the base
 * class.
 */
package com.galdebex.route.smtp.services;

import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.smtp.interfaces.IEmailService;
import com.galdebex.route.smtp.models.PartnerRequest;
import com.galdebex.route.smtp.models.QuestionRequest;
import com.galdebex.route.smtp.models.SendEmailRequest;

import java.net.URI;

import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class EmailService extends BaseMicroservice implements IEmailService {

    /**
     * The base class receives the fixed name "ms-smtp" together with the client that every method
     * below uses.
     */
    public EmailService(RestTemplate restTemplate) {
        super("ms-smtp", restTemplate);
    }

    @Override
    public Boolean sendMessage(SendEmailRequest sendEmailRequest) throws MicroServiceException {
        // buildUrl is called inside the lambda, so it is evaluated again each time retry runs the
        // lambda. A response with no body makes this return null rather than false.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/email"), sendEmailRequest, Boolean.class).getBody());
    }

    @Override
    public Boolean sendCert(String to, Long templateId, String promo, String fio, String description) throws MicroServiceException {
        // The URL is built once, outside the lambda, so every retry sends the same query string. A
        // null text is sent as an empty value.
        URI generatedUrl =
                UriComponentsBuilder
                        .fromHttpUrl(buildUrl("/v1/email/cert"))
                        .queryParam("to", "{to}")
                        .queryParam("templateId", templateId)
                        .queryParam("promo", "{promo}")
                        .queryParam("fio", "{fio}")
                                .queryParam("description", "{description}")
                        .encode().build(to, promo, fio, description);

        return retry(() -> restTemplate.getForEntity(generatedUrl, Boolean.class).getBody());
    }

    @Override
    public Boolean sendRestorePassword(String to, String link) throws MicroServiceException {
        // Both values are encoded into the query string once, so a value holding &, = or + arrives intact.
        URI generatedUrl =
                UriComponentsBuilder
                        .fromHttpUrl(buildUrl("/v1/email/password"))
                        .queryParam("to", "{to}")
                        .queryParam("link", "{link}")
                        .encode().build(to, link);

        return retry(() -> restTemplate.getForEntity(generatedUrl, Boolean.class).getBody());
    }

    @Override
    public Boolean sendHtmlMessage(String to, String subject, String link, Long templateId) throws MicroServiceException {
        // Only to, subject and link are template variables, which encode() followed by build
        // strictly encodes. A subject with spaces or & therefore stays inside its own parameter,
        // while templateId is appended as a literal number.
        URI generatedUrl =
                UriComponentsBuilder
                        .fromHttpUrl(buildUrl("/v1/email/html"))
                        .queryParam("to", "{to}")
                        .queryParam("subject", "{subject}")
                        .queryParam("link", "{link}")
                        .queryParam("templateId", templateId)
                        .encode().build(to, subject, link);

        return retry(() -> restTemplate.getForEntity(generatedUrl, Boolean.class).getBody());
    }

    @Override
    public Boolean sendQuestion(QuestionRequest questionRequest) throws MicroServiceException {
        // This follows the same POST pattern as sendMessage, but the QuestionRequest goes to the
        // question endpoint.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/email/question"), questionRequest, Boolean.class).getBody());
    }

    @Override
    public Boolean sendPartnerRequest(PartnerRequest partnerRequest) throws MicroServiceException {
        // The PartnerRequest is posted as the body, and a missing response body also yields null
        // here.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/email/partner"), partnerRequest, Boolean.class).getBody());
    }
}
