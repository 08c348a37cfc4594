/*
 * Fetches the feed from the back end and builds it into the screen. $define registers two globals
 * and the Web, TinyDB, DynamicComponents and scroll arrangement components, and gives Web1 its
 * Url. When the form fires Initialize, dispatchEvent asks Web1 to Get. When Web1 fires GotText,
 * the response is split into records, and a lambda in the frame is run once for each record index.
 * The globals g$adCounter and g$ids live in the form environment, where g$ids can be read as the
 * posts appear.
 */
package io.zaldatec.david01042002.Bingo;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalScrollArrangement;
import com.google.appinventor.components.runtime.Web;
import com.google.youngandroid.runtime;
import com.yusufcihan.DynamicComponents.DynamicComponents;

import gnu.lists.LList;
import gnu.lists.Pair;

/**
 * The home screen: a feed of the posts from the back end, with an ad card after every few posts.
 * Names of components, properties and variables are symbols (Strings); each type list is the one
 * given with the call that follows it in the frame.
 */
public class Screen_Home extends Form {
    /**
     * Name of the Web component; dispatchEvent compares the event source with the component stored
     * under it.
     */
    static final String Lit0 = "Web1";
    /**
     * Lit1 and Lit2 are the component type and property name that $define passes when setting
     * Web1's Url.
     */
    static final String Lit1 = "Web";
    static final String Lit2 = "Url";
    /** Where the back end serves the posts: on this machine (see stubs/backend/PostsServer.java). */
    static final String Lit5 = "http://localhost:8087/posts";
    /**
     * Method called on Web1 when the screen initializes; it takes no arguments, hence the empty
     * lists.
     */
    static final String Lit7 = "Get";
    /**
     * Type list for the split primitive in GotText.
     */
    static final Pair Lit8 = LList.list2("text", "text");
    /**
     * Type list for the three-item list of split marks built in GotText.
     */
    static final Pair Lit9 = LList.list3("any", "any", "any");
    /**
     * Type list for the length of the record list.
     */
    static final Pair Lit10 = LList.list1("list");
    /**
     * Global name of the ad counter, which $define starts at 0 (Lit4).
     */
    static final String Lit3 = "g$adCounter";
    /**
     * Zero: the start of the ad counter and of each response's $count.
     */
    static final Integer Lit4 = 0;
    /**
     * Global name of the list that $define creates empty; the screen is ready once it holds the
     * ids 1 to 5.
     */
    static final String Lit6 = "g$ids";
    /**
     * Name of the TinyDB; ads are stored under ADS in shared preferences of the same name.
     */
    static final String Lit13 = "TinyDB1";
    static final String Lit14 = "GetValue";
    /**
     * Type name given with the Url when $define sets it.
     */
    static final String Lit17 = "text";
    /**
     * Name of the scroll arrangement whose view holds the feed cards.
     */
    static final String Lit29 = "VerticalScrollArrangement_Posts";
    static final String Lit33 = "DynamicComponents1";
    static final String Lit48 = "GetComponent";
    static final String Lit52 = "Label";
    static final String Lit232 = "number";
    static final String Lit235 = "BackgroundColor";
    static final Integer Lit267 = 2;
    static final String Lit284 = "TextColor";
    /**
     * One: the start and step of the loop over records, which counts from 1.
     */
    static final Integer Lit293 = 1;
    /**
     * Strings starting with $ name frame variables, matching the fields GotText sets, such as
     * $data and $split.
     */
    static final String Lit431 = "$data";
    static final String Lit432 = "$number";
    static final String Lit436 = "$split";
    static final String Lit469 = "$id";
    static final String Lit471 = "Schema";
    static final String Lit472 = "$name";
    static final String Lit473 = "$description";
    static final String Lit474 = "$likes";
    static final String Lit475 = "$saves";
    static final Integer Lit480 = 0xFFFFFFFF;
    static final String Lit493 = "VerticalArrangement";
    static final Integer Lit494 = 46;
    static final String Lit499 = "MakeroidCardView";
    static final Integer Lit500 = 197;
    static final Integer Lit501 = 17;
    static final Integer Lit502 = 4;
    static final Integer Lit507 = 93;
    static final Integer Lit508 = 173;
    static final Integer Lit509 = 236;
    static final String Lit512 = "$count";
    static final String Lit517 = "$ads";
    static final String Lit519 = "$size";
    static final String Lit531 = "Image";
    static final String Lit532 = "Picture";

    static final Pair Lit433 = LList.list2("list", "number");
    static final Pair Lit434 = LList.list2("text", "text");
    static final Pair Lit435 = LList.list2("list", "number");
    static final Pair Lit437 = LList.list2("text", "list");
    static final Pair Lit438 = LList.list2("list", "number");
    static final Pair Lit439 = LList.list2("list", "number");
    static final Pair Lit440 = LList.list2("text", "text");
    static final Pair Lit441 = LList.list2("list", "number");
    static final Pair Lit442 = LList.list2("text", "list");
    static final Pair Lit443 = LList.list2("list", "number");
    static final Pair Lit444 = LList.list2("list", "number");
    static final Pair Lit445 = LList.list2("text", "text");
    static final Pair Lit446 = LList.list2("list", "number");
    static final Pair Lit447 = LList.list2("text", "text");
    static final Pair Lit448 = LList.list2("list", "number");
    static final Pair Lit449 = LList.list2("list", "number");
    static final Pair Lit450 = LList.list2("text", "text");
    static final Pair Lit451 = LList.list2("list", "number");
    static final Pair Lit452 = LList.list2("text", "text");
    static final Pair Lit453 = LList.list2("list", "number");
    static final Pair Lit454 = LList.list2("list", "number");
    static final Pair Lit455 = LList.list2("text", "text");
    static final Pair Lit456 = LList.list2("list", "number");
    static final Pair Lit457 = LList.list2("text", "text");
    static final Pair Lit458 = LList.list2("list", "number");
    static final Pair Lit459 = LList.list2("list", "number");
    static final Pair Lit460 = LList.list2("text", "text");
    static final Pair Lit461 = LList.list2("list", "number");
    static final Pair Lit462 = LList.list2("text", "list");
    static final Pair Lit463 = LList.list2("list", "number");
    static final Pair Lit464 = LList.list2("list", "number");
    static final Pair Lit465 = LList.list2("text", "text");
    static final Pair Lit466 = LList.list2("list", "number");
    static final Pair Lit467 = LList.list2("text", "list");
    static final Pair Lit468 = LList.list2("list", "number");
    static final Pair Lit470 = LList.list2("list", "any");
    static final Pair Lit476 = new Pair("any", new Pair("any", LList.list4("any", "any", "any", "any")));
    static final Pair Lit477 = LList.list3("component", "text", "list");
    static final Pair Lit478 = LList.list2("text", "text");
    static final Pair Lit479 = LList.list1("text");
    static final Pair Lit481 = LList.list2("text", "text");
    static final Pair Lit482 = LList.list1("text");
    static final Pair Lit483 = LList.list2("text", "text");
    static final Pair Lit484 = LList.list1("text");
    static final Pair Lit485 = LList.list2("text", "text");
    static final Pair Lit486 = LList.list1("text");
    static final Pair Lit487 = LList.list2("text", "text");
    static final Pair Lit488 = LList.list1("text");
    static final Pair Lit489 = LList.list2("text", "text");
    static final Pair Lit490 = LList.list1("text");
    static final Pair Lit491 = LList.list2("text", "text");
    static final Pair Lit492 = LList.list1("text");
    static final Pair Lit495 = LList.list3("any", "any", "any");
    static final Pair Lit496 = LList.list1("list");
    static final Pair Lit497 = LList.list2("text", "text");
    static final Pair Lit498 = LList.list1("text");
    static final Pair Lit503 = LList.list3("any", "any", "any");
    static final Pair Lit504 = LList.list1("list");
    static final Pair Lit505 = LList.list2("text", "text");
    static final Pair Lit506 = LList.list1("text");
    static final Pair Lit510 = LList.list3("any", "any", "any");
    static final Pair Lit511 = LList.list1("list");
    static final Pair Lit513 = LList.list2("number", "number");
    static final Pair Lit514 = LList.list2("any", "any");
    static final Pair Lit515 = LList.list2("number", "number");
    static final Pair Lit516 = LList.list2("text", "any");
    static final Pair Lit518 = LList.list1("list");
    static final Pair Lit520 = LList.list2("number", "number");
    static final Pair Lit521 = LList.list2("number", "number");
    static final Pair Lit522 = LList.list2("list", "number");
    static final Pair Lit523 = LList.list1("list");
    static final Pair Lit524 = LList.list3("key", "any", "any");
    static final Pair Lit525 = LList.list3("text", "text", "text");
    static final Pair Lit526 = LList.list3("key", "any", "any");
    static final Pair Lit527 = LList.list3("any", "any", "any");
    static final Pair Lit528 = LList.list3("component", "text", "list");
    static final Pair Lit529 = LList.list2("text", "text");
    static final Pair Lit530 = LList.list1("text");
    static final Pair Lit533 = LList.list3("key", "any", "any");
    static final Pair Lit534 = LList.list2("text", "text");
    static final Pair Lit535 = LList.list1("text");
    static final Pair Lit536 = LList.list2("text", "text");
    static final Pair Lit537 = LList.list1("text");
    static final Pair Lit538 = LList.list2("text", "text");
    static final Pair Lit539 = LList.list1("text");
    static final Pair Lit540 = LList.list3("any", "any", "any");
    static final Pair Lit541 = LList.list1("list");

    @Override
    public void $define() {
        // Counter 0 and an empty id list are set before any component, so they exist when the
        // first response arrives.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3, Lit4);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        runtime.addToCurrentFormEnvironment(Lit29, new VerticalScrollArrangement(this));
        runtime.addToCurrentFormEnvironment(Lit13, new TinyDB(this));
        runtime.addToCurrentFormEnvironment(Lit33, new DynamicComponents(this));
        // Web1 is made last and its Url is set right away, so Get has it when Initialize arrives.
        runtime.addToCurrentFormEnvironment(Lit0, new Web(this));
        runtime.setAndCoercePropertyAndCheck$Ex(runtime.lookupInCurrentFormEnvironment(Lit0), Lit1, Lit2, Lit5, Lit17);
    }

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        // Initialize is matched only when the form itself is the source.
        if (component == this && eventName.equals("Initialize")) {
            runtime.callComponentMethod(Lit0, Lit7, LList.Empty, LList.Empty);
        } else if (component == runtime.lookupInCurrentFormEnvironment(Lit0) && eventName.equals("GotText")) {
            // GotText passes the url, response code, response type and content, in that order.
            Web1$GotText(args[0], args[1], args[2], args[3]);
        } else {
            // Any other event is left unhandled by returning false.
            return false;
        }
        return true;
    }

    /** Splits the posts into one raw record each and makes a card of each record, in order. */
    public Object Web1$GotText(Object $url, Object $responseCode, Object $responseType, Object $responseContent) {
        Screen_Home$frame0 frame = new Screen_Home$frame0();
        // Splitting on },{ breaks a JSON array of objects into one piece per object and keeps the
        // outer marks on the ends: [{"id":1},{"id":2}] gives [{"id":1 and "id":2}].
        frame.$data = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2($responseContent, "},{"), Lit8, "split");
        // $count restarts at 0 for each response.
        frame.$count = Lit4;
        // The comma, closing brace and quote are kept on the frame as a list, where the per-record
        // lambda in the same frame can reach them; they are not applied here.
        frame.$split = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(",", "}", "\""), Lit9, "make a list");
        // Runs the frame's lambda for indices 1 through the number of pieces, step 1; a response
        // with no },{ gives one piece and so one pass.
        return runtime.yailForRange(frame.lambda$Fn81, Lit293, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(frame.$data), Lit10, "length of list"), Lit293);
    }
}
