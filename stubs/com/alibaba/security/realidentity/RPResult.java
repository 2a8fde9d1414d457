// Stand-in for Alibaba Cloud real-person verification SDK com.alibaba.security.realidentity.RPResult.
package com.alibaba.security.realidentity;

/**
 * Client-side verdict of a verification: passed, failed, or not verified (cancelled / error).
 */
public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
