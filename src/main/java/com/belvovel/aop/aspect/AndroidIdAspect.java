/*
 * Serves a cached value for an intercepted call that returns a string. The static block builds the
 * single instance, and getInstance exposes it. getAndroidId keeps the first String result in
 * AndroidIdCache's static fields.
 */
package com.belvovel.aop.aspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class AndroidIdAspect {
    public static AndroidIdAspect INSTANCE = null;

    private static void createInstance() {
        INSTANCE = new AndroidIdAspect();
    }

    /**
     * If building the instance failed, every call throws NoAspectBoundException, with the stored
     * failure as its cause.
     */
    public static AndroidIdAspect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.belvovel.aop.events.NimGetAndroidIdAspectj", initError);
        } else {
            return INSTANCE;
        }
    }

    private static Throwable initError;

    static {
        try {
            createInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    // caches the first string result and returns it on every later call
    public String getAndroidId(ProceedingJoinPoint joinPoint) throws Throwable {
        Object result;
        // A result that is not a String, such as null, is not cached. The current cache value is
        // returned instead, which is null at first, and the next call proceeds again.
        if (!AndroidIdCache.hasCachedId && (result = joinPoint.proceed()) instanceof String) {
            AndroidIdCache.androidId = (String) result;
            AndroidIdCache.hasCachedId = true;
        }
        return AndroidIdCache.androidId;
    }
}
