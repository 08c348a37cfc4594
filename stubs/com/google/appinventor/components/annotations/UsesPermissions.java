/*
 * Stand-in for App Inventor's @UsesPermissions annotation (the Android permissions an extension asks for); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
