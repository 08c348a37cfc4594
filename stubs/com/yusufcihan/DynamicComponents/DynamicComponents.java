/*
 * Stand-in for the Dynamic Components extension (third-party, not served). Schema makes a tree of
 * components under a container from a JSON template: its "keys" name the {key} placeholders, filled
 * by position from the values; each entry of "components" has an "id", a "type" (an App Inventor
 * component), "properties" and maybe "components" of its own. Properties that the stand-in
 * components lack (Width, FontSize, ...) are skipped. GetComponent gives a made component by id.
 */
package com.yusufcihan.DynamicComponents;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.youngandroid.runtime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DynamicComponents extends AndroidNonvisibleComponent {
    private final Map<String, Object> components = new HashMap<>();

    public DynamicComponents(ComponentContainer container) {
        super(container.$form());
    }

    public void Schema(ComponentContainer in, String template, List<?> values) throws JSONException, ReflectiveOperationException {
        JSONArray keys = new JSONObject(template).getJSONArray("keys");
        for (int i = 0; i < keys.length(); i++) {
            template = template.replace("{" + keys.getString(i) + "}", String.valueOf(values.get(i)));
        }
        create(in, new JSONObject(template).getJSONArray("components"));
    }

    public Object GetComponent(String id) {
        return components.get(id);
    }

    private void create(ComponentContainer in, JSONArray descriptions) throws JSONException, ReflectiveOperationException {
        for (int i = 0; i < descriptions.length(); i++) {
            JSONObject description = descriptions.getJSONObject(i);
            String type = description.getString("type");
            Object component = Class.forName("com.google.appinventor.components.runtime." + type)
                    .getConstructor(ComponentContainer.class).newInstance(in);
            components.put(description.getString("id"), component);
            JSONObject properties = description.getJSONObject("properties");
            for (Iterator<String> names = properties.keys(); names.hasNext(); ) {
                String name = names.next();
                if (runtime.findMethod(component, name, 1) != null) {
                    runtime.setAndCoercePropertyAndCheck$Ex(component, type, name, properties.get(name), null);
                }
            }
            if (description.has("components")) {
                create((ComponentContainer) component, description.getJSONArray("components"));
            }
        }
    }
}
