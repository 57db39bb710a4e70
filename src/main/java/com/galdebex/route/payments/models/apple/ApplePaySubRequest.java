/*
 * Lombok data holder pairing a validation URL with a subscription id, built or set field by field.
 */
package com.galdebex.route.payments.models.apple;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ApplePaySubRequest {
    String ValidationUrl;
    Long subscriptionId;
}
