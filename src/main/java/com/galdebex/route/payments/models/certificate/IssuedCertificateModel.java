/*
 * Lombok data class holding an id and a promo string.
 */
package com.galdebex.route.payments.models.certificate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class IssuedCertificateModel {
    Long id;
    String promo;
}
