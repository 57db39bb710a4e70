/*
 * Lombok data class with TransactionId, PaReq and AcsUrl; Lombok derives getters such as getPaReq
 * from these capitalised names.
 */
package com.galdebex.route.payments.models.cloudpayments.cryptogramm;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CryptogrammModel {
    Long TransactionId;
    String PaReq;
    String AcsUrl;
}
