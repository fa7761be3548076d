/*
 * Holds, as static fields, every converter and configuration-mapping descriptor that the two
 * customizers register. Each object is created once when this class is first initialized, and both
 * builders receive the same instance. Converters are plain constructor calls. Each descriptor
 * pairs a mapping class name, given as a string, with the property prefix it binds.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.ConfigMappings.ConfigClass;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.time.Duration;
import java.time.ZoneId;
import java.util.Locale;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

// generated
public final class SharedConfig extends AbstractConfigBuilder {
    /**
     * These fields are package-private so the two customizers in this package can read them
     * directly. Static initializers run in textual order on first access to any field. Because the
     * fields are not final, reassigning one before a customizer runs would change what that
     * builder receives.
     */
    static Converter<CidrAddress> cidrAddressConverter = new CidrAddressConverter();
    static Converter<MemorySize> memorySizeConverter = new MemorySizeConverter();
    static Converter<Locale> localeConverter = new LocaleConverter();
    static Converter<Level> levelConverter = new LevelConverter();
    static Converter<InetSocketAddress> inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter<Charset> charsetConverter = new CharsetConverter();
    static Converter<InetAddress> inetAddressConverter = new InetAddressConverter();
    static Converter<Pattern> regexConverter = new RegexConverter();
    static Converter<ZoneId> zoneIdConverter = new ZoneIdConverter();
    static Converter<Duration> durationConverter = new DurationConverter();
    static Converter<Path> pathConverter = new PathConverter();

    /**
     * configClass is called unqualified with no static import, so it resolves to a static method
     * inherited from AbstractConfigBuilder; it is the only superclass member this class uses. The
     * first argument is the mapping type's name as text, so renaming that type is not caught at
     * compile time here.
     */
    static ConfigClass launchConfigMapping = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");
    /**
     * Prefixes repeat: quarkus.qute appears here and for quteConfigMapping, quarkus.log for the
     * build-time and runtime log mappings, and bare quarkus for three mappings. A prefix alone
     * therefore does not identify one mapping.
     */
    static ConfigClass quteRuntimeConfigMapping = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");
    static ConfigClass threadPoolConfigMapping = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");
    static ConfigClass applicationConfigMapping = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");
    static ConfigClass jacksonBuildTimeConfigMapping = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");
    static ConfigClass bannerRuntimeConfigMapping = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");
    static ConfigClass quteConfigMapping = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
    static ConfigClass logBuildTimeConfigMapping = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");
    static ConfigClass consoleRuntimeConfigMapping = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");
    static ConfigClass picocliConfigMapping = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");
    static ConfigClass configConfigMapping = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");
    static ConfigClass shutdownConfigMapping = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
    static ConfigClass logRuntimeConfigMapping = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");
    static ConfigClass localesBuildTimeConfigMapping = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");
    static ConfigClass liveReloadConfigMapping = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");
    static ConfigClass initRuntimeConfigMapping = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");
}
