/*
 * Gson helpers that turn objects into JSON and parse JSON into an object or a list. Parse errors
 * are logged and give null or an empty list instead of throwing.
 */
package com.yy.mobile.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> List<T> parseJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonArray array = GSON.fromJson(json, JsonArray.class);
            if (array != null) {
                // Each array element is bound to cls separately, so "[{...},{...}]" gives two
                // items; a null input gives an empty list.
                for (JsonElement e : array) list.add(GSON.fromJson(e, cls));
            }
        } catch (RuntimeException e) {
            MLog.error("JsonParser", "parseJsonList failed: %s", e);
            // One bad element empties the whole list, so callers never get a partial result.
            list.clear();
        }
        return list;
    }

    public static <T> T parseJsonObject(String json, Class<T> cls) {
        try {
            // A null input gives null, the same as a parse failure.
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            MLog.error("JsonParser", "parseJsonObject failed: %s", e);
            return null;
        }
    }
}
