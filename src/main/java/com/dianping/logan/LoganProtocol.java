package com.dianping.logan;

/**
 * Singleton that forwards each call to a. Every call does nothing while a is null, that is, before
 * d succeeds or when the native protocol is unavailable.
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
    public void b(boolean debug) {
        if (a != null) {
            a.b(debug);
        }
    }

    @Override
    public void a(String directory) {
        if (a != null) {
            a.a(directory);
        }
    }

    @Override
    public void f(int flag, String tag, long timestamp, String message, long threadInfo, boolean mainProcess) {
        if (a != null) {
            a.f(flag, tag, timestamp, message, threadInfo, mainProcess);
        }
    }

    @Override
    public void c() {
        if (a != null) {
            a.c();
        }
    }

    /**
     * The callback reaches a only inside d. Setting it after d has succeeded does not pass it on.
     */
    @Override
    public void e(OnLoganProtocolStatus callback) {
        this.c = callback;
    }

    // Only initializes once, and only when the native protocol is available
    @Override
    public void d(String directory, String encryptKey, int maxFilesSize, String logDir, String encryptIv16) {
        // After one successful init, later calls ignore their arguments. If the protocol was
        // unavailable, b stays false, so a later call tries again.
        if (b) {
            return;
        }
        if (CLoganProtocol.isCloganSuccess()) {
            a = CLoganProtocol.newInstance();
            // The callback is set before a.d so that status reported during init can reach it.
            a.e(c);
            a.d(directory, encryptKey, maxFilesSize, logDir, encryptIv16);
            b = true;
        } else {
            a = null;
        }
    }

}
