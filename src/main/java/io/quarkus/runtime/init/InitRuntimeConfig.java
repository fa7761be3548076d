/*
 * Declares no members; the interface body is empty.
 */
package io.quarkus.runtime.init;

public interface InitRuntimeConfig {
}
