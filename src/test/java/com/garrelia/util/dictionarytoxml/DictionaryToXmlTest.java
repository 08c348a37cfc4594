/*
 * Checks DictionaryToXml's conversion and its error event on a screen that records every event it
 * dispatches instead of handling it.
 */
package com.garrelia.util.dictionarytoxml;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DictionaryToXmlTest {
    /** A screen that keeps the events it is given. */
    public static class RecordingForm extends Form {
        /**
         * Each entry is the component, the event name, then the event's arguments.
         */
        final List<List<Object>> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Component component, String eventName, Object[] args) {
            List<Object> event = new ArrayList<>(Arrays.asList(component, eventName));
            event.addAll(Arrays.asList(args));
            events.add(event);
            // Reports every event as handled.
            return true;
        }
    }

    private final RecordingForm form = Robolectric.buildActivity(RecordingForm.class).setup().get();
    private final DictionaryToXml converter = new DictionaryToXml(form);

    @Test
    public void objectToXmlWritesADictionaryAsXml() {
        // LinkedHashMaps keep insertion order, so the expected XML has a fixed order of elements.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("c", "x");
        Map<String, Object> dictionary = new LinkedHashMap<>();
        dictionary.put("a", 1);
        dictionary.put("b", inner);
        dictionary.put("l", List.of(1, 2));

        // A nested dictionary becomes nested elements, and each list item repeats its key, as with
        // l.
        assertEquals("<a>1</a><b><c>x</c></b><l>1</l><l>2</l>", converter.ObjectToXml(dictionary));
        // Only the screen's own Initialize was recorded, so a successful conversion fires no
        // event.
        assertEquals(List.of(List.of(form, "Initialize")), form.events);
    }

    @Test
    public void objectToXmlOfAListGivesNothingAndFiresOnErrorOnTheScreen() {
        assertEquals("", converter.ObjectToXml(List.of(1, 2)));
        // Index 1 skips the Initialize at index 0; a list gives empty text and an OnError carrying
        // the JSON message.
        assertEquals(List.of(converter, "OnError", "Value [1,2] of type org.json.JSONArray cannot be converted to JSONObject"), form.events.get(1));
    }
}
