// Stand-in for vivo Push SDK com.vivo.push.model.UPSNotificationMessage.
package com.vivo.push.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A notification; its params name the page a tap opens.
 */
public class UPSNotificationMessage implements Serializable {

    private HashMap<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{params=" + params + "}";
    }
}
