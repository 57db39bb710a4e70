/*
 * Carries only a Boolean success flag and a message; as wrapper types, both stay null unless set,
 * for example after the no-arg constructor.
 */
package com.galdebex.route.payments.models.cloudpayments.reccurent;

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
public class ReccurentPayResponse {
    Boolean Success;
    String Message;
}
