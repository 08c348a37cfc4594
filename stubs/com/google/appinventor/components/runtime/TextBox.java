/*
 * Stand-in for App Inventor's TextBox: an EditText whose Text the blocks read, with a Hint.
 */
package com.google.appinventor.components.runtime;

import android.widget.EditText;
import android.widget.TextView;

public class TextBox extends Label {
    public TextBox(ComponentContainer container) {
        super(container, new EditText(container.$context()));
    }

    public String Text() {
        return ((TextView) getView()).getText().toString();
    }

    public void Hint(String hint) {
        ((TextView) getView()).setHint(hint);
    }
}
