/*
 * Stand-in for App Inventor's @UsesLibraries annotation (the jars an extension ships with); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries();
}
