/*
 * Splits host from port and wraps every parse failure so that the message carries the whole input.
 */
package io.quarkus.runtime.configuration;

import java.net.InetSocketAddress;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts host:port, with an IPv6 host in brackets, to an {@link InetSocketAddress}.
 */
public class InetSocketAddressConverter implements Converter<InetSocketAddress> {
    @Override
    public InetSocketAddress convert(String value) {
        // Splitting at the last colon keeps the colons inside an IPv6 host, so "[::1]:8080" yields
        // host "[::1]" and port "8080".
        int colon = value.lastIndexOf(':');
        if (colon < 0) {
            throw new IllegalArgumentException("No port in socket address: " + value);
        }
        String host = value.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) {
            // "[::1]" becomes "::1".
            host = host.substring(1, host.length() - 1);
        }
        try {
            // A non-numeric or empty port, as in "localhost:http" or "localhost:", fails parseInt;
            // a port of 70000 fails the range check in the constructor. Both are
            // IllegalArgumentExceptions.
            return new InetSocketAddress(host, Integer.parseInt(value.substring(colon + 1)));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid socket address: " + value, e);
        }
    }
}
