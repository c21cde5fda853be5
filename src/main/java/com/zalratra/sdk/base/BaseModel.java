/*
 * A serializable base type with no members, for subclasses to extend.
 */
package com.zalratra.sdk.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
