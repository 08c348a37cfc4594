/*
 * Stand-in for App Inventor's HVArrangement, the base of the arrangements here: a LinearLayout that
 * holds its components in a row or a column, inside a ScrollView when it scrolls.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    HVArrangement(ComponentContainer container, int orientation, boolean scrollable) {
        super(container, scrollable ? new ScrollView(container.$context()) : new LinearLayout(container.$context()));
        layout = scrollable ? new LinearLayout(container.$context()) : (LinearLayout) getView();
        layout.setOrientation(orientation);
        if (scrollable) {
            ((ScrollView) getView()).addView(layout);
        }
    }

    @Override
    public Activity $context() {
        return $form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }
}
