/*
 * Stand-in for App Inventor's Web component: Get makes a real HTTP GET of the Url off the main
 * thread, then GotText(url, responseCode, responseType, responseContent) runs on the main thread.
 * A request that fails throws on its own thread; no error event is fired.
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
    private String url = "";

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() {
        String address = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                int responseCode = connection.getResponseCode();
                String responseType = connection.getContentType();
                // Status 400 or above throws here without GotText; App Inventor fires GotText with
                // the error body.
                try (InputStream body = connection.getInputStream()) {
                    String responseContent = new String(body.readAllBytes(), StandardCharsets.UTF_8);
                    form.runOnUiThread(() -> GotText(address, responseCode, responseType, responseContent));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).start();
    }

    public void GotText(String url, int responseCode, String responseType, String responseContent) {
        EventDispatcher.dispatchEvent(this, "GotText", url, responseCode, responseType, responseContent);
    }
}
