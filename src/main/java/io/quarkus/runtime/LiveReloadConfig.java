/*
 * Empty interface; nothing at all is declared inside its body.
 */
package io.quarkus.runtime;

public interface LiveReloadConfig {
}
