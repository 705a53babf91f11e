/** Stand-in for the host app's web bus: remembers which methods each web page registered. */
package com.yymobile.core.webbus;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebBusService {
    public interface Callback {
        void onMessage(String method, String data);
    }

    private final Map<String, List<String>> methods = new ConcurrentHashMap<>();

    /** Registers (or replaces) the page's methods; 0 when registered, -1 for an empty web id. */
    public int register(String webId, List<String> webMethods, Callback callback) {
        if (webId == null || webId.isEmpty()) return -1;
        methods.put(webId, webMethods);
        return 0;
    }

    /** The methods the page registered, or null. */
    public List<String> getMethods(String webId) {
        return methods.get(webId);
    }
}
