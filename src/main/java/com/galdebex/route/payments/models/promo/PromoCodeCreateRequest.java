/*
 * Holds the data for creating a promo code; Lombok generates its accessors, equals, hashCode,
 * builder and both constructors from the five fields.
 */
package com.galdebex.route.payments.models.promo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PromoCodeCreateRequest {
    Boolean active;

    String code;

    Integer months;

    String description;

    List<String> emails;

}
