/*
 * Supplies one configuration source of fixed property values and adds it to any SmallRye builder
 * handed to configBuilder. The static initializer fills a map, wraps it in a named default-values
 * source at the highest ordinal, then wraps that in a disableable source. The class is initialized
 * once per class loader, so every builder it configures receives that same source object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.DisableableConfigSource;
import io.smallrye.config.DefaultValuesConfigSource;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.spi.ConfigSource;

// generated
public final class BuildTimeRunTimeFixedConfigSourceBuilder implements ConfigBuilder {
    /**
     * Assigned once in the static initializer and shared by every builder this class configures;
     * being final, it cannot be set anywhere else.
     */
    static final ConfigSource source;

    static {
        // Keys are full property names, and values stay raw strings for the builder's converters
        // to parse later. Putting the same key twice would keep only the later value, and map
        // order has no effect.
        Map<String, String> map = new HashMap<>();
        map.put("quarkus.analytics.disabled", "true");
        map.put("quarkus.analytics.timeout", "3000");
        map.put("quarkus.application.name", "quarkus-cli");
        map.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        map.put("quarkus.application.version", "3.24.2");
        map.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        map.put("quarkus.jackson.fail-on-empty-beans", "true");
        map.put("quarkus.jackson.fail-on-unknown-properties", "false");
        map.put("quarkus.jackson.timezone", "UTC");
        map.put("quarkus.jackson.write-dates-as-timestamps", "false");
        map.put("quarkus.jackson.write-durations-as-timestamps", "true");
        map.put("quarkus.live-reload.connect-timeout", "30s");
        map.put("quarkus.live-reload.enabled", "true");
        map.put("quarkus.live-reload.instrumentation", "false");
        map.put("quarkus.live-reload.retry-interval", "2s");
        map.put("quarkus.live-reload.retry-max-attempts", "10");
        map.put("quarkus.locales", "en-");
        map.put("quarkus.log.decorate-stacktraces", "true");
        map.put("quarkus.log.metrics.enabled", "false");
        map.put("quarkus.log.min-level", "DEBUG");
        map.put("quarkus.qute.default-charset", "UTF-8");
        map.put("quarkus.qute.duplicit-templates-strategy", "PRIORITIZE");
        map.put("quarkus.qute.escape-content-types", "text/html,text/xml,application/xml,application/xhtml+xml");
        map.put("quarkus.qute.iteration-metadata-prefix", "<alias_>");
        map.put("quarkus.qute.suffixes", "qute.html,qute.txt,html,txt");
        map.put("quarkus.qute.template-path-exclude", "^\\..*|.*\\/\\..*$");
        map.put("quarkus.qute.test-mode.record-rendered-results", "true");

        // Integer.MAX_VALUE is the highest ordinal possible, so these values rank above every
        // other source in the builder.
        // The wrapper is what the builder receives; the default-values source is reached only
        // through it.
        source = new DisableableConfigSource(new DefaultValuesConfigSource(map, "BuildTime RunTime Fixed",
                Integer.MAX_VALUE));
    }

    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Returns whatever withSources hands back, so callers can chain on it. Calling this on
        // several builders passes the one static source object to each.
        return builder.withSources(source);
    }
}
