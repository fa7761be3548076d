/*
 * Empty interface; nothing is declared in its body.
 */
package io.quarkus.runtime.shutdown;

public interface ShutdownConfig {
}
