package io.quarkus.runtime.configuration;

import java.nio.charset.Charset;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a charset name to that {@link Charset}.
 */
public class CharsetConverter implements Converter<Charset> {
    @Override
    public Charset convert(String value) {
        // Unknown names and malformed names both throw subclasses of IllegalArgumentException.
        return Charset.forName(value);
    }
}
