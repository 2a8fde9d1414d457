package com.dianping.logan;

/**
 * Contract implemented by LoganProtocol and by the object that CLoganProtocol.newInstance returns.
 * LoganProtocol forwards each method unchanged.
 */
public interface LoganProtocolHandler {

    void b(boolean flag);

    void f(int mode, String time, long logTime,
            String encodeData, long sinceStart, boolean keepAlive);

    void c();

    void a(String directory);

    void e(OnLoganProtocolStatus callback);

    void d(String directory, String encryptKey, int maxFilesSize, String logDir, String encryptIv16);
}
