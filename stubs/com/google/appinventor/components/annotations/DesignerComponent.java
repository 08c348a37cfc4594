/*
 * Stand-in for App Inventor's @DesignerComponent annotation (the component's entry in the designer); nothing reads it here.
 */
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    String description();

    ComponentCategory category();

    boolean nonVisible();

    String iconName();
}
