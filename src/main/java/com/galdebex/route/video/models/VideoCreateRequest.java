/*
 * Lombok data class for a new video: name, country, year, playground and language, in constructor
 * order.
 */
package com.galdebex.route.video.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VideoCreateRequest {
    String name;
    String country;
    Integer year;
    String playground;
    String language;
}
