/*
 * Lombok data class holding an Id and a Status string, capitalised as declared.
 */
package com.galdebex.route.payments.models.cloudpayments.reccurent;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RecurrentModel {
    String Id;
    String Status;
}
