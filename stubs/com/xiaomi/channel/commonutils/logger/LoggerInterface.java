// Stand-in for Xiaomi MiPush SDK com.xiaomi.channel.commonutils.logger.LoggerInterface.
package com.xiaomi.channel.commonutils.logger;

/**
 * Where the push SDK writes its log lines.
 */
public interface LoggerInterface {

    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
