/*
 * Stand-in for App Inventor's PropertyTypeConstants: only the asset editor type.
 */
package com.google.appinventor.components.common;

public final class PropertyTypeConstants {
    public static final String PROPERTY_TYPE_ASSET = "asset";
}
