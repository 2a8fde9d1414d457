// Stand-in for Logan's SendLogCallback (com.dianping.android.sdk:logan).
package com.dianping.logan;

public interface SendLogCallback {
    /** statusCode is the HTTP status, or -1 when there was no file or no connection. */
    void onLogUpload(int statusCode, byte[] data);
}
