package stubs;

import com.galdebex.route.auth.models.VueHelpModel;
import com.galdebex.route.smtp.models.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.*;

/**
 * Stand-in for ms-smtp: "sends" each email to the outbox and the log; questions and partner
 * requests go to the site's inbox, the setting stubs.inbox.
 */
@Slf4j
@RestController
@RequestMapping("/v1/email")
public class EmailStub {
    public record Email(String to, String subject, String text) {
    }

    public final List<Email> outbox = new CopyOnWriteArrayList<>();
    @Autowired
    private AuthStub auth;
    @Value("${stubs.inbox:inbox@localhost}")
    private String inbox;

    @PostMapping
    public Boolean message(@RequestBody SendEmailRequest request) {
        VueHelpModel user = auth.user((long) request.getUserId());
        return user != null && send(user.getEmail(), "Message", "Dear " + user.getName());
    }

    @GetMapping("/cert")
    public Boolean cert(String to, String promo, String fio, String description) {
        return send(to, "Certificate", "Promo code " + promo + " for " + fio + ": " + description);
    }

    @GetMapping("/password")
    public Boolean password(String to, String link) {
        return send(to, "Restore password", link);
    }

    @GetMapping("/html")
    public Boolean html(String to, String subject, String link) {
        return send(to, subject, link);
    }

    @PostMapping("/question")
    public Boolean question(@RequestBody QuestionRequest request) {
        return send(inbox, "Question from " + request.getEmail(), request.getQuestion());
    }

    @PostMapping("/partner")
    public Boolean partner(@RequestBody PartnerRequest request) {
        return send(inbox, "Partner request from " + request.getEmail(), request.getCompany() + ": " + request.getMessage());
    }

    private Boolean send(String to, String subject, String text) {
        if (to == null || to.isEmpty()) {
            return false;
        }
        Email email = new Email(to, subject, text);
        outbox.add(email);
        log.info("Sent {}", email);
        return true;
    }
}
