package io.zaldatec.david01042002.Bingo;

import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;
import gnu.lists.Pair;

/**
 * The screen where a user builds a bingo of nine squares, each with an action, a task and a
 * picture. Names of components, properties and variables are symbols (Strings); each type list is
 * the one given with the call that follows it in the frames.
 */
public class Screen_Create extends Form {
    static final String Lit5 = "g$bingo";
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
}
