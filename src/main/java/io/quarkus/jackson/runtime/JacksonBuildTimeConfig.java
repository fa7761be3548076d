/*
 * Empty interface with no methods, constants or nested types declared.
 */
package io.quarkus.jackson.runtime;

public interface JacksonBuildTimeConfig {
}
