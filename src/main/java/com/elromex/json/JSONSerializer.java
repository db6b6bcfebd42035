/*
 * Contract for converting JSONSerializable objects to a JSON string or tree, and back again.
 */
package com.elromex.json;

import com.fasterxml.jackson.databind.JsonNode;

public interface JSONSerializer {
    String toJsonString(JSONSerializable tObj);

    <T extends JSONSerializable> T instantiate(String jsonString, Class<T> tClass);

    JsonNode toJson(JSONSerializable obj);
}
