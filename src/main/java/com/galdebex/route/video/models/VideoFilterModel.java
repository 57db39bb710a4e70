/*
 * Holds the distinct countries, playgrounds, languages and years offered for filtering videos,
 * with Lombok-generated accessors, builder and constructors.
 */
package com.galdebex.route.video.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VideoFilterModel {
    List<String> countries;
    List<String> playgrounds;
    List<String> languages;
    List<Integer> years;

}
