/*
 * Delegates properties, property names, ordinal, single values and name to one wrapped
 * ConfigSource, without changing any of them.
 */
package io.quarkus.runtime.configuration;

import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Answers every call from the source it wraps, which keeps its name and its ordinal.
 */
public class DisableableConfigSource implements ConfigSource {
    /**
     * Set once by the constructor and never replaced; if it is null, the failure shows up only at
     * the first forwarded call, as a NullPointerException.
     */
    private final ConfigSource source;

    public DisableableConfigSource(ConfigSource source) {
        this.source = source;
    }

    @Override
    public Map<String, String> getProperties() {
        return source.getProperties();
    }

    @Override
    public Set<String> getPropertyNames() {
        return source.getPropertyNames();
    }

    @Override
    public int getOrdinal() {
        return source.getOrdinal();
    }

    @Override
    public String getValue(String propertyName) {
        return source.getValue(propertyName);
    }

    @Override
    public String getName() {
        return source.getName();
    }
}
