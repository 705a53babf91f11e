/** Stand-in for the host app's JSON helper: an object's fields as a JSON object. */
package com.yy.mobile.util.json;

public final class JsonParser {
    private JsonParser() {
    }

    public static String toJson(Object o) {
        return JsResultFormatter.toJson(o);
    }
}
