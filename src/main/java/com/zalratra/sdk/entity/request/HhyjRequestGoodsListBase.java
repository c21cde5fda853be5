/*
 * An empty class with no fields or methods, usable only as a named type.
 */
package com.zalratra.sdk.entity.request;

public class HhyjRequestGoodsListBase {
}
