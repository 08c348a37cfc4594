/*
 * Drives Screen_Create through its text boxes and buttons on Robolectric, and checks the stored
 * bingo dictionary and the notifier's last toast.
 */
package io.zaldatec.david01042002.Bingo;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.youngandroid.runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Screen_CreateTest {
    private final Screen_Create screen = Robolectric.buildActivity(Screen_Create.class).setup().get();

    @Test
    public void addTakesASquareOnlyWhenItsPictureIsAPicture() {
        addSquare("Jump", "Ten times", "https://example.com/jump.png");
        addSquare("Sing", "A song", "https://example.com/sing.jpeg");
        // A .txt picture is refused, so this square is never stored and the counter stays at 3.
        addSquare("Read", "A page", "https://example.com/cat.txt");

        assertEquals("Only .jpg, .jpeg, .png or .gif pictures are taken", ShadowToast.getTextOfLatestToast());
        // Only the first two squares are stored, under keys numbered by the counter.
        assertEquals(Map.of("Action_1", "Jump", "Task_1", "Ten times", "Image_1", "https://example.com/jump.png",
                "Action_2", "Sing", "Task_2", "A song", "Image_2", "https://example.com/sing.jpeg"),
                runtime.lookupGlobalVarInCurrentFormEnvironment(Screen_Create.Lit5, null));
    }

    @Test
    public void createNamesTheLastSquareMissingAKeyOrSaysTheBingoIsComplete() {
        addSquares(1, 2);
        click(Screen_Create.Lit9);
        // With squares 1 and 2 set, the message names square 9.
        assertEquals("Square 9 is missing its action, task or picture", ShadowToast.getTextOfLatestToast());

        // The screen's counter is at 3, so these squares fill keys 3 to 9; the loop's numbers only
        // set the texts.
        addSquares(3, 9);
        click(Screen_Create.Lit9);
        assertEquals("The bingo is complete", ShadowToast.getTextOfLatestToast());
    }

    private void addSquares(int first, int last) {
        for (int square = first; square <= last; square++) {
            // Plain names ending in .gif are accepted, so no web address is needed.
            addSquare("Action " + square, "Task " + square, "square" + square + ".gif");
        }
    }

    private void addSquare(String action, String task, String picture) {
        view(Screen_Create.Lit4).setText(action);
        view(Screen_Create.Lit6).setText(task);
        view(Screen_Create.Lit7).setText(picture);
        click(Screen_Create.Lit8);
    }

    private void click(String button) {
        view(button).performClick();
    }

    private TextView view(String component) {
        // Every component named here has a TextView as its view: the three text boxes and the two
        // buttons.
        return (TextView) ((AndroidViewComponent) runtime.lookupInCurrentFormEnvironment(component)).getView();
    }
}
