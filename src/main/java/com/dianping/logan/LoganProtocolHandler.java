package com.dianping.logan;

/**
 * Contract implemented by LoganProtocol and by the object that CLoganProtocol.newInstance returns.
 * LoganProtocol forwards each method unchanged.
 */
public interface LoganProtocolHandler {

    void logan_debug(boolean flag);

    void logan_write(int mode, String time, long logTime,
            String encodeData, long sinceStart, boolean keepAlive);

    void logan_flush();

    void logan_open(String directory);

    void setOnLoganProtocolStatus(OnLoganProtocolStatus callback);

    void logan_init(String directory, String encryptKey, int maxFilesSize, String logDir, String encryptIv16);
}
