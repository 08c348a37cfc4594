/*
 * Builds a bingo board square by square. $define registers two global variables and the
 * components, and dispatchEvent routes Click events to the two button handlers. Add stores the
 * three text boxes under keys numbered by the square counter g$square, then raises the counter.
 * Create walks squares 1 to 9 and reports the result through the notifier. Both handlers read and
 * write the same form environment, so $define must have run before any click.
 */
package io.zaldatec.david01042002.Bingo;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.youngandroid.runtime;

import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.lists.Pair;

import kawa.lib.strings;

/**
 * The screen where a user builds a bingo of nine squares, each with an action, a task and a
 * picture. Names of components, properties and variables are symbols (Strings); each type list is
 * the one given with the call that follows it in the frames.
 */
public class Screen_Create extends Form {
    /**
     * Start value of the square counter, and the step used both to raise it and in the Create
     * loops.
     */
    static final Integer Lit1 = 1;
    /**
     * Global name of the counter for the square that Add fills next.
     */
    static final String Lit2 = "g$square";
    /** The number of squares on a board. */
    static final Integer Lit3 = 9;
    static final String Lit4 = "TextBox_Action";
    /**
     * Global name of the dictionary that holds every stored key, such as Action_1.
     */
    static final String Lit5 = "g$bingo";
    static final String Lit6 = "TextBox_Task";
    static final String Lit7 = "TextBox_Image";
    static final String Lit8 = "Button_Add";
    static final String Lit9 = "Button_Create";
    static final String Lit10 = "Notifier1";
    static final String Lit11 = "Text";
    static final String Lit12 = "Hint";
    static final String Lit13 = "TextBox";
    static final String Lit14 = "Button";
    static final String Lit15 = "text";
    static final String Lit16 = "ShowAlert";
    static final Pair Lit17 = LList.list1("text");
    /**
     * Types of the four delayed tests given to the or primitive in Add.
     */
    static final Pair Lit18 = LList.list4("boolean", "boolean", "boolean", "boolean");
    static final Pair Lit19 = LList.list2("text", "number");
    static final Pair Lit20 = LList.list3("key", "dictionary", "any");
    static final Pair Lit21 = LList.list2("number", "number");
    static final Pair Lit22 = LList.list3("text", "any", "text");
    static final String Lit230 = "$number";
    static final Pair Lit231 = LList.list2("text", "text");
    static final Pair Lit232 = LList.list2("key", "dictionary");
    static final Pair Lit233 = LList.list1("boolean");
    static final Pair Lit235 = LList.list2("text", "text");
    static final Pair Lit236 = LList.list2("key", "dictionary");
    static final Pair Lit237 = LList.list1("boolean");
    static final Pair Lit238 = LList.list2("text", "text");
    static final Pair Lit239 = LList.list2("key", "dictionary");
    static final Pair Lit240 = LList.list1("boolean");
    static final String Lit858 = "$end";
    static final Pair Lit859 = LList.list2("text", "text");
    static final Pair Lit860 = LList.list2("text", "text");
    static final Pair Lit861 = LList.list2("text", "text");
    static final Pair Lit862 = LList.list2("text", "text");

    @Override
    public void $define() {
        // The dictionary starts empty and the counter at 1, so the first Add writes Action_1,
        // Task_1 and Image_1.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit5, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit2, Lit1);
        // Each component is added under its name and then looked up by that name to set its hint
        // or text; dispatchEvent finds the buttons the same way.
        runtime.addToCurrentFormEnvironment(Lit4, new TextBox(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit4), Lit13, Lit12, "Action", Lit15);
        runtime.addToCurrentFormEnvironment(Lit6, new TextBox(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit6), Lit13, Lit12, "Task", Lit15);
        runtime.addToCurrentFormEnvironment(Lit7, new TextBox(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit7), Lit13, Lit12, "Picture's web address", Lit15);
        runtime.addToCurrentFormEnvironment(Lit8, new Button(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit8), Lit14, Lit11, "Add", Lit15);
        runtime.addToCurrentFormEnvironment(Lit9, new Button(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit9), Lit14, Lit11, "Create", Lit15);
        runtime.addToCurrentFormEnvironment(Lit10, new Notifier(this));
    }

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        // Only clicks are handled; returning false leaves any other event unhandled.
        if (!eventName.equals("Click")) {
            return false;
        }
        // Buttons are matched by identity with the components stored in $define.
        if (component == runtime.lookupInCurrentFormEnvironment(Lit8)) {
            Button_Add$Click();
        } else if (component == runtime.lookupInCurrentFormEnvironment(Lit9)) {
            Button_Create$Click();
        } else {
            return false;
        }
        return true;
    }

    /** Adds the current square when its picture is one that is taken, and moves to the next square. */
    public Object Button_Add$Click() {
        Screen_Create$frame1 frame = new Screen_Create$frame1();
        // The frame gets the picture text box's Text as $end before its four lambdas are
        // evaluated.
        frame.$end = runtime.getProperty$1(Lit7, Lit11);
        // or-delayed is given the four lambdas unevaluated. A FALSE result shows the alert and
        // returns before any key is set or the counter moves, so the next Add reuses the same
        // square number.
        if (runtime.callYailPrimitive(runtime.or$Mndelayed, LList.list4(frame.lambda$Fn219, frame.lambda$Fn220, frame.lambda$Fn221, frame.lambda$Fn222), Lit18, "or") == Boolean.FALSE) {
            return runtime.callComponentMethod(Lit10, Lit16, LList.list1("Only .jpg, .jpeg, .png or .gif pictures are taken"), Lit17);
        }
        // The three keys share the current counter value: with g$square at 2 the keys are
        // Action_2, Task_2 and Image_2.
        setSquareKey("Action_", Lit4);
        setSquareKey("Task_", Lit6);
        setSquareKey("Image_", Lit7);
        // The counter is raised only after all three keys are set; this method sets no upper
        // limit, and Create checks squares 1 to 9 only.
        return runtime.addGlobalVarToCurrentFormEnvironment(Lit2, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St), Lit1), Lit21, "+"));
    }

    /** Sets the key prefix + current square of the bingo to the text box's text. */
    void setSquareKey(Object prefix, Object textBox) {
        // Joins the prefix and the counter into the key, then sets that key in g$bingo to the
        // box's Text, replacing any earlier value under the same key.
        runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(prefix, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit19, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(textBox, Lit11)), Lit20, "set value for key in dict pair");
    }

    /** Checks every square for its three keys and tells which square misses one, or that the bingo is complete. */
    public Object Button_Create$Click() {
        Screen_Create$frame0 frame = new Screen_Create$frame0();
        // $all_set starts TRUE and $Error empty; the frame's two loop bodies, each run for squares
        // 1 through 9, are what can change them before the alert is built.
        frame.$all_set = Boolean.TRUE;
        frame.$Error = "";
        runtime.yailForRange(frame.lambda$Fn23, Lit1, Lit3, Lit1);
        runtime.yailForRange(frame.lambda$Fn24, Lit1, Lit3, Lit1);
        // Any value of $all_set other than FALSE counts as complete; otherwise $Error is joined
        // into the message, giving Square 9 when only squares 1 and 2 are filled.
        return runtime.callComponentMethod(Lit10, Lit16, LList.list1(frame.$all_set != Boolean.FALSE ? "The bingo is complete" : runtime.callYailPrimitive(strings.string$Mnappend, LList.list3("Square ", frame.$Error, " is missing its action, task or picture"), Lit22, "join")), Lit17);
    }
}
