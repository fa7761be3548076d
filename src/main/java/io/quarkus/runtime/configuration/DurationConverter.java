package io.quarkus.runtime.configuration;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts an ISO-8601 duration, or a whole number with an optional unit ms, s, m, h or d, to a {@link Duration};
 * a bare number is seconds.
 */
public class DurationConverter implements Converter<Duration> {
    /**
     * Only digits are accepted, so a sign or fraction falls through to Duration.parse. That is how
     * "-5s" ends up rejected.
     */
    private static final Pattern NUMBER_WITH_UNIT = Pattern.compile("(\\d+)(ms|s|m|h|d)?", Pattern.CASE_INSENSITIVE);
    private static final Map<String, ChronoUnit> UNITS = Map.of("ms", ChronoUnit.MILLIS, "s", ChronoUnit.SECONDS,
            "m", ChronoUnit.MINUTES, "h", ChronoUnit.HOURS, "d", ChronoUnit.DAYS);

    @Override
    public Duration convert(String value) {
        Matcher matcher = NUMBER_WITH_UNIT.matcher(value);
        try {
            // ISO forms such as PT30S never match the pattern and are parsed as ISO-8601.
            if (!matcher.matches()) {
                return Duration.parse(value);
            }
            // The unit is lowercased with Locale.ROOT so that "10MS" finds the "ms" key whatever
            // the default locale is.
            String unit = matcher.group(2) == null ? "s" : matcher.group(2).toLowerCase(Locale.ROOT);
            // More digits than a long holds throw NumberFormatException. Too large an amount for
            // the unit throws ArithmeticException.
            return Duration.of(Long.parseLong(matcher.group(1)), UNITS.get(unit));
        } catch (ArithmeticException | DateTimeException | NumberFormatException e) {
            throw new IllegalArgumentException("Invalid duration: " + value, e);
        }
    }
}
