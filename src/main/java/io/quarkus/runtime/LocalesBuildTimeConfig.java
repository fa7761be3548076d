/*
 * An interface with no methods, fields or nested types of its own.
 */
package io.quarkus.runtime;

public interface LocalesBuildTimeConfig {
}
