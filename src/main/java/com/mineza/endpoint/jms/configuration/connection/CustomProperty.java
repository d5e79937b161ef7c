/*
 * Pairs a property key with a value of any type.
 */
package com.mineza.endpoint.jms.configuration.connection;

public record CustomProperty(String key, Object value) {}
