/** Stand-in for the host app's web bus: remembers which methods each web page registered and its callback. */
package com.yymobile.core.webbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebBusService {
    /** What a page registered, told of each message sent to it. */
    public interface Callback {
        void onMessage(String method, String data);
    }

    private final Map<String, List<String>> methods = new ConcurrentHashMap<>();
    private final Map<String, Callback> callbacks = new ConcurrentHashMap<>();

    /** Registers (or replaces) the page's methods; 0 when registered, -1 for an empty web id. */
    public int register(String webId, List<String> webMethods, Callback callback) {
        if (webId == null || webId.isEmpty()) return -1;
        methods.put(webId, webMethods);
        callbacks.put(webId, callback);
        return 0;
    }

    /** The methods the page registered, or null. */
    public List<String> getMethods(String webId) {
        return methods.get(webId);
    }
}
