package io.quarkus.runtime.configuration;

import io.smallrye.config.SmallRyeConfigBuilder;

/**
 * Adds its part to a {@link SmallRyeConfigBuilder} and returns the builder.
 */
public interface ConfigBuilder {
    /**
     * The builder is returned so calls can chain. ConfigHost calls build() on the result.
     */
    SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder);
}
