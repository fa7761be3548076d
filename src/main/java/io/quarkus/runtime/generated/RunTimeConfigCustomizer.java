/*
 * Sets up a SmallRye builder with a fixed set of default values, converters for eleven value
 * types, a properties-location source factory and sixteen configuration mappings. Every converter
 * and mapping object comes from SharedConfig's static fields, so StaticInitConfigCustomizer hands
 * the same objects to its own builder. configBuilder is the only entry point, and the static
 * defaults map is the only state it reads.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

// generated
public final class RunTimeConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Capacity 15 rounds up to a 16-slot table, which resizes at 12 entries under HashMap's
     * default load factor of 0.75, so the 11 entries below fit without rehashing. The entries
     * match StaticInitConfigCustomizer's map one for one, so editing only one map gives the two
     * builders different defaults.
     */
    static Map<String, String> defaults = new HashMap<String, String>(15);

    static {
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.category.\"io.quarkus.config\".level", "ERROR");
        defaults.put("quarkus.log.level", "WARN");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.banner.enabled", "false");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        defaults.put("quarkus.profile", "prod");
    }

    @Override
    public void configBuilder(SmallRyeConfigBuilder builder) {
        // The map is passed at call time rather than copied in the static block, so the builder
        // gets whatever the map holds when this runs.
        withDefaultValues(builder, defaults);
        // Each converter is registered at priority 200. This is above the default of 100 that
        // MicroProfile Config assigns to converters declaring none, so these win over such
        // converters for the same type. Target types are named as strings.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        withSource(builder, new PropertiesLocationConfigSourceFactory());

        // These six are the descriptors StaticInitConfigCustomizer registers with withMapping;
        // here they go through withMappingInstance instead, while the ten below appear only in
        // this customizer.
        withMappingInstance(builder, SharedConfig.applicationConfigMapping);
        withMappingInstance(builder, SharedConfig.jacksonBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.logBuildTimeConfigMapping);
        withMappingInstance(builder, SharedConfig.quteConfigMapping);
        withMappingInstance(builder, SharedConfig.liveReloadConfigMapping);
        withMappingInstance(builder, SharedConfig.localesBuildTimeConfigMapping);

        withMapping(builder, SharedConfig.launchConfigMapping);
        withMapping(builder, SharedConfig.quteRuntimeConfigMapping);
        withMapping(builder, SharedConfig.threadPoolConfigMapping);
        withMapping(builder, SharedConfig.bannerRuntimeConfigMapping);
        withMapping(builder, SharedConfig.consoleRuntimeConfigMapping);
        withMapping(builder, SharedConfig.picocliConfigMapping);
        withMapping(builder, SharedConfig.configConfigMapping);
        withMapping(builder, SharedConfig.shutdownConfigMapping);
        withMapping(builder, SharedConfig.logRuntimeConfigMapping);
        withMapping(builder, SharedConfig.initRuntimeConfigMapping);
    }
}
