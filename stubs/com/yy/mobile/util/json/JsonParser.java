/** Stand-in for the host app's JSON helper: an object's own non-static fields as a JSON object. */
package com.yy.mobile.util.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class JsonParser {
    private JsonParser() {
    }

    public static String toJson(Object o) {
        JSONObject json = new JSONObject();
        try {
            for (Field f : o.getClass().getDeclaredFields()) {
                if (f.isSynthetic() || Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                json.put(f.getName(), f.get(o));
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }
}
