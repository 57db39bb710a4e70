/*
 * Lombok data holder with builder and both constructors, carrying only an int userId.
 */
package com.galdebex.route.smtp.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SendEmailRequest {
    int userId;
}
