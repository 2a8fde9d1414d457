/*
 * Callback that receives each formatted event line from EventLogger.
 */
package com.belvovel.aop.aspect;

public interface EventLogListener {
    void onLog(String info);
}
