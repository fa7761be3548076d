package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

/**
 * Converts a level name of java.util.logging, or TRACE, DEBUG, INFO, WARN, ERROR or FATAL, to its {@link Level}.
 */
public class LevelConverter implements Converter<Level> {
    @Override
    public Level convert(String value) {
        // An unknown name throws IllegalArgumentException. TRACE maps to a log manager level named
        // TRACE.
        return LogContext.getLogContext().getLevelForName(value);
    }
}
