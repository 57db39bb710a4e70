/*
 * Lombok data class for signUp input; the all-args constructor takes email, password, then name.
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
public class AuthSignupRequest {
    String email;
    String password;
    String name;
}
