/*
 * Empty interface; it declares no methods, so implementing it needs nothing.
 */
package io.quarkus.runtime;

public interface ApplicationConfig {
}
