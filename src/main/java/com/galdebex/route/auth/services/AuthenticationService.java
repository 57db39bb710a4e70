/*
 * Client for the ms-auth service. Each method sends one HTTP call through the inherited
 * RestTemplate, with the path resolved by buildUrl and the call wrapped in retry, and returns the
 * decoded JSON body. login and refresh are the exception: they return the whole ResponseEntity, so
 * the caller sees status and headers as well as the VueHelpModel body. The class holds no state
 * beyond what the base class keeps, and no call depends on another having run first.
 */
package com.galdebex.route.auth.services;

import com.galdebex.route.auth.interfaces.IAuthenticationService;
import com.galdebex.route.auth.models.AuthLoginRequest;
import com.galdebex.route.auth.models.AuthSignupRequest;
import com.galdebex.route.auth.models.NotificationModel;
import com.galdebex.route.auth.models.RestorePasswordRequest;
import com.galdebex.route.auth.models.UpdateUserModel;
import com.galdebex.route.auth.models.UserInfoModel;
import com.galdebex.route.auth.models.VueHelpModel;
import com.galdebex.route.common.services.BaseMicroservice;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.payments.models.subscription.SetSubscriptionModel;

import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class AuthenticationService extends BaseMicroservice implements IAuthenticationService {
    /**
     * Passes the fixed name ms-auth and the RestTemplate to the base class, whose buildUrl and
     * retry every method here relies on.
     */
    public AuthenticationService(final RestTemplate restTemplate) {
        super("ms-auth", restTemplate);
    }

    @Override
    public VueHelpModel info() throws MicroServiceException {
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/auth/info"), VueHelpModel.class).getBody());
    }

    @Override
    public VueHelpModel signUp(final AuthSignupRequest request) throws MicroServiceException {
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/signup"), request, VueHelpModel.class).getBody());
    }

    @Override
    public ResponseEntity login(final AuthLoginRequest request) throws MicroServiceException {
        // Returns the whole ResponseEntity rather than its body, so the status and headers of the
        // login reply reach the caller along with the VueHelpModel body.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/login"), request, VueHelpModel.class));
    }

    @Override
    public ResponseEntity refresh() throws MicroServiceException {
        // Sends a GET with no body and, like login, hands back the full response instead of
        // unwrapping it.
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/auth/refresh"), VueHelpModel.class));
    }

    @Override
    public Boolean restorePasswordRequest(final String email) throws MicroServiceException {
        // The email is a {email} template variable rather than a literal value, so encode() plus
        // build(email) encodes it strictly: a '+' in the value becomes %2B instead of staying a
        // literal plus that a server could read as a space.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/auth/restore")).queryParam("email", "{email}");
        // The builder is made once outside the lambda, so each retry attempt builds its URI from
        // the same template and email.
        return retry(() -> restTemplate.getForEntity(builder.encode().build(email), Boolean.class).getBody());
    }

    @Override
    public Boolean restorePasswordConfirm(final RestorePasswordRequest request) throws MicroServiceException {
        // getBody() is returned directly, so an empty reply gives null rather than false.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/restore/confirm"), request, Boolean.class).getBody());
    }

    @Override
    public VueHelpModel updateUser(final UpdateUserModel user) throws MicroServiceException {
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/update"), user, VueHelpModel.class).getBody());
    }

    @Override
    public VueHelpModel setSubscription(final SetSubscriptionModel setSubscriptionModel) throws MicroServiceException {
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/subscription"), setSubscriptionModel, VueHelpModel.class).getBody());
    }

    @Override
    public NotificationModel getNotificationInfo() throws MicroServiceException {
        return retry(() -> restTemplate.getForEntity(buildUrl("/v1/auth/notification"), NotificationModel.class).getBody());
    }

    @Override
    public NotificationModel updateNotificationInfo(final NotificationModel notificationModel) throws MicroServiceException {
        // Same path as getNotificationInfo, but a POST with the model as the JSON body, returning
        // the NotificationModel the service sends back.
        return retry(() -> restTemplate.postForEntity(buildUrl("/v1/auth/notification"), notificationModel, NotificationModel.class).getBody());
    }

    @Override
    public List<UserInfoModel> infoList(final String search, final Integer page, final Integer size) throws MicroServiceException {
        // Only search goes through a template variable and gets strict encoding; page and size are
        // added as plain values.
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(buildUrl("/v1/auth/list"))
                .queryParam("search", "{search}").queryParam("page", page).queryParam("size", size);
        // The anonymous ParameterizedTypeReference keeps the generic type List<UserInfoModel> at
        // runtime, so the JSON array is read into UserInfoModel elements rather than untyped maps.
        return retry(() -> restTemplate.exchange(builder.encode().build(search), HttpMethod.GET, null, new ParameterizedTypeReference<List<UserInfoModel>>() {
        }).getBody());
    }
}
