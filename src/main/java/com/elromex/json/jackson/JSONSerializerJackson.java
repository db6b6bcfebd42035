package com.elromex.json.jackson;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.util.DefaultIndenter;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.elromex.json.JSONSerializable;
import com.elromex.json.JSONSerializer;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSONSerializer implementation based on jackson
 *
 */
public enum JSONSerializerJackson implements JSONSerializer {
    /**
     * The single enum constant makes this a singleton; getSerializer always returns it.
     */
    INSTANCE;

    private static final ObjectMapper mapper = new ObjectMapper();
    private static final DefaultPrettyPrinter pp = new DefaultPrettyPrinter();
    /**
     * The writer keeps pp, so the indenters set in the static block apply to its output.
     */
    private static final ObjectWriter writer = mapper.writer(pp);
    private static final Logger logger = LoggerFactory.getLogger(JSONSerializerJackson.class);

    /**
     * Puts object and array entries of the pretty printed output on separate lines
     */
    static {
        pp.indentObjectsWith(DefaultIndenter.SYSTEM_LINEFEED_INSTANCE);
        pp.indentArraysWith(DefaultIndenter.SYSTEM_LINEFEED_INSTANCE);
    }

    /**
     * Serializes an instance of a JSONSerializable implementing class to a pretty printed JSON string
     * @param tObj
     * @return the JSON representation, or null if serialization fails
     */
    @Override
    public String toJsonString(JSONSerializable tObj) {
        // Failures are logged and turned into null, so callers must check the result.
        try {
            return writer.writeValueAsString(tObj);
        } catch (JsonProcessingException e) {
            // TODO externalize this message
            logger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Deserializes a JSON string into an instance of a JSONSerializable implementing class
     * @param jsonString
     * @param tClass
     * @return an object of type <T>, or null if deserialization fails
     */
    @Override
    public <T extends JSONSerializable> T instantiate(String jsonString, Class<T> tClass) {
        // Stays null if parsing or mapping fails; catching IOException also covers
        // JsonProcessingException.
        T tObj = null;
        try {
            tObj = mapper.readValue(jsonString, tClass);
        }
        catch (IOException e) {
            // TODO externalize this message
            logger.error(e.getMessage(), e);
        }

        return tObj;
    }

    @Override
    public JsonNode toJson(JSONSerializable obj) {
        // Unlike the other methods, conversion errors are not caught here and reach the caller.
        return mapper.valueToTree(obj);
    }

    public static JSONSerializer getSerializer() {
        return INSTANCE;
    }
}
