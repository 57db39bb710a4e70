/*
 * Lombok data class for a stored speaker: the create fields plus id, with field-wise equals that
 * tests compare on.
 */
package com.galdebex.route.speaker.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SpeakerModel {
    Long id;
    String name;
    String country;
    List<Long> videoIds;
    List<Long> articleIds;
    List<Long> eventIds;
}
