/*
 * Stand-in for App Inventor's ComponentCategory: only the category that the extensions use.
 */
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
