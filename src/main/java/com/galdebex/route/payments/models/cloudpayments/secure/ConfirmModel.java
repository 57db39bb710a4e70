/*
 * Pairs the PaReq and MD strings in one value object, and Lombok's equality compares both fields.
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
public class ConfirmModel {
    String PaReq;
    String MD;
}
