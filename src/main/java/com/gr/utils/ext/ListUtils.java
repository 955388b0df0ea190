package com.gr.utils.ext;

import java.util.Collection;

public class ListUtils {

    /** True for null or no elements. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null or no elements. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
