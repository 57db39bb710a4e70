/*
 * Sort direction for IVideoService.list; the tests expect descending when null is passed.
 */
package com.galdebex.route.video.enums;

public enum VideoSortTypeEnum {
    ASC, DESC
}
