/*
 * Null-safe check: true only for a non-null list with at least one element.
 */
package com.raltelor.sdk.connector.utils;

import java.util.List;

public class CollectionUtils {

    public static boolean isNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }
}
