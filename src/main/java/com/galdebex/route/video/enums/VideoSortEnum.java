/*
 * Sort keys for IVideoService.list; the tests expect POPULAR to order by view count.
 */
package com.galdebex.route.video.enums;

public enum VideoSortEnum {
    NEW, RATING, POPULAR
}
