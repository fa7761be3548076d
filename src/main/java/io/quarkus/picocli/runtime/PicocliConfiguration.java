/*
 * Declares no members at all; its body is empty.
 */
package io.quarkus.picocli.runtime;

public interface PicocliConfiguration {
}
