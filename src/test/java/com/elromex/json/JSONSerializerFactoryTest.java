/*
 * Tests that the factory writes JSONSerializable objects as indented text and as a tree, and reads
 * them back from text. They also pin down how each entry point handles bad input. Reading
 * malformed text or writing an unwritable object as a string gives null, while building a tree
 * throws IllegalArgumentException.
 */
package com.elromex.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JSONSerializerFactoryTest {

    /**
     * Public fields with no annotations, so the expected JSON keys are exactly these field names,
     * in declaration order.
     */
    public static class Person implements JSONSerializable {
        public String name;
        public int age;
        public List<String> tags;
    }

    /**
     * Has no properties, so Jackson refuses to write it
     */
    public static class Empty implements JSONSerializable {}

    private static Person person() {
        Person p = new Person();
        p.name = "Ada";
        p.age = 36;
        p.tags = Arrays.asList("math", "code");
        return p;
    }

    @Test
    public void toJsonStringPutsEachEntryOnItsOwnLine() {
        String nl = System.lineSeparator();
        // Expects a two-space indent, a " : " separator and the platform line separator, so the
        // test holds on any OS. There is no trailing newline after the closing brace.
        String expected = "{" + nl
                + "  \"name\" : \"Ada\"," + nl
                + "  \"age\" : 36," + nl
                + "  \"tags\" : [" + nl
                + "    \"math\"," + nl
                + "    \"code\"" + nl
                + "  ]" + nl
                + "}";
        assertEquals(expected, JSONSerializerFactory.toJsonString(person()));
    }

    @Test
    public void instantiateReadsTheValues() {
        Person p = JSONSerializerFactory.instantiate(
                "{\"name\":\"Ada\",\"age\":36,\"tags\":[\"math\",\"code\"]}", Person.class);
        assertEquals("Ada", p.name);
        assertEquals(36, p.age);
        assertEquals(Arrays.asList("math", "code"), p.tags);
    }

    @Test
    public void toJsonGivesATreeWithTheValues() {
        JsonNode node = JSONSerializerFactory.toJson(person());
        assertEquals("Ada", node.get("name").asText());
        assertEquals(36, node.get("age").asInt());
        // Index 1 checks that array order is kept: "code" is the second element.
        assertEquals("code", node.get("tags").get(1).asText());
    }

    @Test
    public void instantiateGivesNullOnMalformedJson() {
        // The input stops right after the colon, so parsing fails before any value.
        assertNull(JSONSerializerFactory.instantiate("{\"name\":", Person.class));
    }

    @Test
    public void toJsonStringGivesNullWhenJacksonCannotWrite() {
        assertNull(JSONSerializerFactory.toJsonString(new Empty()));
    }

    /**
     * Same Empty input as the string test, but toJson signals the failure by throwing instead of
     * returning null.
     */
    @Test(expected = IllegalArgumentException.class)
    public void toJsonThrowsWhenJacksonCannotWrite() {
        JSONSerializerFactory.toJson(new Empty());
    }
}
