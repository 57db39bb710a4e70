/*
 * Contract for the authentication client: sign-up, login and token refresh, current-user info and
 * update, subscription, password restore, notification flags and a paged user search. Each method
 * can throw MicroServiceException. login and refresh return the whole ResponseEntity because the
 * token comes back in its Authorization header, which callers copy onto later requests.
 */
package com.galdebex.route.auth.interfaces;

import com.galdebex.route.auth.models.AuthLoginRequest;
import com.galdebex.route.auth.models.AuthSignupRequest;
import com.galdebex.route.auth.models.NotificationModel;
import com.galdebex.route.auth.models.RestorePasswordRequest;
import com.galdebex.route.auth.models.UpdateUserModel;
import com.galdebex.route.auth.models.UserInfoModel;
import com.galdebex.route.auth.models.VueHelpModel;
import com.galdebex.route.exceptions.MicroServiceException;
import com.galdebex.route.payments.models.subscription.SetSubscriptionModel;

import java.util.List;

import org.springframework.http.ResponseEntity;

public interface IAuthenticationService {
    VueHelpModel info() throws MicroServiceException;

    VueHelpModel signUp(AuthSignupRequest request) throws MicroServiceException;

    ResponseEntity login(AuthLoginRequest request) throws MicroServiceException;

    ResponseEntity refresh() throws MicroServiceException;

    /**
     * The tests expect false for an email with no account and true otherwise.
     */
    Boolean restorePasswordRequest(String email) throws MicroServiceException;

    Boolean restorePasswordConfirm(RestorePasswordRequest request) throws MicroServiceException;

    VueHelpModel updateUser(UpdateUserModel user) throws MicroServiceException;

    VueHelpModel setSubscription(SetSubscriptionModel setSubscriptionModel) throws MicroServiceException;

    NotificationModel getNotificationInfo() throws MicroServiceException;

    /**
     * The tests expect only the flags set in the argument to change.
     */
    NotificationModel updateNotificationInfo(NotificationModel notificationModel) throws MicroServiceException;

    List<UserInfoModel> infoList(String search, Integer page, Integer size) throws MicroServiceException;
}
