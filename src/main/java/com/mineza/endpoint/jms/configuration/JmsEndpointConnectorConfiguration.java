/*
 * Per-endpoint JMS broker settings as a mutable Lombok bean. Custom properties start as an empty
 * list that callers can add to.
 */
package com.mineza.endpoint.jms.configuration;

import com.mineza.endpoint.jms.configuration.connection.CustomProperty;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

@Data
public class JmsEndpointConnectorConfiguration {
    private String hostname;
    private int port;
    private String channel;
    private String queueManager;
    private List<CustomProperty> customProperties = new ArrayList<>();
}
