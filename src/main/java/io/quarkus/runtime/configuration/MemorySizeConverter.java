package io.quarkus.runtime.configuration;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a whole number of bytes, or one with a unit K, M, G, T, P or E (powers of 1024), to a {@link MemorySize}.
 */
public class MemorySizeConverter implements Converter<MemorySize> {
    private static final Pattern SIZE = Pattern.compile("(\\d+)([KMGTPE])?", Pattern.CASE_INSENSITIVE);

    @Override
    public MemorySize convert(String value) {
        Matcher matcher = SIZE.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid memory size: " + value);
        }
        // K is power 1 and E is power 6. For example, 2M gives 2 * 2^20 = 2097152 bytes.
        int power = matcher.group(2) == null ? 0 : "KMGTPE".indexOf(matcher.group(2).toUpperCase(Locale.ROOT)) + 1;
        try {
            // multiplyExact rejects overflow. For example, 16E is 16 * 2^60 = 2^64, which is
            // beyond a long.
            return new MemorySize(Math.multiplyExact(Long.parseLong(matcher.group(1)), 1L << 10 * power));
        } catch (ArithmeticException | NumberFormatException e) {
            throw new IllegalArgumentException("Invalid memory size: " + value, e);
        }
    }
}
