/*
 * Parses a zone ID and turns a DateTimeException into an IllegalArgumentException that names the
 * value.
 */
package io.quarkus.runtime.configuration;

import java.time.DateTimeException;
import java.time.ZoneId;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a zone name to that {@link ZoneId}.
 */
public class ZoneIdConverter implements Converter<ZoneId> {
    @Override
    public ZoneId convert(String value) {
        try {
            // An unknown region such as "Mars/Base" also ends up here, because ZoneRulesException
            // is a DateTimeException.
            return ZoneId.of(value);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("Invalid zone id: " + value, e);
        }
    }
}
