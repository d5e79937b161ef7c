/*
 * Tests the IBM MQ provider on three points: the client factory it builds with a custom property
 * applied, proxy wrapping only when credentials are marked provided, and the class name and API
 * versions it reports. JUnit 4 creates a new instance for each test, so the fields and this
 * initializer are fresh every time.
 */
package com.mineza.endpoint.jms.connection.provider.javax;

import static org.junit.Assert.*;

import com.github.marschall.jakartajmsadapter.JakartaConnectionFactory;
import com.ibm.mq.jms.MQConnectionFactory;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorConfiguration;
import com.mineza.endpoint.jms.configuration.JmsEndpointConnectorSharedConfiguration;
import com.mineza.endpoint.jms.configuration.connection.CustomProperty;
import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;

public class IBMMQConnectionFactoryProviderTest {
    IBMMQConnectionFactoryProvider provider = new IBMMQConnectionFactoryProvider();
    JmsEndpointConnectorConfiguration configuration = new JmsEndpointConnectorConfiguration();
    JmsEndpointConnectorSharedConfiguration shared = new JmsEndpointConnectorSharedConfiguration();

    {
        configuration.setHostname("h");
        configuration.setPort(1414);
        configuration.setChannel("C");
        configuration.setQueueManager("Q");
    }

    @Test
    public void createsClientFactory() throws Exception {
        // This property overrides the port in the connection name list, while the metadata keeps
        // the configured 1414.
        configuration.getCustomProperties().add(new CustomProperty("XMSC_WMQ_PORT", 1415));
        var result = provider.createConnectionFactory(configuration, shared);
        // Unwraps the Jakarta adapter to reach the underlying javax IBM MQ factory.
        var mq = (MQConnectionFactory) ((JakartaConnectionFactory) result.connectionFactory()).connectionFactory();
        // The expected string joins the connection name list "h(1415)", channel "C", queue manager
        // "Q" and transport type 1, which is client mode.
        assertEquals("h(1415)C Q 1", mq.getConnectionNameList() + mq.getChannel() + " " + mq.getQueueManager() + " " + mq.getTransportType());
        assertEquals(Map.of("host", "h", "port", "1414"), result.metadata());
    }

    @Test
    public void wrapsFactoryOnlyWhenAuthProvided() {
        shared.setSecurity(new SecurityConfiguration());
        shared.getSecurity().setAuth(new SecurityConfiguration.Authentication());
        // Auth is present, but provided is still false, so the factory must not be proxied.
        assertFalse(Proxy.isProxyClass(provider.createConnectionFactory(configuration, shared).connectionFactory().getClass()));
        shared.getSecurity().getAuth().setProvided(true);
        assertTrue(Proxy.isProxyClass(provider.createConnectionFactory(configuration, shared).connectionFactory().getClass()));
    }

    @Test
    public void describesProvider() {
        assertEquals("com.ibm.mq.jms.MQConnectionFactory", provider.getFQCN());
        // Arrays.toString renders the result, so exactly one version, V2, must be reported.
        assertEquals("[V2]", java.util.Arrays.toString(provider.getApiVersions()));
    }
}
