/*
 * Stand-in for the SpaceView component (Kodular's blank space): an empty View.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

public class SpaceView extends AndroidViewComponent {
    public SpaceView(ComponentContainer container) {
        super(container, new View(container.$context()));
    }
}
