// Stand-in for Logan's OnLoganProtocolStatus (com.dianping.android.sdk:logan).
package com.dianping.logan;

public interface OnLoganProtocolStatus {
    void loganProtocolStatus(String cmd, int code);
}
