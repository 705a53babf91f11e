/** Stand-in for the host app's JS result formatter: JSON text of a value, a Map, a List or an object's fields. */
package com.yy.mobile.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

public final class JsResultFormatter {
    private JsResultFormatter() {
    }

    public static String toJson(Object value) {
        try {
            Object json = wrap(value);
            return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException("not formattable: " + value, e);
        }
    }

    public static String format(Object value) {
        return toJson(value);
    }

    private static Object wrap(Object o) throws JSONException, IllegalAccessException {
        if (o == null) return JSONObject.NULL;
        if (o instanceof String || o instanceof Number || o instanceof Boolean
                || o instanceof JSONObject || o instanceof JSONArray) return o;
        if (o instanceof Character || o instanceof Enum) return o.toString();
        if (o instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                json.put(String.valueOf(e.getKey()), wrap(e.getValue()));
            }
            return json;
        }
        JSONArray array = new JSONArray();
        if (o instanceof Collection) {
            for (Object item : (Collection<?>) o) array.put(wrap(item));
            return array;
        }
        if (o.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(o); i++) array.put(wrap(Array.get(o, i)));
            return array;
        }
        JSONObject json = new JSONObject();
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || json.has(f.getName())) continue;
                f.setAccessible(true);
                json.put(f.getName(), wrap(f.get(o)));
            }
        }
        return json;
    }
}
