/*
 * Empty interface: no methods, fields or nested types are declared.
 */
package io.quarkus.qute.runtime;

public interface QuteConfig {
}
