/*
 * Stand-in for App Inventor's Image component: an ImageView. Its Picture is kept as given and not
 * loaded; the extensions put their pictures into the view themselves.
 */
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent {
    private String picture = "";

    public Image(ComponentContainer container) {
        super(container, new ImageView(container.$context()));
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String path) {
        picture = path;
    }
}
