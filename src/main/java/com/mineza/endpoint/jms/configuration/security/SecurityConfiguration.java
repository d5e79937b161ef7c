/*
 * Security settings with nested credentials. The auth object may be null, and provided defaults to
 * false.
 */
package com.mineza.endpoint.jms.configuration.security;

import lombok.Data;

@Data
public class SecurityConfiguration {
    private Authentication auth;

    @Data
    public static class Authentication {
        private boolean provided;
        private String username;
        private String password;
    }
}
