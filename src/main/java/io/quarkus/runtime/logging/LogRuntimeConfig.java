/*
 * An interface whose body holds no declarations of any kind.
 */
package io.quarkus.runtime.logging;

public interface LogRuntimeConfig {
}
