/*
 * Static JSON helpers around one lazily created Gson that most methods share. getGson builds it
 * with double-checked locking the first time a caller needs it. toJsonSafe returns null until that
 * has happened, and fromJsonArray parses with a fresh Gson of its own.
 */
package com.melmevex.shaqiudaxue.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtil {
    private static Gson gson;

    private GsonUtil() {
    }

    /**
     * Serialize an object to JSON string, only if the shared Gson instance has
     * already been created.
     *
     * @param object the object to serialize
     * @return JSON string, or null if the shared Gson instance does not exist yet
     */
    public static String toJsonSafe(Object object) {
        return gson != null ? getGson().toJson(object) : null;
    }


    public static <T> T fromJson(String json, Class<T> clazz) {

        return getGson().fromJson(json, clazz);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds List<cls> at runtime, so the element class survives
        // erasure and Gson creates real cls objects.
        return getGson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> List<Map<String, T>> fromJsonListOfMaps(String json) {
        // T is erased here, so the anonymous TypeToken carries only a type variable, and Gson maps
        // values with its default object mapping rather than to a particular class.
        return getGson().fromJson(json, new TypeToken<List<Map<String, T>>>() {
        }.getType());
    }

    public static <T> Map<String, T> fromJsonMap(String json) {
        return getGson().fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }

    public static Gson getGson() {

        // The outer null check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (gson == null)
            synchronized (GsonUtil.class) {
                if (gson == null)
                    gson = new Gson();
            }
        return gson;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {

        Gson gson = new Gson();
        List<T> listOfT = new ArrayList<T>();
        // The input must be a JSON array; any other top-level value makes getAsJsonArray throw.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            listOfT.add(gson.fromJson(elem, clazz));
        }
        return listOfT;
    }

    public static String toJsonList(List list) {
        return getGson().toJson(list);
    }
}
