// Stand-in for Alibaba Cloud real-person verification SDK com.alibaba.security.realidentity.RPEventListener.
package com.alibaba.security.realidentity;

/**
 * Told once when a verification started with RPVerify.start ends.
 */
public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}
