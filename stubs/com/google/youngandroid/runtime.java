/*
 * Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime, which Kawa compiles
 * from runtime.scm): the members that the Bingo screens and their frames call, doing the real work
 * on plain Java values. A YAIL list is a java.util.List, a dictionary a java.util.Map and a name
 * (symbol) a String; the type lists given to callYailPrimitive are not checked. Components and
 * globals are found by name in the active Form's environment, methods and properties by name.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

/**
 * Each YAIL primitive is a ModuleMethod on one shared instance, and its selector picks its case in
 * applyN. callYailPrimitive and callComponentMethod first unpack their Kawa Pair argument chains
 * into arrays. Component calls and properties go through invoke, which takes the first public
 * method with that name and number of arguments and narrows numbers passed to int parameters.
 */
public class runtime extends ModuleBody {
    private static final runtime $instance = new runtime();

    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    public static final ModuleMethod yail$Mnnot = primitive(1, "yail-not");
    public static final ModuleMethod yail$Mndictionary$Mnis$Mnkey$Mnin = primitive(2, "yail-dictionary-is-key-in");
    public static final ModuleMethod string$Mncontains = primitive(3, "string-contains");
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = primitive(4, "yail-list-get-item");
    public static final ModuleMethod string$Mnsplit$Mnat$Mnfirst = primitive(5, "string-split-at-first");
    public static final ModuleMethod string$Mnsplit$Mnat$Mnfirst$Mnof$Mnany = primitive(6, "string-split-at-first-of-any");
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = primitive(7, "yail-list-add-to-list!");
    public static final ModuleMethod make$Mnyail$Mnlist = primitive(8, "make-yail-list");
    public static final ModuleMethod make$Mncolor = primitive(9, "make-color");
    public static final ModuleMethod yail$Mnequal$Qu = primitive(10, "yail-equal?");
    public static final ModuleMethod yail$Mnlist$Mnlength = primitive(11, "yail-list-length");
    public static final ModuleMethod yail$Mndictionary$Mnalist$Mnto$Mndict = primitive(12, "yail-dictionary-alist-to-dict");
    public static final ModuleMethod random$Mninteger = primitive(13, "random-integer");
    public static final ModuleMethod yail$Mndictionary$Mnlookup = primitive(14, "yail-dictionary-lookup");
    public static final ModuleMethod string$Mnreplace$Mnall = primitive(15, "string-replace-all");
    public static final ModuleMethod or$Mndelayed = primitive(16, "or-delayed");
    public static final ModuleMethod yail$Mndictionary$Mnset$Mnpair = primitive(17, "yail-dictionary-set-pair");
    public static final ModuleMethod make$Mnyail$Mndictionary = primitive(18, "make-yail-dictionary");
    public static final ModuleMethod string$Mnsplit = primitive(19, "string-split");

    private static ModuleMethod primitive(int selector, String name) {
        return new ModuleMethod($instance, selector, name, -4096);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return args[0] == Boolean.FALSE;
            case 2:
                return ((Map<?, ?>) args[1]).containsKey(args[0]);
            case 3:
                return text(args[0]).contains(text(args[1]));
            case 4: {
                List<?> list = (List<?>) args[0];
                int index = integer(args[1]);
                if (index < 1 || index > list.size()) {
                    return signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size(), "Invalid list operation");
                }
                return list.get(index - 1);
            }
            case 5: {
                String text = text(args[0]);
                String separator = text(args[1]);
                return splitAt(text, text.indexOf(separator), separator.length());
            }
            case 6: {
                String text = text(args[0]);
                int at = -1;
                String found = "";
                for (Object separator : (List<?>) args[1]) {
                    int index = text.indexOf(text(separator));
                    if (index >= 0 && (at < 0 || index < at)) {
                        at = index;
                        found = text(separator);
                    }
                }
                return splitAt(text, at, found.length());
            }
            case 7:
                ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
            case 8:
                return new ArrayList<>(Arrays.asList(args));
            case 9: {
                List<?> rgba = (List<?>) args[0];
                int alpha = rgba.size() > 3 ? integer(rgba.get(3)) : 255;
                return alpha << 24 | integer(rgba.get(0)) << 16 | integer(rgba.get(1)) << 8 | integer(rgba.get(2));
            }
            case 10:
                // Only two Numbers compare by value here, so 1 equals 1.0, but a number never
                // equals its text. App Inventor differs: there 1 and "1" are equal.
                if (args[0] instanceof Number && args[1] instanceof Number) {
                    return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
                }
                return Objects.equals(args[0], args[1]);
            case 11:
                return ((List<?>) args[0]).size();
            case 12: {
                Map<Object, Object> dictionary = new LinkedHashMap<>();
                for (Object pair : (List<?>) args[0]) {
                    dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
                }
                return dictionary;
            }
            case 13:
                // Bounds given high first, as 10 then 1, make nextInt throw in this stub. App
                // Inventor swaps them instead.
                return ThreadLocalRandom.current().nextInt(integer(args[0]), integer(args[1]) + 1);
            case 14:
                return ((Map<Object, Object>) args[1]).getOrDefault(args[0], args[2]);
            case 15:
                return text(args[0]).replace(text(args[1]), text(args[2]));
            case 16:
                for (Object thunk : args) {
                    if (((ModuleMethod) thunk).applyN() != Boolean.FALSE) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 17:
                ((Map<Object, Object>) args[1]).put(args[0], args[2]);
                return null;
            case 18:
                return new LinkedHashMap<>();
            case 19:
                return new ArrayList<Object>(Arrays.asList(text(args[0]).split(Pattern.quote(text(args[1])), -1)));
            default:
                return super.applyN(method, args);
        }
    }

    public static Object callYailPrimitive(ModuleMethod primitive, Object args, Object types, String codeBlocksName) {
        return call(primitive, toArray(args));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(errorType + ": " + message);
    }

    /**
     * String.valueOf is used here, so a list shows as [a, b] and null as the text null. App
     * Inventor writes lists in its own format.
     */
    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.getActiveForm().environment.getOrDefault(name, defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().environment.put(name, value);
        return null;
    }

    public static Object addToCurrentFormEnvironment(Object name, Object component) {
        Form.getActiveForm().environment.put(name, component);
        return null;
    }

    public static Object lookupInCurrentFormEnvironment(Object name) {
        return Form.getActiveForm().environment.get(name);
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        return invoke(lookupInCurrentFormEnvironment(componentName), methodName, toArray(args));
    }

    public static Object getProperty$1(Object componentName, Object propertyName) {
        return invoke(lookupInCurrentFormEnvironment(componentName), propertyName);
    }

    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object propertyName, Object value, Object propertyType) {
        return invoke(component, propertyName, value);
    }

    /** Calls the one-argument procedure body with each number from start to stop, by step. */
    public static Object yailForRange(Object body, Object start, Object stop, Object step) {
        // This loop only counts upward. A negative step, as 5 to 1 by -1, runs the body no times
        // in this stub, while App Inventor counts down.
        for (int number = integer(start); number <= integer(stop); number += integer(step)) {
            call((ModuleMethod) body, number);
        }
        return null;
    }

    /** The component's public method of that name and number of arguments, or null. */
    public static Method findMethod(Object component, Object name, int argumentCount) {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                return method;
            }
        }
        return null;
    }

    /** Calls the component's method by name; a number given for an int parameter becomes an int. */
    private static Object invoke(Object component, Object name, Object... args) {
        Method method = findMethod(component, name, args.length);
        if (method == null) {
            return signalRuntimeError("No method " + name + " of " + args.length + " arguments in " + component, "Invalid method");
        }
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Number && types[i] == int.class) {
                args[i] = ((Number) args[i]).intValue();
            }
        }
        try {
            return method.invoke(component, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(ModuleMethod procedure, Object... args) {
        try {
            return procedure.applyN(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static Object[] toArray(Object list) {
        List<Object> items = new ArrayList<>();
        for (Object pair = list; pair instanceof Pair; pair = ((Pair) pair).cdr) {
            items.add(((Pair) pair).car);
        }
        return items.toArray();
    }

    private static List<Object> splitAt(String text, int at, int separatorLength) {
        if (at < 0) {
            return new ArrayList<>(List.of(text));
        }
        return new ArrayList<>(List.of(text.substring(0, at), text.substring(at + separatorLength)));
    }

    private static String text(Object value) {
        return String.valueOf(value);
    }

    private static int integer(Object value) {
        return ((Number) value).intValue();
    }
}
