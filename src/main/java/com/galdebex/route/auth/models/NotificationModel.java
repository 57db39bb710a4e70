/*
 * Carries four notification-category flags, with Lombok-generated accessors, builder and
 * constructors.
 */
package com.galdebex.route.auth.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Builder
@AllArgsConstructor
public class NotificationModel {

    /**
     * The flags are boxed Booleans, so each one may be null.
     */
    Boolean content;
    Boolean news;
    Boolean sales;
    Boolean recommendation;
}
