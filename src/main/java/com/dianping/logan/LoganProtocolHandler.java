package com.dianping.logan;

/**
 * Contract implemented by LoganProtocol and by the object that CLoganProtocol.newInstance returns.
 * LoganProtocol forwards each method unchanged.
 */
public interface LoganProtocolHandler {

    void logan_debug(boolean debug);

    void logan_write(int flag, String log, long localTime,
            String threadName, long threadId, boolean isMain);

    void logan_flush();

    void logan_open(String fileName);

    void setOnLoganProtocolStatus(OnLoganProtocolStatus callback);

    void logan_init(String cachePath, String encryptKey, int maxFilesSize, String logDir, String encryptIv16);
}
