/*
 * Names three sort keys, NEW, RATING and POPULAR, as a closed set.
 */
package com.galdebex.route.article.enums;

public enum ArticleSortEnum {
    NEW, RATING, POPULAR
}
