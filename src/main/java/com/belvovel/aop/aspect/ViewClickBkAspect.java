/*
 * Forwards intercepted click join points to the EventLogger singleton with the same view_onClick
 * id that ViewClickAspect uses, so both produce the same text. A failure while creating the
 * instance in the static block resurfaces from getInstance as NoAspectBoundException.
 */
package com.belvovel.aop.aspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.JoinPoint;

public class ViewClickBkAspect {
    public static ViewClickBkAspect INSTANCE = null;

    private static void createInstance() {
        INSTANCE = new ViewClickBkAspect();
    }

    public static ViewClickBkAspect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.belvovel.aop.events.ViewClickBKEventAspectj", initError);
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

    public void onViewClick(JoinPoint joinPoint) {
        EventLogger.getInstance().log(joinPoint, "view_onClick");
    }
}
