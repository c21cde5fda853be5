/*
 * Package-private class with no members.
 */
package com.raltelor.sdk.connector.utils;

class EmptyHolder {
}
