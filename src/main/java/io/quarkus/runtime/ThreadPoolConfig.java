/*
 * Empty interface; its body declares no members of any kind.
 */
package io.quarkus.runtime;

public interface ThreadPoolConfig {
}
