/*
 * Declares an interface whose body is empty, holding no members.
 */
package io.quarkus.runtime;

public interface LaunchConfig {
}
