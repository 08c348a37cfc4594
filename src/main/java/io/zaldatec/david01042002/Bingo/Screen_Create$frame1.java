/*
 * Holds four zero-argument procedures that each test whether the shared $end value contains a
 * given image file extension and return the result of the contains primitive. match0 registers the
 * method in the CallContext with no arguments, and apply0 then routes selectors 3 to 6 to the
 * matching test. The tests match substrings, not suffixes: "a.png.txt" passes the .png test, and
 * "photo.jpeg" passes only the .jpeg test because ".jpg" is not a substring of it.
 */
package io.zaldatec.david01042002.Bingo;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen_Create$frame1 extends ModuleBody {
    /**
     * Holds the text under test; it is never assigned here, and every test reads it at call time,
     * so it must be set before a procedure runs.
     */
    Object $end;
    /**
     * Selectors 3 to 6 map in order to the .jpg, .jpeg, .png and .gif tests.
     */
    final ModuleMethod lambda$Fn219 = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod lambda$Fn220 = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod lambda$Fn221 = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod lambda$Fn222 = new ModuleMethod(this, 6, null, 0);

    /**
     * Reads $end, turns the unbound marker into a runtime error, then asks the contains primitive
     * about ".jpg".
     */
    Object containsJpg() {
        Object obj = this.$end;
        // An unbound variable is reported as a runtime error
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit858), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(obj, ".jpg"), Screen_Create.Lit859, "contains");
    }

    Object containsJpeg() {
        Object obj = this.$end;
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit858), " is not bound in the current context"}), "Unbound Variable");
        }
        // A separate test is needed because ".jpeg" does not contain ".jpg".
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(obj, ".jpeg"), Screen_Create.Lit860, "contains");
    }

    Object containsPng() {
        Object obj = this.$end;
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit858), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(obj, ".png"), Screen_Create.Lit861, "contains");
    }

    Object containsGif() {
        Object obj = this.$end;
        if (obj instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen_Create.Lit858), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(obj, ".gif"), Screen_Create.Lit862, "contains");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Each case returns the primitive's result unchanged, so the caller receives the
        // boolean-like value of the contains test.
        switch (moduleMethod.selector) {
            case 3:
                return containsJpg();
            case 4:
                return containsJpeg();
            case 5:
                return containsPng();
            case 6:
                return containsGif();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // All four selectors take no arguments, so only the method is recorded and 0 reports a
        // match; any other selector goes to the base class.
        switch (moduleMethod.selector) {
            case 3:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 5:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 6:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
