package stubs;

import com.galdebex.route.auth.models.*;
import com.galdebex.route.payments.models.subscription.SetSubscriptionModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.*;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for ms-auth, a sign-in service, in memory; restore codes go to the log.
 */
@Slf4j
@RestController
@RequestMapping("/v1/auth")
public class AuthStub {
    private final Map<String, VueHelpModel> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, NotificationModel> notifications = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private long lastId;

    @PostMapping("/signup")
    public synchronized VueHelpModel signup(@RequestBody AuthSignupRequest request) {
        VueHelpModel user = new VueHelpModel(++lastId, request.getEmail(), request.getName(), null);
        users.put(user.getEmail(), user);
        passwords.put(user.getEmail(), request.getPassword());
        return user;
    }

    @PostMapping("/login")
    public synchronized ResponseEntity<VueHelpModel> login(@RequestBody AuthLoginRequest request) {
        if (request.getPassword() == null || !request.getPassword().equals(passwords.get(request.getEmail()))) {
            throw new ResponseStatusException(HttpStatus.UNAUTHORIZED);
        }
        return signedIn(request.getEmail());
    }

    @GetMapping("/refresh")
    public synchronized ResponseEntity<VueHelpModel> refresh(@RequestHeader(required = false) String authorization) {
        String email = email(authorization);
        tokens.remove(authorization);
        return signedIn(email);
    }

    @GetMapping("/info")
    public synchronized VueHelpModel info(@RequestHeader(required = false) String authorization) {
        return users.get(email(authorization));
    }

    @PostMapping("/update")
    public synchronized VueHelpModel update(@RequestHeader(required = false) String authorization, @RequestBody UpdateUserModel request) {
        VueHelpModel user = users.get(email(authorization));
        user.setName(request.getName());
        return user;
    }

    @PostMapping("/subscription")
    public synchronized VueHelpModel subscription(@RequestBody SetSubscriptionModel request) {
        VueHelpModel user = user(request.getUserId());
        if (user != null) {
            user.setSubscriptionId(request.getSubscriptionId());
        }
        return user;
    }

    @GetMapping("/restore")
    public synchronized Boolean restore(String email) {
        if (!users.containsKey(email)) {
            return false;
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, email);
        log.info("Restore code for {}: {}", email, code);
        return true;
    }

    @PostMapping("/restore/confirm")
    public synchronized Boolean confirm(@RequestBody RestorePasswordRequest request) {
        String email = codes.remove(request.getCode());
        if (email != null) {
            passwords.put(email, request.getPassword());
        }
        return email != null;
    }

    @RequestMapping("/notification")
    public synchronized NotificationModel notification(@RequestHeader(required = false) String authorization,
                                                      @RequestBody(required = false) NotificationModel request) {
        NotificationModel flags = notifications.computeIfAbsent(email(authorization), email -> new NotificationModel(false, false, false, false));
        Optional<NotificationModel> changes = Optional.ofNullable(request);
        changes.map(NotificationModel::getContent).ifPresent(flags::setContent);
        changes.map(NotificationModel::getNews).ifPresent(flags::setNews);
        changes.map(NotificationModel::getSales).ifPresent(flags::setSales);
        changes.map(NotificationModel::getRecommendation).ifPresent(flags::setRecommendation);
        return flags;
    }

    @GetMapping("/list")
    public synchronized List<UserInfoModel> list(String search, Integer page, Integer size) {
        return StubServer.page(users.values().stream()
                .filter(user -> StubServer.matches(user.getEmail(), search) || StubServer.matches(user.getName(), search))
                .map(user -> new UserInfoModel(user.getId(), user.getEmail(), user.getName())).toList(), page, size);
    }

    synchronized VueHelpModel user(Long id) {
        return users.values().stream().filter(user -> user.getId().equals(id)).findFirst().orElse(null);
    }

    private ResponseEntity<VueHelpModel> signedIn(String email) {
        String token = "Bearer " + UUID.randomUUID();
        tokens.put(token, email);
        return ResponseEntity.ok().header(HttpHeaders.AUTHORIZATION, token).body(users.get(email));
    }

    private String email(String token) {
        return Optional.ofNullable(tokens.get(token)).orElseThrow(() -> new ResponseStatusException(HttpStatus.UNAUTHORIZED));
    }
}
