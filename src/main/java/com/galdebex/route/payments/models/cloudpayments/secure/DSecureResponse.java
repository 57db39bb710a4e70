/*
 * Holds a message, a success value and a nested DSecureModel; Success is a String here rather than
 * the Boolean used by both payment responses.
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
public class DSecureResponse {
    String Message;
    String Success;
    DSecureModel Model;
}
