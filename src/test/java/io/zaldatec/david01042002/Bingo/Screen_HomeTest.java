/*
 * Runs Screen_Home against the local posts back end and checks the feed it builds. The feed should
 * hold five post cards in order, with an ad card after the fourth when ads are stored in the
 * TinyDB, and none otherwise. Components are found by id through the screen's DynamicComponents,
 * and the feed's cards are read from the scroll arrangement's view.
 */
package io.zaldatec.david01042002.Bingo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.PostsServer;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Image;
import com.google.youngandroid.runtime;
import com.sun.net.httpserver.HttpServer;
import com.yusufcihan.DynamicComponents.DynamicComponents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Screen_HomeTest {
    private static final List<String> NAMES = List.of("Morning moves", "Kitchen bingo", "City walk", "Book week", "Say hello");
    private static final List<String> LIKES = List.of("12", "7", "20", "4", "15");
    private static final List<String> SAVES = List.of("3", "5", "9", "1", "6");

    private HttpServer backEnd;

    @Before
    public void startBackEnd() throws IOException {
        // Serves stubs/backend/posts.json on PostsServer's default port before each test.
        backEnd = PostsServer.start(Path.of("stubs/backend/posts.json"), PostsServer.DEFAULT_PORT);
    }

    @After
    public void stopBackEnd() {
        backEnd.stop(0);
    }

    @Test
    public void feedShowsEveryPostAsACardInOrderWithAnAdCardAfterTheFourth() throws InterruptedException {
        // Stores two ads under ADS in TinyDB1's preferences as a list of ads, each a list of name,
        // product URL and image URL pairs; one name has (Default Title) before the rest and the
        // other after it.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE).edit().putString("ADS",
                "[[[\"Product Name\",\"Dice set (Default Title)\"],[\"Product URL\",\"https://shop.example/dice\"],[\"Image URL\",\"https://shop.example/dice.png\"]],"
                + "[[\"Product Name\",\"(Default Title)Card deck\"],[\"Product URL\",\"https://shop.example/cards\"],[\"Image URL\",\"https://shop.example/cards.png\"]]]").commit();
        List<View> feed = startScreen();

        assertEquals(6, feed.size());
        for (int post = 1; post <= 5; post++) {
            // Posts 1 to 4 take indices 0 to 3 and post 5 takes index 5, since the ad card is at
            // index 4.
            assertSame(view("DC_Post_Card_" + post), feed.get(post < 5 ? post - 1 : 5));
            assertEquals(NAMES.get(post - 1), text("DC_Name_" + post));
            assertEquals(LIKES.get(post - 1), text("DC_Likes_Number_" + post));
            assertEquals(SAVES.get(post - 1), text("DC_Saves_Text_" + post));
        }
        // Only the first post's likes card colour is checked.
        assertEquals(0xFFC51104, ((ColorDrawable) view("DC_Likes_Card_1").getBackground()).getColor());

        assertSame(view("ADS_Card_1"), feed.get(4));
        // Either ad may be shown; the expected URL is looked up from the shown name with (Default
        // Title) removed, which leaves a trailing space in Dice set.
        String shop = Map.of("Dice set ", "https://shop.example/dice", "Card deck", "https://shop.example/cards").get(text("ADS_Name_1"));
        assertEquals(shop, text("ADS_URL_1"));
        // The ad image's Picture is its product URL plus .png, matching the stored image URL.
        assertEquals(shop + ".png", ((Image) component("ADS_Image_1")).Picture());
    }

    @Test
    public void feedWithoutStoredAdsHasNoAdCard() throws InterruptedException {
        List<View> feed = startScreen();

        assertEquals(5, feed.size());
        // GetComponent gives null for an id that no component was made under.
        assertNull(component("ADS_Card_1"));
    }

    /** Starts the screen, waits for its five posts and returns the feed's cards in order. */
    private List<View> startScreen() throws InterruptedException {
        Robolectric.buildActivity(Screen_Home.class).setup();
        List<?> ids = (List<?>) runtime.lookupGlobalVarInCurrentFormEnvironment(Screen_Home.Lit6, null);
        // Polls up to 200 rounds of 50 ms, about 10 seconds, idling the main looper so the
        // response and each record's work can run.
        for (int i = 0; i < 200 && ids.size() < 5; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails with the ids found if the wait ended before five posts arrived.
        assertEquals(List.of("1", "2", "3", "4", "5"), ids);
        View posts = ((AndroidViewComponent) runtime.lookupInCurrentFormEnvironment(Screen_Home.Lit29)).getView();
        // The scroll arrangement's view wraps one layout, whose children are the cards.
        ViewGroup feed = (ViewGroup) ((ViewGroup) posts).getChildAt(0);
        View[] cards = new View[feed.getChildCount()];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = feed.getChildAt(i);
        }
        return List.of(cards);
    }

    private Object component(String id) {
        return ((DynamicComponents) runtime.lookupInCurrentFormEnvironment(Screen_Home.Lit33)).GetComponent(id);
    }

    private View view(String id) {
        return ((AndroidViewComponent) component(id)).getView();
    }

    private String text(String id) {
        return ((TextView) view(id)).getText().toString();
    }
}
