/*
 * Wraps a secure-check reply: a message, a success flag and the nested SecureModel details.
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
public class SecureResponse {
    String Message;
    /**
     * Boxed Boolean, so null means unset rather than false.
     */
    Boolean Success;
    SecureModel Model;
}
