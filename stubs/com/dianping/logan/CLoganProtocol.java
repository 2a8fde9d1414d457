// Stand-in for Logan's CLoganProtocol (com.dianping.android.sdk:logan), the bridge to the native
// clogan writer. Here the writer is plain Java: one JSON line per log, appended unencrypted.
package com.dianping.logan;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Implements the project's decompiled LoganProtocolHandler. A file that reached the size limit
 * takes no more lines.
 */
class CLoganProtocol implements LoganProtocolHandler {

    private File mLogDir;
    private long mMaxFileSize;
    private Writer mWriter;
    private long mFileSize;
    private boolean mDebug;
    private OnLoganProtocolStatus mStatusListener;

    /** The Java writer needs no native library, so it is always available. */
    static boolean isCloganSuccess() {
        // Unlike Logan, where this reports whether the native clogan library loaded, this stub
        // returns true without loading anything.
        return true;
    }

    static CLoganProtocol newInstance() {
        return new CLoganProtocol();
    }

    @Override
    public void logan_init(String cacheDir, String encryptKey, int maxFileSize, String logDir, String encryptIv) {
        mLogDir = new File(logDir);
        mMaxFileSize = maxFileSize;
        status("clogan_init", mLogDir.isDirectory() || mLogDir.mkdirs() ? 0 : -1);
    }

    @Override
    public void logan_open(String fileName) {
        close();
        if (mLogDir == null) {
            status("clogan_open", -1);
            return;
        }
        File file = new File(mLogDir, fileName);
        try {
            mLogDir.mkdirs();
            mFileSize = file.length();
            mWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8));
            status("clogan_open", 0);
        } catch (IOException e) {
            mWriter = null;
            status("clogan_open", -1);
        }
    }

    @Override
    public void logan_write(int flag, String log, long localTime, String threadName, long threadId, boolean isMain) {
        if (mWriter == null || mFileSize >= mMaxFileSize) {
            return;
        }
        try {
            JSONObject line = new JSONObject();
            line.put("c", log);
            line.put("f", flag);
            line.put("l", localTime);
            line.put("n", threadName);
            line.put("i", threadId);
            line.put("m", isMain);
            // Logan compresses and encrypts these fields before they reach the file; this stub
            // appends each log as one readable JSON line.
            String text = line.toString() + "\n";
            mWriter.write(text);
            mFileSize += text.getBytes(StandardCharsets.UTF_8).length;
        } catch (IOException | JSONException e) {
            status("clogan_write", -1);
        }
    }

    @Override
    public void logan_flush() {
        if (mWriter == null) {
            return;
        }
        try {
            mWriter.flush();
        } catch (IOException e) {
            status("clogan_flush", -1);
        }
    }

    @Override
    public void logan_debug(boolean debug) {
        mDebug = debug;
    }

    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus callback) {
        mStatusListener = callback;
    }

    private void close() {
        if (mWriter != null) {
            try {
                mWriter.close();
            } catch (IOException ignored) {
                // the next open starts a new writer either way
            }
            mWriter = null;
        }
    }

    private void status(String cmd, int code) {
        if (mDebug) {
            Log.d("Logan", cmd + " " + code);
        }
        if (mStatusListener != null) {
            mStatusListener.loganProtocolStatus(cmd, code);
        }
    }
}
