/*
 * Holds settings shared by endpoints. Security stays null until it is set.
 */
package com.mineza.endpoint.jms.configuration;

import com.mineza.endpoint.jms.configuration.security.SecurityConfiguration;
import lombok.Data;

@Data
public class JmsEndpointConnectorSharedConfiguration {
    private SecurityConfiguration security;
}
