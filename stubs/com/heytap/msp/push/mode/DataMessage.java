// Stand-in for OPPO (heytap) Push SDK com.heytap.msp.push.mode.DataMessage.
package com.heytap.msp.push.mode;

/**
 * A pass-through message; its content is the app-defined payload.
 */
public class DataMessage {

    private final String content;

    public DataMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
