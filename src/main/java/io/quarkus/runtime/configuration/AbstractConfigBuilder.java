/*
 * Static helpers that subclasses use to feed one SmallRyeConfigBuilder with default values,
 * converters, source factories and mappings, naming classes by string and loading them through the
 * thread's context class loader. withMappingInstance links two configs: it takes an object already
 * mapped by the currently registered config and hands it to the new builder, so both configs share
 * that instance. Call order therefore matters, because the earlier config must be built and
 * registered before a builder that relies on it.
 */
package io.quarkus.runtime.configuration;

import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.ConfigSourceFactory;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The helpers that the generated classes call to fill a {@link SmallRyeConfigBuilder}.
 */
public abstract class AbstractConfigBuilder {
    protected static void withDefaultValues(SmallRyeConfigBuilder builder, Map<String, String> values) {
        builder.withDefaultValues(values);
    }

    @SuppressWarnings("unchecked")
    protected static <T> void withConverter(SmallRyeConfigBuilder builder, String type, int priority,
            Converter<T> converter) {
        // The cast is unchecked, so a type name that does not match the converter's own type is
        // not caught here.
        builder.withConverter((Class<T>) loadClass(type), priority, converter);
    }

    protected static void withSource(SmallRyeConfigBuilder builder, ConfigSourceFactory factory) {
        builder.withSources(factory);
    }

    protected static void withMapping(SmallRyeConfigBuilder builder, ConfigClass mapping) {
        builder.withMapping(mapping);
    }

    /**
     * Hands on the instance that the current config has already mapped, so that it is not mapped again.
     */
    protected static void withMappingInstance(SmallRyeConfigBuilder builder, ConfigClass mapping) {
        // This needs a registered config that already holds this mapping; otherwise
        // getConfigMapping throws NoSuchElementException, which is what ConfigPhasesTest expects
        // when no static-init config exists.
        Object instance = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class)
                .getConfigMapping(mapping.getKlass(), mapping.getPrefix());
        // Registering the instance makes the built config return this same object, which
        // ConfigPhasesTest checks with assertSame.
        builder.getMappingsBuilder().mappingInstance(mapping, instance);
    }

    protected static ConfigClass configClass(String className, String prefix) {
        return ConfigClass.configClass(loadClass(className), prefix);
    }

    private static Class<?> loadClass(String className) {
        try {
            // Passing false loads the class without running its static initializers.
            return Class.forName(className, false, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            // The cause is kept, and the message names the class that could not be found.
            throw new IllegalStateException("Unable to load class " + className, e);
        }
    }
}
