/*
 * Converts between objects and JSON through one shared Gson instance created in the static
 * initializer. fromJsonArray parses the text as a JSON array and converts each element to the
 * given class, keeping the array order.
 */
package com.belvovel.dtpdoctor.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtils {

    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object object) {
        String gsonString = "";
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    public static <T> T fromJson(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    public static <T> List<T> fromJsonArray(String gsonString, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();

        // getAsJsonArray throws if the top-level JSON value is not an array; an empty array yields
        // an empty list.
        JsonArray jsonArray = parser.parse(gsonString).getAsJsonArray();
        for (JsonElement element : jsonArray) {
            list.add(gson.fromJson(element, cls));
        }
        return list;

    }

}
