/*
 * Receives a single success flag, both per day and per batch.
 */
package com.belvovel.apis.log;

public interface UploadCallback {
    void onResult(boolean result);
}
