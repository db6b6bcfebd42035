/*
 * Static entry point that passes each conversion to the Jackson-based singleton serializer, so
 * callers never hold an instance.
 */
package com.elromex.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.elromex.json.jackson.JSONSerializerJackson;

public final class JSONSerializerFactory {

    private JSONSerializerFactory() {}

    public static  <T extends JSONSerializable> T instantiate(String json, Class<T> tClass) {
        return getSerializer().instantiate(json, tClass);
    }


    /**
     * All three public methods resolve their serializer here, so this one line picks the
     * implementation.
     */
    private static JSONSerializer getSerializer() {
        return JSONSerializerJackson.getSerializer();
    }

    public static String toJsonString(JSONSerializable obj) {
        return getSerializer().toJsonString(obj);
    }

    public static JsonNode toJson(JSONSerializable obj) {
        return getSerializer().toJson(obj);
    }
}
