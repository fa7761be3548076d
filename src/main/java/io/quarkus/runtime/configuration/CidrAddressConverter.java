package io.quarkus.runtime.configuration;

import io.smallrye.common.net.CidrAddress;
import io.smallrye.common.net.Inet;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts an address with its prefix length, such as 10.0.0.0/8, to a {@link CidrAddress}.
 */
public class CidrAddressConverter implements Converter<CidrAddress> {
    @Override
    public CidrAddress convert(String value) {
        CidrAddress address = Inet.parseCidrAddress(value);
        if (address == null) {
            throw new IllegalArgumentException("Invalid CIDR address: " + value);
        }
        return address;
    }
}
