package io.quarkus.runtime.configuration;

import java.util.Locale;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a language tag, with '-' or '_' between its parts, to a {@link Locale}.
 */
public class LocaleConverter implements Converter<Locale> {
    @Override
    public Locale convert(String value) {
        Locale locale = Locale.forLanguageTag(value.replace('_', '-'));
        // forLanguageTag drops ill-formed parts instead of throwing. An empty language is the only
        // sign that input like "!!" was invalid.
        if (locale.getLanguage().isEmpty()) {
            throw new IllegalArgumentException("Invalid locale: " + value);
        }
        return locale;
    }
}
