/*
 * Stand-in for App Inventor's ComponentContainer: a form or an arrangement, which lays out the
 * views of the components made in it.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    void $add(AndroidViewComponent component);
}
