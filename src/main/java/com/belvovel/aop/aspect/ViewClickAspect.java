/*
 * Receives intercepted click, long click, checked change and item click join points. Each one goes
 * to the EventLogger singleton with a fixed event id, and that id selects how the logger reads the
 * arguments.
 */
package com.belvovel.aop.aspect;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.JoinPoint;

public class ViewClickAspect {
    public static ViewClickAspect INSTANCE = null;

    private static void createInstance() {
        INSTANCE = new ViewClickAspect();
    }

    /**
     * The instance is made once in the static block. If that failed, every call throws
     * NoAspectBoundException, carrying the stored failure as its cause.
     */
    public static ViewClickAspect getInstance() {
        if (INSTANCE == null) {
            throw new NoAspectBoundException("com.belvovel.aop.events.ViewClickEventAspectj", initError);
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

    public void onCheckedChanged(JoinPoint joinPoint) throws Throwable {
        EventLogger.getInstance().log(joinPoint, "button_onCheckedChanged");
    }

    public void onViewClick(JoinPoint joinPoint) throws Throwable {
        EventLogger.getInstance().log(joinPoint, "view_onClick");
    }

    public void onItemClick(JoinPoint joinPoint) throws Throwable {
        EventLogger.getInstance().log(joinPoint, "adapterview_onItemClick");
    }

    public void onViewLongClick(JoinPoint joinPoint) throws Throwable {
        EventLogger.getInstance().log(joinPoint, "view_onLongClick");
    }


}
