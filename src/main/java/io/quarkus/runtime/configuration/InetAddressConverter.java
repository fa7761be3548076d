package io.quarkus.runtime.configuration;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts an IP literal without a lookup, and a host name by a lookup, to an {@link InetAddress}.
 */
public class InetAddressConverter implements Converter<InetAddress> {
    @Override
    public InetAddress convert(String value) {
        try {
            // A failed lookup is rethrown as IllegalArgumentException carrying the value, like the
            // other converters here.
            return InetAddress.getByName(value);
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Unknown host: " + value, e);
        }
    }
}
