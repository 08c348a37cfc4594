/*
 * Stand-in for the MakeroidCardView component (Kodular's card): here a plain column of its components,
 * with no corners, padding or elevation.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class MakeroidCardView extends HVArrangement {
    public MakeroidCardView(ComponentContainer container) {
        super(container, LinearLayout.VERTICAL, false);
    }
}
