/*
 * Carries a Long TransactionId and a PaRes string, and Lombok's all-args constructor takes them in
 * declared order: the id first, then PaRes.
 */
package com.galdebex.route.payments.models.cloudpayments.secure;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class DSecureRequest {
    Long TransactionId;
    String PaRes;

}
