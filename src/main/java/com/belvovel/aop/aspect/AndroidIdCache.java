/*
 * Static shared state for AndroidIdAspect: the cached value and its set flag.
 */
package com.belvovel.aop.aspect;

class AndroidIdCache {
    public static String androidId;
    public static boolean hasCachedId;
}
