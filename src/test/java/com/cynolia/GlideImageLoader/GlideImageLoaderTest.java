/*
 * Loads pictures through GlideImageLoader into an App Inventor Image under Robolectric. A local
 * HTTP server serves the test pictures, and a temporary APK holds the loading image as an asset.
 * Each test sets or skips the loading image and starts a load. It then idles the main looper to
 * see what the view shows at once, and polls until Glide delivers the picture.
 */
package com.cynolia.GlideImageLoader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {
    /**
     * Folder whose files the server serves by name, and which holds the placeholder put into the
     * APK.
     */
    private static final Path PICTURES = Path.of("src/test/resources");

    private HttpServer server;
    private Image image;
    private GlideImageLoader loader;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; link reads it back from the server address.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The request path minus its leading slash is the file name, so /picture.png reads
            // src/test/resources/picture.png.
            byte[] picture = Files.readAllBytes(PICTURES.resolve(exchange.getRequestURI().getPath().substring(1)));
            exchange.sendResponseHeaders(200, picture.length);
            exchange.getResponseBody().write(picture);
            exchange.close();
        });
        server.start();
        Form form = Robolectric.buildActivity(Form.class).setup().get();
        // The installed app's packaged assets: an APK that holds assets/placeholder.png.
        Path apk = Files.createTempFile("assets", ".apk");
        apk.toFile().deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/placeholder.png"));
            zip.write(Files.readAllBytes(PICTURES.resolve("placeholder.png")));
        }
        // Adding the APK as an asset path makes assets/placeholder.png readable by name through
        // the form's assets.
        form.getAssets().addAssetPath(apk.toString());
        image = new Image(form);
        loader = new GlideImageLoader(form);
    }

    @After
    public void tearDown() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0);
    }

    @Test
    public void loadImageShowsTheLoadingImageUntilThePictureArrives() throws InterruptedException {
        loader.LoadingImage("placeholder.png");
        loader.LoadImage(image, link("picture.png"));

        assertShowsThePlaceholder();

        Drawable picture = awaitDrawable(GlideBitmapDrawable.class);
        // The loaded picture.png is 320 by 228.
        assertEquals(320, picture.getIntrinsicWidth());
        assertEquals(228, picture.getIntrinsicHeight());
    }

    @Test
    public void loadImageWithoutLoadingImageShowsNothingUntilThePictureArrives() throws InterruptedException {
        loader.LoadImage(image, link("picture.png"));

        // Idling runs what the load has posted so far; with no loading image the view still has no
        // drawable.
        shadowOf(getMainLooper()).idle();
        assertNull(view().getDrawable());
        awaitDrawable(GlideBitmapDrawable.class);
    }

    @Test
    public void loadGifShowsTheLoadingImageThenTheAnimatedGifWithItsFrames() throws InterruptedException {
        loader.LoadingImage("placeholder.png");
        loader.LoadGif(image, link("animated.gif"));

        assertShowsThePlaceholder();

        GifDrawable gif = (GifDrawable) awaitDrawable(GifDrawable.class);
        // animated.gif has two frames and is 2 pixels wide.
        assertEquals(2, gif.getFrameCount());
        assertEquals(2, gif.getIntrinsicWidth());
    }

    private String link(String name) {
        return "http://localhost:" + server.getAddress().getPort() + "/" + name;
    }

    private void assertShowsThePlaceholder() {
        shadowOf(getMainLooper()).idle();
        // The placeholder is 3 pixels wide, which tells it apart from the loaded pictures.
        assertEquals(3, ((BitmapDrawable) view().getDrawable()).getBitmap().getWidth());
    }

    private ImageView view() {
        return (ImageView) image.getView();
    }

    /** Waits for the loaded picture: the view's drawable, or the one it fades into from the placeholder. */
    private Drawable awaitDrawable(Class<? extends Drawable> type) throws InterruptedException {
        // Up to 300 rounds of 50 ms, about 15 seconds, each idling the main looper so that results
        // Glide posts there get applied.
        for (int i = 0; i < 300 && !type.isInstance(shown()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checks the exact class, not only an instance, after the wait ends or times out.
        assertEquals(type, shown().getClass());
        return shown();
    }

    private Drawable shown() {
        Drawable drawable = view().getDrawable();
        // A crossfade from the placeholder shows as a TransitionDrawable whose layer 1 is the
        // picture being faded into.
        return drawable instanceof TransitionDrawable ? ((TransitionDrawable) drawable).getDrawable(1) : drawable;
    }
}
