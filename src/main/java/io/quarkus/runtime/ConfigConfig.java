/*
 * Empty interface type with no declared methods, constants or nested types.
 */
package io.quarkus.runtime;

public interface ConfigConfig {
}
