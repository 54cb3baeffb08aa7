/*
 * An empty final class with no members.
 */
package com.valranex.app.config;

public final class KeyItem {
}
