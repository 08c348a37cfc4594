package com.garrelia.util.dictionarytoxml;

import android.app.Activity;
import android.content.Context;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

/**
 * A component that converts a dictionary to an XML format.
 *
 */

@DesignerComponent(
  version        = 1, 
  description    = "",
  category       = ComponentCategory.EXTENSION, 
  iconName       = "https://icons.example/icon.png",
  nonVisible     = true)
@SimpleObject(external = true)
@UsesLibraries(libraries = "json.jar")
@UsesPermissions(permissionNames = "")

public class DictionaryToXml extends AndroidNonvisibleComponent {

  private Activity activity;
  private Context context;

  /**
   * Creates a new component.
   *
   * @param container Container, component will be placed in.
   */
  public DictionaryToXml(ComponentContainer container) {
    super(container.$form());
    this.activity = container.$context();
    this.context = container.$context();
  }

  @SimpleFunction
  public String ObjectToXml(Object dictobj) {
      // Converts the object to its JSON representation and returns a matching XML representation
    String xml = "";
    try {
      // A JSONObject can only be built from a JSON object, so a list, string or number passed in
      // raises JSONException here and goes to OnError.
      JSONObject dictJson = new JSONObject(JsonUtil.getJsonRepresentation(dictobj));
      xml = XML.toString(dictJson);
    } catch (JSONException e) {
      // On failure the OnError event fires and the method still returns, giving the empty string
      // set above.
      OnError(e.getMessage());
    }
    return xml;
  }

  /**
   * Indicates an error has occurred
   *
   * @param message the error message
   */
  @SimpleEvent
  public void OnError(String message) {
    // The event name passed here must match this method's name for the event to be delivered.
    EventDispatcher.dispatchEvent(this, "OnError", message);
  }

}
