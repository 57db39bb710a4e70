/*
 * Holds a recurrent payment reply as a nullable success flag plus a nested RecurrentModel, with
 * Lombok-built accessors, constructors and builder.
 */
package com.galdebex.route.payments.models.cloudpayments.reccurent;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RecurrentPayResponse {
    Boolean Success;
    RecurrentModel Model;
}
