/*
 * Lombok data class naming the user id and the subscription id for setSubscription, in constructor
 * order.
 */
package com.galdebex.route.payments.models.subscription;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SetSubscriptionModel {
    Long userId;
    Long subscriptionId;
}
