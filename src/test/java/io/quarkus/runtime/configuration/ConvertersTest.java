/*
 * Exercises each converter directly, without building any config. It checks accepted forms against
 * exact results, then runs every rejected input through a single loop that requires an
 * IllegalArgumentException whose message contains the input. The rejections cover both shapes that
 * do not match and numbers that overflow.
 */
package io.quarkus.runtime.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.logging.LevelConverter;

import java.net.InetAddress;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.junit.jupiter.api.Test;

class ConvertersTest {
    @Test
    void convertsEachUnitAndFormAndRejectsWhatItCannotConvert() throws Exception {
        DurationConverter durations = new DurationConverter();
        // "PT30S" does not match the number-with-unit pattern, so it falls through to
        // Duration.parse.
        assertEquals(Duration.ofSeconds(30), durations.convert("PT30S"));
        assertEquals(Duration.ofDays(1), durations.convert("P1D"));
        // No unit group matches, so the unit defaults to "s".
        assertEquals(Duration.ofSeconds(5), durations.convert("5"));
        // The pattern ignores case, and "MS" is lowercased to "ms" before the lookup, giving
        // MILLIS.
        assertEquals(Duration.ofMillis(10), durations.convert("10MS"));
        assertEquals(Duration.ofSeconds(2), durations.convert("2s"));
        assertEquals(Duration.ofMinutes(3), durations.convert("3m"));
        assertEquals(Duration.ofHours(4), durations.convert("4H"));
        assertEquals(Duration.ofDays(6), durations.convert("6d"));

        MemorySizeConverter sizes = new MemorySizeConverter();
        assertEquals(100, sizes.convert("100").bytes());
        assertEquals(1024, sizes.convert("1k").bytes());
        // "M" sits at index 1 in "KMGTPE", so power is 2 and the shift is 20: 2 * 1048576 =
        // 2097152.
        assertEquals(2L << 20, sizes.convert("2M").bytes());
        assertEquals(1L << 30, sizes.convert("1g").bytes());
        assertEquals(1L << 40, sizes.convert("1T").bytes());
        assertEquals(1L << 50, sizes.convert("1P").bytes());
        // "e" uppercases to "E" at index 5, giving power 6 and a shift of 60.
        assertEquals(1L << 60, sizes.convert("1e").bytes());

        LocaleConverter locales = new LocaleConverter();
        assertEquals(Locale.US, locales.convert("en-US"));
        assertEquals(Locale.US, locales.convert("en_US"));
        // Parsing stops at the empty subtag after "en-", which leaves only the language en.
        assertEquals(Locale.ENGLISH, locales.convert("en-"));

        InetSocketAddressConverter sockets = new InetSocketAddressConverter();
        assertEquals(8080, sockets.convert("localhost:8080").getPort());
        assertEquals(InetAddress.getLoopbackAddress(), sockets.convert("localhost:8080").getAddress());
        // The brackets are stripped before the host is resolved.
        assertEquals(InetAddress.getByName("::1"), sockets.convert("[::1]:8080").getAddress());

        InetAddressConverter addresses = new InetAddressConverter();
        assertEquals("127.0.0.2", addresses.convert("127.0.0.2").getHostAddress());
        assertEquals(InetAddress.getLoopbackAddress(), addresses.convert("localhost"));

        assertEquals(32, new CidrAddressConverter().convert("2001:db8::/32").getNetmaskBits());
        assertEquals(Level.FINE, new LevelConverter().convert("FINE"));
        assertEquals("TRACE", new LevelConverter().convert("TRACE").getName());

        // Each converter instance is its own key; Map.of would throw on a duplicate key.
        Map<Converter<?>, List<String>> rejected = Map.of(
                durations, List.of("30x", "s", "-5s", "99999999999999999999s", "P"),
                sizes, List.of("1X", "K", "-1", "16E", "99999999999999999999"),
                locales, List.of("!!"),
                sockets, List.of("localhost", "localhost:http", "localhost:", "localhost:70000"),
                addresses, List.of("no-such-host.invalid"),
                new CidrAddressConverter(), List.of("10.0.0.0/33", "10.0.0.0"),
                new LevelConverter(), List.of("LOUD"),
                new CharsetConverter(), List.of("no-such-charset", "bad name!"),
                new RegexConverter(), List.of("("),
                new ZoneIdConverter(), List.of("Mars/Base"));
        rejected.forEach((converter, values) -> values.forEach(value -> {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> converter.convert(value));
            // Requiring the input in the message keeps a failure traceable to the value that
            // caused it.
            assertTrue(e.getMessage().contains(value), e.getMessage());
        }));
        // This case sits outside the map, so its message need not contain the value.
        assertThrows(IllegalArgumentException.class, () -> new PathConverter().convert("a\0b"));
    }
}
