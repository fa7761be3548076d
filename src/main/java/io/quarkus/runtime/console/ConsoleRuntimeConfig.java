/*
 * Empty interface; it declares no methods, constants or nested types.
 */
package io.quarkus.runtime.console;

public interface ConsoleRuntimeConfig {
}
