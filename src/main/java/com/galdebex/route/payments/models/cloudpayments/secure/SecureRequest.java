/*
 * Carries a transaction id and a PaRes value together, with Lombok-built accessors and builder.
 */
package com.galdebex.route.payments.models.cloudpayments.secure;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SecureRequest {
    Long TransactionId;
    String PaRes;
}
