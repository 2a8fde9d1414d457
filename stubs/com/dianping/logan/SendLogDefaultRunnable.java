// Stand-in for Logan's SendLogDefaultRunnable (com.dianping.android.sdk:logan): POSTs one log file
// to the upload URL and reports the result.
package com.dianping.logan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Logan's class is a Runnable whose sendLog runs from the send queue; this stub is a plain class
 * whose sendLog is called directly.
 */
public class SendLogDefaultRunnable {

    private String mUploadLogUrl;
    private SendLogCallback mSendLogCallback;
    private Map<String, String> mRequestHeaders;

    public void setUrl(String url) {
        mUploadLogUrl = url;
    }

    public void setSendLogCallback(SendLogCallback callback) {
        mSendLogCallback = callback;
    }

    public void setRequestHeader(Map<String, String> headers) {
        mRequestHeaders = headers;
    }

    /**
     * The file goes as the request body (binary/octet-stream), the headers as request headers.
     * A missing file or a failed connection reports -1.
     */
    void sendLog(File logFile) {
        int statusCode = -1;
        byte[] data = null;
        if (logFile.isFile()) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(mUploadLogUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("Content-Type", "binary/octet-stream");
                if (mRequestHeaders != null) {
                    for (Map.Entry<String, String> header : mRequestHeaders.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                try (OutputStream out = connection.getOutputStream(); InputStream in = new FileInputStream(logFile)) {
                    copy(in, out);
                }
                statusCode = connection.getResponseCode();
                InputStream body = statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (body != null) {
                    try (InputStream in = body) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        copy(in, bytes);
                        data = bytes.toByteArray();
                    }
                }
            } catch (IOException e) {
                // statusCode keeps -1, or the status already read if only the body failed
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        if (mSendLogCallback != null) {
            mSendLogCallback.onLogUpload(statusCode, data);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
