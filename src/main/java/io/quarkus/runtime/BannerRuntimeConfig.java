/*
 * No members are declared here; the interface body is empty.
 */
package io.quarkus.runtime;

public interface BannerRuntimeConfig {
}
