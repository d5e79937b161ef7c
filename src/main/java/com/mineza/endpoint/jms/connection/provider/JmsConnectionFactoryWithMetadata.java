package com.mineza.endpoint.jms.connection.provider;

import jakarta.jms.ConnectionFactory;
import java.util.Map;

/**
 * Metadata holds host and port from the configuration, not from custom properties.
 */
public record JmsConnectionFactoryWithMetadata(ConnectionFactory connectionFactory, Map<String, String> metadata) {}
