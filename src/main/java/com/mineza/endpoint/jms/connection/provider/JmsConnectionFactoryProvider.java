/*
 * Contract for building a JMS connection factory from an endpoint configuration and the shared
 * configuration, and for reporting the factory's fully qualified class name and its supported JMS
 * API versions.
 */
package com.mineza.endpoint.jms.connection.provider;

import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.JmsApiVersion;

public interface JmsConnectionFactoryProvider {
    String getFQCN();

    /**
     * Returns the factory along with metadata describing it.
     */
    JmsConnectionFactoryWithMetadata createConnectionFactory(JmsEndpointConnectorConfiguration configuration, JmsEndpointConnectorSharedConfiguration sharedConfiguration);

    JmsApiVersion[] getApiVersions();
}
