package io.quarkus.runtime.configuration;

import java.nio.file.Path;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Converts a value to its {@link Path}.
 */
public class PathConverter implements Converter<Path> {
    @Override
    public Path convert(String value) {
        // Characters the file system refuses, such as NUL, throw InvalidPathException, which is an
        // IllegalArgumentException.
        return Path.of(value);
    }
}
