/*
 * Helpers for providers: one builds host and port metadata, and one wraps a factory in a dynamic
 * proxy that supplies configured credentials to connection and context calls made without them.
 */
package com.mineza.endpoint.jms.connection.provider;

import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import jakarta.jms.ConnectionFactory;
import java.lang.reflect.Proxy;
import java.util.Map;

public class JmsConnectionFactoryProviderUtils {

    public static Map<String, String> createMetadataFromHostAndPort(String hostname, int port) {
        // String.valueOf turns a null hostname into the text "null", so Map.of, which rejects null
        // values, does not throw.
        return Map.of("host", String.valueOf(hostname), "port", String.valueOf(port));
    }

    public static ConnectionFactory createAuthProxy(ConnectionFactory connectionFactory, SecurityConfiguration.Authentication auth) {
        return (ConnectionFactory) Proxy.newProxyInstance(
            ConnectionFactory.class.getClassLoader(),
            new Class<?>[] { ConnectionFactory.class },
            (proxy, method, args) -> switch (method.getName() + method.getParameterCount()) {
                case "createConnection0" -> connectionFactory.createConnection(auth.getUsername(), auth.getPassword());
                case "createContext0" -> connectionFactory.createContext(auth.getUsername(), auth.getPassword());
                case "createContext1" -> connectionFactory.createContext(auth.getUsername(), auth.getPassword(), (int) args[0]);
                default -> method.invoke(connectionFactory, args);
            }
        );
    }
}
