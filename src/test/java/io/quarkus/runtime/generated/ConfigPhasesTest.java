/*
 * Drives ConfigHost through the two config phases and checks what each phase holds. The
 * static-init config must carry defaults, fixed build-time values and only the build-time
 * mappings. The runtime config must reuse those same mapped instances, add the runtime mappings
 * and become the registered config. System properties and the registered config are global state,
 * so each test saves and restores them, and the later tests check overrides, extra property files
 * and typed conversion.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import example.ConfigHost;
import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.ConfigMappings.ConfigClass;
import io.smallrye.config.SmallRyeConfig;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigPhasesTest {
    /**
     * These mappings must exist in the static-init config, and the runtime config must return the
     * very same instances.
     */
    static final List<ConfigClass> BUILD_TIME = List.of(SharedConfig.applicationConfigMapping,
            SharedConfig.jacksonBuildTimeConfigMapping, SharedConfig.logBuildTimeConfigMapping,
            SharedConfig.quteConfigMapping, SharedConfig.liveReloadConfigMapping,
            SharedConfig.localesBuildTimeConfigMapping);
    /**
     * These mappings are expected only in the runtime config.
     */
    static final List<ConfigClass> RUNTIME = List.of(SharedConfig.launchConfigMapping,
            SharedConfig.quteRuntimeConfigMapping, SharedConfig.threadPoolConfigMapping,
            SharedConfig.bannerRuntimeConfigMapping, SharedConfig.consoleRuntimeConfigMapping,
            SharedConfig.picocliConfigMapping, SharedConfig.configConfigMapping, SharedConfig.shutdownConfigMapping,
            SharedConfig.logRuntimeConfigMapping, SharedConfig.initRuntimeConfigMapping);

    Properties systemProperties;

    @BeforeEach
    void saveSystemProperties() {
        // A clone is needed because System.getProperties returns the live object, which the tests'
        // setProperty calls would change.
        systemProperties = (Properties) System.getProperties().clone();
    }

    @AfterEach
    void restore() {
        // Restoring the properties and releasing the registered config lets the next test start
        // with nothing registered, which the failing-runtime test depends on.
        System.setProperties(systemProperties);
        ConfigProviderResolver.instance().releaseConfig(ConfigProvider.getConfig());
    }

    static Object mapped(SmallRyeConfig config, ConfigClass mapping) {
        // For a mapping that this config does not hold, getConfigMapping throws
        // NoSuchElementException.
        return config.getConfigMapping(mapping.getKlass(), mapping.getPrefix());
    }

    static String fixed(String name) {
        // Reading the generated fixed source keeps the expectations tied to its values rather than
        // to literals.
        return BuildTimeRunTimeFixedConfigSourceBuilder.source.getValue(name);
    }

    @Test
    void staticInitConfigHasDefaultsFixedValuesAndTheBuildTimeMappingsOnly() {
        SmallRyeConfig config = ConfigHost.staticInitConfig();

        // No system property is set in this test, so the value comes from the sources the builder
        // adds itself.
        assertEquals("WARN", config.getRawValue("quarkus.log.level"));
        assertEquals(fixed("quarkus.application.name"), config.getRawValue("quarkus.application.name"));
        BUILD_TIME.forEach(mapping -> assertNotNull(mapped(config, mapping)));
        // The launch mapping belongs only to the runtime phase, so static-init has no instance of
        // it.
        assertThrows(NoSuchElementException.class, () -> mapped(config, SharedConfig.launchConfigMapping));
    }

    @Test
    void runtimeConfigReusesTheStaticInitInstancesAndMapsTheRuntimeMappings() {
        SmallRyeConfig staticInit = ConfigHost.staticInitConfig();
        SmallRyeConfig runtime = ConfigHost.runtimeConfig();

        // assertSame checks identity, not equality, so the runtime build must reuse the objects
        // rather than map them again.
        BUILD_TIME.forEach(mapping -> assertSame(mapped(staticInit, mapping), mapped(runtime, mapping)));
        RUNTIME.forEach(mapping -> assertNotNull(mapped(runtime, mapping)));
        // runtimeConfig leaves its result registered in place of the static-init config.
        assertSame(runtime, ConfigProvider.getConfig());
    }

    @Test
    void runtimeConfigFailsWithoutAStaticInitConfig() {
        // Order matters: without a registered static-init config, the runtime build must fail.
        assertThrows(NoSuchElementException.class, ConfigHost::runtimeConfig);
    }

    @Test
    void userValuesOverrideDefaultsButNotFixedBuildTimeValues() {
        // Both properties are set before either phase is built.
        System.setProperty("quarkus.log.level", "INFO");
        System.setProperty("quarkus.application.name", "changed");
        ConfigHost.staticInitConfig();
        SmallRyeConfig config = ConfigHost.runtimeConfig();

        assertEquals("INFO", config.getRawValue("quarkus.log.level"));
        // The fixed build-time value still wins over the system property "changed".
        assertEquals(fixed("quarkus.application.name"), config.getRawValue("quarkus.application.name"));
    }

    @Test
    void readsThePropertiesFilesNamedByLocations(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("extra.properties"), "example.greeting=hello\n");
        // The location is given as a file URI.
        System.setProperty("smallrye.config.locations", file.toUri().toString());

        // Building the static-init phase alone is enough here; the config is released after the
        // test.
        assertEquals("hello", ConfigHost.staticInitConfig().getRawValue("example.greeting"));
    }

    @Test
    void readsValuesOfTheElevenConvertedTypes() {
        System.setProperty("example.cidr", "10.0.0.0/8");
        System.setProperty("example.memory", "2K");
        System.setProperty("example.socket", "127.0.0.1:8080");
        System.setProperty("example.address", "127.0.0.1");
        System.setProperty("example.path", "a/b");
        ConfigHost.staticInitConfig();
        SmallRyeConfig config = ConfigHost.runtimeConfig();

        assertEquals(Duration.ofSeconds(30), config.getValue("quarkus.live-reload.connect-timeout", Duration.class));
        // The level converter returns the log manager's own Level objects, which extend
        // java.util.logging.Level.
        assertEquals(org.jboss.logmanager.Level.DEBUG, config.getValue("quarkus.log.min-level", Level.class));
        assertEquals(org.jboss.logmanager.Level.WARN, config.getValue("quarkus.log.level", Level.class));
        assertEquals(StandardCharsets.UTF_8, config.getValue("quarkus.qute.default-charset", Charset.class));
        // The pattern strings are compared because Pattern does not define value equality.
        assertEquals(fixed("quarkus.qute.template-path-exclude"),
                config.getValue("quarkus.qute.template-path-exclude", Pattern.class).pattern());
        assertEquals("UTC", config.getValue("quarkus.jackson.timezone", ZoneId.class).getId());
        assertEquals(Locale.ENGLISH, config.getValue("quarkus.locales", Locale.class));
        // "/8" gives 8 netmask bits.
        assertEquals(8, config.getValue("example.cidr", CidrAddress.class).getNetmaskBits());
        // "2K" is 2 * 1024 = 2048, and the record compares by bytes.
        assertEquals(new MemorySize(2048), config.getValue("example.memory", MemorySize.class));
        assertEquals(8080, config.getValue("example.socket", InetSocketAddress.class).getPort());
        assertEquals(InetAddress.getLoopbackAddress(), config.getValue("example.address", InetAddress.class));
        assertEquals(Path.of("a/b"), config.getValue("example.path", Path.class));
    }
}
