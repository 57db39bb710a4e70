/*
 * Carries a payment result with a Boolean success flag, a message and a nested CryptogrammModel,
 * plus Lombok-generated accessors, builder, constructors, equality and toString.
 */
package com.galdebex.route.payments.models.cloudpayments.cryptogramm;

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
public class CryptogrammPayResponse {
    CryptogrammModel Model;
    Boolean Success;
    String Message;
}
