/** Stand-in for the host app's request parameters, kept in insertion order. */
package com.yy.mobile.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultRequestParam implements RequestParam {
    private final Map<String, String> strings = new LinkedHashMap<>();
    private final Map<String, FileWrapper> files = new LinkedHashMap<>();

    public void put(String key, String value) {
        strings.put(key, value);
    }

    public void putFile(String key, FileWrapper file) {
        files.put(key, file);
    }

    @Override
    public Map<String, String> getStringParams() {
        return strings;
    }

    @Override
    public Map<String, FileWrapper> getFileParams() {
        return files;
    }

    @Override
    public String toString() {
        return strings + " files=" + files.keySet();
    }
}
