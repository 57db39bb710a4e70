/*
 * Pairs a payment result with an issued certificate in one response, built through Lombok's
 * builder or constructors.
 */
package com.galdebex.route.payments.models.certificate;

import com.galdebex.route.payments.models.cloudpayments.secure.SecureResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class BuyCertificateResponse {

    /**
     * Either field stays null if the builder or the no-argument constructor leaves it unset.
     */
    SecureResponse payResponse;
    IssuedCertificateModel certificate;
}
