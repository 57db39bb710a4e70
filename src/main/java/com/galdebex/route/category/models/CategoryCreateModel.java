/*
 * Lombok data class for a new category: a name plus linked video, article and event id lists, in
 * constructor order.
 */
package com.galdebex.route.category.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CategoryCreateModel {
    String name;
    List<Long> videoIds;
    List<Long> articleIds;
    List<Long> eventIds;
}
