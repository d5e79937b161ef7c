/*
 * Names the JMS API versions that a connection-factory provider can report.
 */
package com.mineza.endpoint.jms.configuration.connection;

public enum JmsApiVersion { V1, V2 }
