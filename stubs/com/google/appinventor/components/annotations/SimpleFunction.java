/*
 * Stand-in for App Inventor's @SimpleFunction annotation (a method that the blocks call); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {}
