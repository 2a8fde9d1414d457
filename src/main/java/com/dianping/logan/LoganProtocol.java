package com.dianping.logan;

/**
 * Singleton that forwards each call to a. Every call does nothing while a is null, that is, before
 * logan_init succeeds or when the native protocol is unavailable.
 */
class LoganProtocol implements LoganProtocolHandler {

    private static volatile LoganProtocol d;

    private LoganProtocolHandler a;
    private OnLoganProtocolStatus c;
    private boolean b;

    private LoganProtocol() {
    }

    static LoganProtocol g() {
        if (d == null) {
            synchronized (LoganProtocol.class) {
                if (d == null) {
                    d = new LoganProtocol();
                }
            }
        }
        return d;
    }

    @Override
    public void logan_debug(boolean debug) {
        if (a != null) {
            a.logan_debug(debug);
        }
    }

    @Override
    public void logan_open(String directory) {
        if (a != null) {
            a.logan_open(directory);
        }
    }

    @Override
    public void logan_write(int flag, String tag, long timestamp, String message, long threadInfo, boolean mainProcess) {
        if (a != null) {
            a.logan_write(flag, tag, timestamp, message, threadInfo, mainProcess);
        }
    }

    @Override
    public void logan_flush() {
        if (a != null) {
            a.logan_flush();
        }
    }

    /**
     * The callback reaches a only inside logan_init. Setting it after logan_init has succeeded does
     * not pass it on.
     */
    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus callback) {
        this.c = callback;
    }

    // Only initializes once, and only when the native protocol is available
    @Override
    public void logan_init(String directory, String encryptKey, int maxFilesSize, String logDir, String encryptIv16) {
        // After one successful init, later calls ignore their arguments. If the protocol was
        // unavailable, b stays false, so a later call tries again.
        if (b) {
            return;
        }
        if (CLoganProtocol.isCloganSuccess()) {
            a = CLoganProtocol.newInstance();
            // The callback is set before a.logan_init so that status reported during init can reach it.
            a.setOnLoganProtocolStatus(c);
            a.logan_init(directory, encryptKey, maxFilesSize, logDir, encryptIv16);
            b = true;
        } else {
            a = null;
        }
    }

}
