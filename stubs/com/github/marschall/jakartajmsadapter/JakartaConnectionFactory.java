// Stand-in for an adapter not served here: it holds the javax factory and opens no connections.
package com.github.marschall.jakartajmsadapter;

import jakarta.jms.*;

/**
 * Every method throws here, unlike the real adapter, which delegates to the wrapped javax factory.
 */
public record JakartaConnectionFactory(javax.jms.ConnectionFactory connectionFactory) implements ConnectionFactory {
    public Connection createConnection() { throw new UnsupportedOperationException(); }
    public Connection createConnection(String user, String password) { throw new UnsupportedOperationException(); }
    public JMSContext createContext() { throw new UnsupportedOperationException(); }
    public JMSContext createContext(String user, String password) { throw new UnsupportedOperationException(); }
    public JMSContext createContext(String user, String password, int sessionMode) { throw new UnsupportedOperationException(); }
    public JMSContext createContext(int sessionMode) { throw new UnsupportedOperationException(); }
}
