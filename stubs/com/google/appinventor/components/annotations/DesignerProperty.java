/*
 * Stand-in for App Inventor's @DesignerProperty annotation (a property set in the designer); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String editorType();
}
