/*
 * An interface with an empty body, declaring no members of any kind.
 */
package io.quarkus.qute.runtime;

public interface QuteRuntimeConfig {
}
