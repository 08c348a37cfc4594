/*
 * Stand-in for App Inventor's @SimpleObject annotation (a class that the blocks use); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external();
}
