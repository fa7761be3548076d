/*
 * Both phases are built the same way, and each result is registered for the context class loader,
 * which makes it what ConfigProvider.getConfig returns. main fixes the call order: static-init
 * first, then runtime, which replaces the registered static-init config. The tests call the two
 * public methods in that same order.
 */
package example;

import io.quarkus.runtime.generated.BuildTimeRunTimeFixedConfigSourceBuilder;
import io.quarkus.runtime.generated.RunTimeConfigCustomizer;
import io.quarkus.runtime.generated.StaticInitConfigCustomizer;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * Does the part of the host program that loads the generated config classes: builds the static-init config, then
 * the runtime one while the static-init config is current, and prints the property names it is given.
 */
public final class ConfigHost {
    public static SmallRyeConfig staticInitConfig() {
        return register(build(new StaticInitConfigCustomizer()));
    }

    public static SmallRyeConfig runtimeConfig() {
        SmallRyeConfig config = build(new RunTimeConfigCustomizer());
        // Releasing only after the build keeps the static-init config current while the runtime
        // customizer runs; registering then puts the runtime config in its place.
        ConfigProviderResolver.instance().releaseConfig(ConfigProvider.getConfig());
        return register(config);
    }

    private static SmallRyeConfig build(SmallRyeConfigBuilderCustomizer customizer) {
        // The default sources include system properties, which the tests set, and turning off
        // unknown-property validation lets names that no mapping declares pass.
        SmallRyeConfigBuilder builder = new SmallRyeConfigBuilder().addDefaultSources().withValidateUnknown(false);
        customizer.configBuilder(builder);
        // The customizer's return value is ignored because it fills this same builder, and the
        // fixed build-time source is then added to every config built here.
        return new BuildTimeRunTimeFixedConfigSourceBuilder().configBuilder(builder).build();
    }

    private static SmallRyeConfig register(SmallRyeConfig config) {
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        return config;
    }

    public static void main(String... names) {
        staticInitConfig();
        SmallRyeConfig config = runtimeConfig();
        for (String name : names) {
            // A name with no value prints "(unset)" rather than failing.
            System.out.println(name + "=" + config.getOptionalValue(name, String.class).orElse("(unset)"));
        }
    }
}
