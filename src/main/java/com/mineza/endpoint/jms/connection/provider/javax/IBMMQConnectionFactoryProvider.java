/*
 * Builds an IBM MQ client-mode connection factory from endpoint configuration, adapts it from the
 * javax to the Jakarta JMS API, and may wrap it in an authenticating proxy.
 * createConnectionFactory sets host, port, channel and queue manager, applies custom properties,
 * derives metadata from host and port, then passes the adapted factory through configureAuth.
 * Checked JMSExceptions from the javax setters are rethrown unchecked.
 */
package com.mineza.endpoint.jms.connection.provider.javax;

import com.github.marschall.jakartajmsadapter.JakartaConnectionFactory;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.CustomProperty;
import com.mineza.endpoint.jms.configuration.connection.JmsApiVersion;
import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryProvider;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryProviderUtils;
import com.mineza.endpoint.jms.connection.provider.JmsConnectionFactoryWithMetadata;
import com.ibm.mq.jms.MQConnectionFactory;
import com.ibm.msg.client.wmq.WMQConstants;

import jakarta.jms.ConnectionFactory;

import java.util.Optional;

import javax.jms.JMSException;

public class IBMMQConnectionFactoryProvider implements JmsConnectionFactoryProvider {

    @Override
    public String getFQCN() {
        // Matches the class instantiated in createConnectionFactory.
        return "com.ibm.mq.jms.MQConnectionFactory";
    }

    @Override
    public JmsConnectionFactoryWithMetadata createConnectionFactory(
        JmsEndpointConnectorConfiguration configuration,
        JmsEndpointConnectorSharedConfiguration sharedConfiguration
    ) {
        try {
            var connectionFactory = new MQConnectionFactory();
            connectionFactory.setHostName(configuration.getHostname());
            connectionFactory.setPort(configuration.getPort());
            connectionFactory.setChannel(configuration.getChannel());
            // Client mode connects over the network using the host, port and channel set above.
            connectionFactory.setTransportType(WMQConstants.WMQ_CM_CLIENT);
            connectionFactory.setQueueManager(configuration.getQueueManager());

            // Each custom property is handed to the factory as a raw key/value pair, in list
            // order, after the fixed settings.
            for (CustomProperty customProperty : configuration.getCustomProperties()) {
                connectionFactory.setObjectProperty(customProperty.key(), customProperty.value());
            }

            var metadata = JmsConnectionFactoryProviderUtils.createMetadataFromHostAndPort(
                configuration.getHostname(),
                configuration.getPort()
            );
            // Adaptation to jakarta.jms happens before auth wrapping, so the proxy receives the
            // Jakarta interface.
            return new JmsConnectionFactoryWithMetadata(
                configureAuth(sharedConfiguration, new JakartaConnectionFactory(connectionFactory)),
                metadata
            );
        } catch (JMSException e) {
            throw new RuntimeException("Unable to create JMS Connection Factory", e);
        }
    }

    @Override
    public JmsApiVersion[] getApiVersions() {
        // Only JMS 2 is advertised for this provider.
        return new JmsApiVersion[] { JmsApiVersion.V2 };
    }

    private static ConnectionFactory configureAuth(
        JmsEndpointConnectorSharedConfiguration sharedConfiguration,
        ConnectionFactory connectionFactory
    ) {
        // A null security section, null auth, or auth not provided all yield false, leaving the
        // factory unwrapped.
        if (
            Optional.ofNullable(sharedConfiguration.getSecurity())
                .map(SecurityConfiguration::getAuth)
                .map(SecurityConfiguration.Authentication::isProvided)
                .orElse(false)
        ) {
            // The check above has already shown that security and auth are non-null at this point.
            connectionFactory =
                JmsConnectionFactoryProviderUtils.createAuthProxy(
                    connectionFactory,
                    sharedConfiguration.getSecurity().getAuth()
                );
        }

        return connectionFactory;
    }
}
