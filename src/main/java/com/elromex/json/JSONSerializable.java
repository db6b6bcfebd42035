package com.elromex.json;

/**
 * Marker interface for classes that can be serialized to JSON
 *
 */
public interface JSONSerializable {}
