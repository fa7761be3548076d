package io.quarkus.runtime.configuration;

import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Compiles a value to a {@link Pattern}.
 */
public class RegexConverter implements Converter<Pattern> {
    @Override
    public Pattern convert(String value) {
        // Bad syntax throws PatternSyntaxException. It is an IllegalArgumentException whose
        // message contains the pattern.
        return Pattern.compile(value);
    }
}
