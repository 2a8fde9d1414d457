package com.dianping.logan;

/**
 * Contract implemented by d_2 and by the object that CLoganProtocol.i returns. d_2 forwards each
 * method unchanged.
 */
public interface e_2 {

    void b(boolean flag);

    void f(int mode, String time, long logTime,
            String encodeData, long sinceStart, boolean keepAlive);

    void c();

    void a(String directory);

    void e(OnLoganProtocolStatus callback);

    void d(String directory, String encryptKey, int maxFilesSize, String logDir, String encryptIv16);
}
