package io.quarkus.runtime.configuration;

/**
 * A size in bytes.
 */
public record MemorySize(long bytes) {
}
