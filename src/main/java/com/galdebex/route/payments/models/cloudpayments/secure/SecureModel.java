/*
 * Holds the details of a secure check: token, holder message, status, description, amount and
 * reason, as plain Lombok data.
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
public class SecureModel {
    String Token;
    String CardHolderMessage;
    String Status;
    String Description;
    /**
     * Boxed Double, so the amount stays null when the builder never sets it.
     */
    Double Amount;
    String Reason;
}
