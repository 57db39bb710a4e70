/*
 * Tests the authentication client against AuthStub: sign-up and login, token use and refresh,
 * password restore, notification flags and the user list. Calls that need a signed-in user go
 * through as(login), while the shared service sends no token. Each test signs up its own email
 * because AuthStub keys users by email, and a reused email would replace the earlier user.
 */
package com.galdebex.route.auth.services;

import static org.junit.jupiter.api.Assertions.*;

import com.galdebex.route.StubServerTest;
import com.galdebex.route.auth.models.*;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.payments.models.subscription.SetSubscriptionModel;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

@ExtendWith(OutputCaptureExtension.class)
class AuthenticationServiceTest extends StubServerTest {
    private final AuthenticationService service = new AuthenticationService(restTemplate);

    /**
     * Signs up with password pw and logs in; the response carries the token in its Authorization
     * header and the user as its body.
     */
    private ResponseEntity<?> signUpAndLogIn(String email) throws Exception {
        service.signUp(new AuthSignupRequest(email, "pw", "Ann"));
        return service.login(new AuthLoginRequest(email, "pw"));
    }

    // As in a gateway, the user's token rides on the RestTemplate.
    private AuthenticationService as(ResponseEntity<?> login) {
        // A new RestTemplate per call keeps the shared one free of the header. The header is read
        // from the given response on each request, so once refresh revokes that token, every later
        // call through this client fails.
        RestTemplate template = new RestTemplate();
        template.getInterceptors().add((request, body, execution) -> {
            request.getHeaders().set(HttpHeaders.AUTHORIZATION, login.getHeaders().getFirst(HttpHeaders.AUTHORIZATION));
            return execution.execute(request, body);
        });
        return new AuthenticationService(template);
    }

    @Test
    void signUpLogInInfoUpdateAndSubscribe() throws Exception {
        ResponseEntity<?> login = signUpAndLogIn("info@x.io");
        assertTrue(login.getHeaders().getFirst(HttpHeaders.AUTHORIZATION).startsWith("Bearer "));
        // The cast is needed because the body's type is a wildcard; field-wise equals lets it be
        // compared with what info returns.
        VueHelpModel user = (VueHelpModel) login.getBody();
        assertEquals(user, as(login).info());
        // No token is sent here; AuthStub finds the user by id alone and stores subscription 7.
        assertEquals(7L, service.setSubscription(new SetSubscriptionModel(user.getId(), 7L)).getSubscriptionId());
        as(login).updateUser(new UpdateUserModel("Bo"));
        assertEquals("Bo", as(login).info().getName());
        // AuthStub answers a wrong password with 401, and the test expects that to surface as
        // MicroServiceException.
        assertThrows(MicroServiceException.class, () -> service.login(new AuthLoginRequest("info@x.io", "guess")));
    }

    @Test
    void refreshReplacesTheToken() throws Exception {
        ResponseEntity<?> login = signUpAndLogIn("refresh@x.io");
        // refresh returns a response with a new token, and a client built on it still resolves to
        // the same email.
        assertEquals("refresh@x.io", as(as(login).refresh()).info().getEmail());
        // AuthStub removes the old token on refresh, so the first login's token now gets 401.
        assertThrows(MicroServiceException.class, () -> as(login).info());
    }

    @Test
    void restoreThenConfirmThenLogIn(CapturedOutput output) throws Exception {
        // The plus sign must reach AuthStub's restore intact; if it arrived as a space, the email
        // lookup would miss and restore would return false.
        signUpAndLogIn("re+store@x.io");
        assertFalse(service.restorePasswordRequest("nobody@x.io"));
        assertTrue(service.restorePasswordRequest("re+store@x.io"));
        // AuthStub only logs the code, so the test pulls it from captured stdout: with (?s) the
        // whole output is replaced by the token after this email, and the plus is escaped. If no
        // such line was logged, the output is left unchanged and confirm fails.
        String code = output.getOut().replaceAll("(?s).*Restore code for re\\+store@x.io: (\\S+).*", "$1");
        assertTrue(service.restorePasswordConfirm(new RestorePasswordRequest(code, "renewed")));
        // AuthStub removes a code when it is used, so a second confirm returns false and the
        // password stays renewed.
        assertFalse(service.restorePasswordConfirm(new RestorePasswordRequest(code, "again")));
        assertNotNull(service.login(new AuthLoginRequest("re+store@x.io", "renewed")).getBody());
    }

    @Test
    void notificationUpdateKeepsUnsetFlags() throws Exception {
        AuthenticationService user = as(signUpAndLogIn("notify@x.io"));
        // AuthStub creates all four flags as false on a user's first notification call.
        assertEquals(new NotificationModel(false, false, false, false), user.getNotificationInfo());
        user.updateNotificationInfo(NotificationModel.builder().news(true).build());
        // Each update sets one flag, and AuthStub copies only non-null flags, so news set by the
        // previous update is still true when sales is set.
        assertEquals(new NotificationModel(false, true, true, false), user.updateNotificationInfo(NotificationModel.builder().sales(true).build()));
    }

    @Test
    void infoListWithSearchAndPaging() throws Exception {
        service.signUp(new AuthSignupRequest("list1@x.io", "pw", "List + Tester"));
        VueHelpModel second = service.signUp(new AuthSignupRequest("list2@x.io", "pw", "List + Tester"));
        // The test expects the lower-case search to match both names. AuthStub keeps users in
        // sign-up order, so page 1 of size 1 skips the first match and holds only the second.
        assertEquals(List.of(new UserInfoModel(second.getId(), "list2@x.io", "List + Tester")), service.infoList("list + tester", 1, 1));
    }
}
