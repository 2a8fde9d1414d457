// Stand-in for the NetEase IM SDK: result codes the stand-in hands to callbacks.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Wrong account or token. */
    public static final int RES_EUIDPASS = 302;
    /** Not connected (sending while logged out). */
    public static final int RES_ETIMEOUT = 408;
    /** Revoke refused: not an own message, or older than two minutes. */
    public static final int RES_OVERDUE = 508;
    public static final int RES_EXCEPTION = 1000;
}
