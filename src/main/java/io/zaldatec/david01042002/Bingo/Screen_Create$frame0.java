/*
 * Holds two one-argument procedures that check whether keys built from a number exist in a
 * dictionary held in a form global, and record each failure in two shared fields. A call goes
 * through Kawa dispatch: match1 stores the argument and method in the CallContext, then apply1
 * routes on the method's selector to checkActionKey or checkTaskAndImageKeys. Each missing key
 * sets $all_set to false and stores the tested number in $Error. Nothing in this frame sets
 * $all_set back to true, so a caller has to set it before a round of checks for it to mean
 * anything.
 */
package io.zaldatec.david01042002.Bingo;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen_Create$frame0 extends ModuleBody {
    /**
     * Holds the number whose key was missing; each failing check overwrites it, so after several
     * checks it holds only the latest failure.
     */
    Object $Error;
    /**
     * Any failed check sets this to false, so it reports whether every check since the caller last
     * set it has passed.
     */
    Object $all_set;
    /**
     * Selector 1 routes to checkActionKey and selector 2 to checkTaskAndImageKeys in both apply1
     * and match1.
     */
    final ModuleMethod lambda$Fn23 = new ModuleMethod(this, 1, null, 4097);
    final ModuleMethod lambda$Fn24 = new ModuleMethod(this, 2, null, 4097);

    /**
     * Marks a failure when the dictionary lacks the key "Action_" joined with the number; for 3 it
     * looks up "Action_3".
     */
    void checkActionKey(Object number) {
        Object key;
        // An unbound variable is reported as a runtime error
        if (number instanceof Package) {
            key = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
        } else {
            key = number;
        }
        // The outer not turns a missing key into a true result, so the block runs only when the
        // key is absent.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Action_", key), Screen_Create.Lit231, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen_Create.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen_Create.Lit232, "is key in dict?")), Screen_Create.Lit233, "not") != Boolean.FALSE) {
            this.$all_set = Boolean.FALSE;
            // The unbound check is repeated here because key went into a separate local, while
            // number itself is the value stored in $Error.
            if (number instanceof Package) {
                number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
            }
            this.$Error = number;
        }
    }

    /**
     * Runs two independent checks with the same number, one for "Task_" and one for "Image_", and
     * the second runs even when the first fails; for 7 it looks up "Task_7" and then "Image_7",
     * and if both are missing $Error is written twice with 7.
     */
    void checkTaskAndImageKeys(Object number) {
        Object key;
        if (number instanceof Package) {
            key = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
        } else {
            key = number;
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Task_", key), Screen_Create.Lit235, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen_Create.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen_Create.Lit236, "is key in dict?")), Screen_Create.Lit237, "not") != Boolean.FALSE) {
            this.$all_set = Boolean.FALSE;
            Object errorValue;
            if (number instanceof Package) {
                errorValue = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
            } else {
                errorValue = number;
            }
            this.$Error = errorValue;
        }
        // The key is rebuilt from number rather than reused, so the Image_ lookup does not depend
        // on the result of the Task_ block.
        if (number instanceof Package) {
            key = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
        } else {
            key = number;
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnis$Mnkey$Mnin, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Image_", key), Screen_Create.Lit238, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen_Create.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen_Create.Lit239, "is key in dict?")), Screen_Create.Lit240, "not") != Boolean.FALSE) {
            this.$all_set = Boolean.FALSE;
            if (number instanceof Package) {
                number = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit230), " is not bound in the current context"}), "Unbound Variable");
            }
            this.$Error = number;
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Each ModuleMethod field carries a fixed selector, so each field reaches exactly one
        // method; neither method returns a value, hence Values.empty.
        switch (moduleMethod.selector) {
            case 1:
                checkActionKey(obj);
                return Values.empty;
            case 2:
                checkTaskAndImageKeys(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Both selectors accept the single argument without checking its type; returning 0 signals
        // a match, so the runtime can then invoke apply1 through the context.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                // Any other selector is left to the base class.
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
