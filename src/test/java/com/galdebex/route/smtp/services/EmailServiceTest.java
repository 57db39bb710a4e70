/*
 * Runs the email client against the stub server and reads the outbox of the EmailStub taken from
 * the Spring context. For each kind of message, assertSent checks that the call returned true and
 * that the newest outbox entry has the expected recipient, subject and text.
 */
package com.galdebex.route.smtp.services;

import static org.junit.jupiter.api.Assertions.*;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.auth.models.AuthSignupRequest;
import com.galdebex.route.auth.services.AuthenticationService;
import com.galdebex.route.smtp.models.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import stubs.EmailStub;

class EmailServiceTest extends StubServerTest {
    private final EmailService service = new EmailService(restTemplate);

    @Autowired
    private EmailStub stub;

    private void assertSent(Boolean answer, String to, String subject, String text) {
        assertTrue(answer);
        // Only the last outbox entry is compared, so each check must directly follow its own send;
        // an empty outbox throws IndexOutOfBoundsException.
        assertEquals(new EmailStub.Email(to, subject, text), stub.outbox.get(stub.outbox.size() - 1));
    }

    @Test
    void sendMessage() throws Exception {
        // sendMessage needs an existing user id, so one is signed up first; the expected mail uses
        // that user's email and name.
        Long id = new AuthenticationService(restTemplate).signUp(new AuthSignupRequest("mail@x.io", "pw", "Ann")).getId();
        assertSent(service.sendMessage(new SendEmailRequest(id.intValue())), "mail@x.io", "Message", "Dear Ann");
        // With no id set, the send is expected to return false.
        assertFalse(service.sendMessage(new SendEmailRequest()));
    }

    @Test
    void sendCert() throws Exception {
        assertSent(service.sendCert("a@x.io", 1L, "P+1", "Ivan Petrov", "Gift"), "a@x.io", "Certificate", "Promo code P+1 for Ivan Petrov: Gift");
    }

    @Test
    void sendRestorePassword() throws Exception {
        // The plus in the address and the & and = in the link must arrive unchanged in the sent
        // mail.
        assertSent(service.sendRestorePassword("a+b@x.io", "https://s/r?t=1&x=2"), "a+b@x.io", "Restore password", "https://s/r?t=1&x=2");
    }

    @Test
    void sendHtmlMessage() throws Exception {
        assertSent(service.sendHtmlMessage("a@x.io", "C++ news", "https://s/a b", 2L), "a@x.io", "C++ news", "https://s/a b");
    }

    @Test
    void sendQuestion() throws Exception {
        // Questions go to the fixed site inbox, with the sender's address in the subject.
        assertSent(service.sendQuestion(new QuestionRequest("b@x.io", "Why?")), "inbox@localhost", "Question from b@x.io", "Why?");
    }

    @Test
    void sendPartnerRequest() throws Exception {
        // The company is expected as a prefix of the message text.
        assertSent(service.sendPartnerRequest(new PartnerRequest("c@x.io", "Acme", "Hi")), "inbox@localhost", "Partner request from c@x.io", "Acme: Hi");
    }
}
