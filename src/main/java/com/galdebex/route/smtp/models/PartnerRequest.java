/*
 * Lombok data class for a partner request: email, company and message, in constructor order.
 */
package com.galdebex.route.smtp.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PartnerRequest {
    String email;
    String company;
    String message;
}
