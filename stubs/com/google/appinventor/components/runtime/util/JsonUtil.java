/*
 * Stand-in for App Inventor's JsonUtil: a value as JSON text, with org.json doing the work.
 */
package com.google.appinventor.components.runtime.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    public static String getJsonRepresentation(Object value) throws JSONException {
        Object json = JSONObject.wrap(value);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }
}
