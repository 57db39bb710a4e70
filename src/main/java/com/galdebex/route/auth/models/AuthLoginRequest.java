/*
 * Lombok data class for the email and password passed to login, in that constructor order.
 */
package com.galdebex.route.auth.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AuthLoginRequest {
    String email;
    String password;
}
