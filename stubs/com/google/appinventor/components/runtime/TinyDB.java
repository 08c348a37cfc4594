/*
 * Stand-in for App Inventor's TinyDB: GetValue reads a tag's value, stored as JSON text in the
 * app's SharedPreferences "TinyDB1".
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.runtime.util.JsonUtil;

import org.json.JSONException;

public class TinyDB extends AndroidNonvisibleComponent {
    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        super(container.$form());
        preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String value = preferences.getString(tag, null);
        return value == null ? valueIfTagNotThere : JsonUtil.getObjectFromJson(value);
    }
}
