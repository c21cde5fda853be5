/*
 * Declares no methods, so implementing it adds only a type.
 */
package com.zalratra.sdk.base;

public interface Marker {
}
