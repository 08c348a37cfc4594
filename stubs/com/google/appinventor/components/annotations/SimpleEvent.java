/*
 * Stand-in for App Inventor's @SimpleEvent annotation (an event that the blocks handle); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {}
