/*
 * Stand-in for App Inventor's Form: a screen, as an Activity that lays out its components in a
 * column. From its creation it is the active form, and its environment holds the screen's
 * components and global variables by name. On creation it runs $define(), then the Initialize
 * event; a screen overrides both $define() and dispatchEvent(...).
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class Form extends Activity implements Component, ComponentContainer {
    private static Form activeForm;

    public final Map<Object, Object> environment = new HashMap<>();
    private LinearLayout layout;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public void $define() {
    }

    /** Handles an event of one of this screen's components; false when the screen has no handler. */
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        return false;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }
}
