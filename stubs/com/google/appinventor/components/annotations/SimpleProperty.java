/*
 * Stand-in for App Inventor's @SimpleProperty annotation (a property that the blocks set); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {}
