package com.dianping.logan;

/**
 * Singleton that forwards each call to mCurProtocol. Every call does nothing while mCurProtocol is
 * null, that is, before logan_init succeeds or when the native protocol is unavailable.
 */
class LoganProtocol implements LoganProtocolHandler {

    private static volatile LoganProtocol sLoganProtocol;

    private LoganProtocolHandler mCurProtocol;
    private OnLoganProtocolStatus mLoganProtocolStatus;
    private boolean mIsInit;

    private LoganProtocol() {
    }

    static LoganProtocol newInstance() {
        if (sLoganProtocol == null) {
            synchronized (LoganProtocol.class) {
                if (sLoganProtocol == null) {
                    sLoganProtocol = new LoganProtocol();
                }
            }
        }
        return sLoganProtocol;
    }

    @Override
    public void logan_debug(boolean debug) {
        if (mCurProtocol != null) {
            mCurProtocol.logan_debug(debug);
        }
    }

    @Override
    public void logan_open(String fileName) {
        if (mCurProtocol != null) {
            mCurProtocol.logan_open(fileName);
        }
    }

    @Override
    public void logan_write(int flag, String log, long localTime, String threadName, long threadId, boolean isMain) {
        if (mCurProtocol != null) {
            mCurProtocol.logan_write(flag, log, localTime, threadName, threadId, isMain);
        }
    }

    @Override
    public void logan_flush() {
        if (mCurProtocol != null) {
            mCurProtocol.logan_flush();
        }
    }

    /**
     * The callback reaches mCurProtocol only inside logan_init. Setting it after logan_init has
     * succeeded does not pass it on.
     */
    @Override
    public void setOnLoganProtocolStatus(OnLoganProtocolStatus callback) {
        this.mLoganProtocolStatus = callback;
    }

    // Only initializes once, and only when the native protocol is available
    @Override
    public void logan_init(String cachePath, String encryptKey, int maxFilesSize, String logDir, String encryptIv16) {
        // After one successful init, later calls ignore their arguments. If the protocol was
        // unavailable, mIsInit stays false, so a later call tries again.
        if (mIsInit) {
            return;
        }
        if (CLoganProtocol.isCloganSuccess()) {
            mCurProtocol = CLoganProtocol.newInstance();
            // The callback is set before mCurProtocol.logan_init so that status reported during init can
            // reach it.
            mCurProtocol.setOnLoganProtocolStatus(mLoganProtocolStatus);
            mCurProtocol.logan_init(cachePath, encryptKey, maxFilesSize, logDir, encryptIv16);
            mIsInit = true;
        } else {
            mCurProtocol = null;
        }
    }

}
