/*
 * Stands in for the AIR runtime in Robolectric tests. The constructor empties the activity
 * wrapper's listener lists and sends the level of every status event into events before building
 * AppEntry, so each host starts without leftovers. load and call drive an extension the way AIR
 * would, converting plain Java arguments with toFRE. Both run the main looper until idle, so work
 * posted by the extension has run before assertions read events. getField and setStatic reach
 * private state by reflection and turn lookup failures into AssertionError.
 */
package com.adobe.air;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays AIR's part in tests: starts AppEntry, loads an extension, calls its functions, records its events. */
public class AirTestHost {
    public final List<String> events = new ArrayList<>();
    public final ActivityController<AppEntry> controller;
    public final AppEntry activity;

    /** Starts AIR's activity, with no listeners left from an earlier test. */
    public AirTestHost() {
        // The wrapper is a singleton that outlives each test, so listeners registered by an
        // earlier extension would still be in these lists without the two clears.
        AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
        ((List<?>) getField(wrapper, AndroidActivityWrapper.class, "resultListeners")).clear();
        ((List<?>) getField(wrapper, AndroidActivityWrapper.class, "stateListeners")).clear();
        // Only the level string is kept, and for these extensions it carries the event name, such
        // as Iap|Ready. statusListener is static, so only the latest host records events.
        FREContext.statusListener = (context, code, level) -> events.add(level);
        // setup() takes the activity through create, start and resume, so it is already in the
        // foreground when an extension is loaded.
        controller = Robolectric.buildActivity(AppEntry.class).setup();
        activity = controller.get();
    }

    /** Reads a field that the code keeps to itself: a singleton to drop, or state that no call shows. */
    public static Object getField(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes a static field, with a null owner because the field is static. This is how a
     * singleton is dropped back to null so the next load builds it anew.
     */
    public static void setStatic(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Follows AIR's order: initialize first, then createContext with an empty type. Idling
     * afterwards lets anything the context posted during creation, such as the update dialog,
     * appear before the caller looks.
     */
    public FREContext load(FREExtension extension) {
        extension.initialize();
        FREContext context = extension.createContext("");
        idle();
        return context;
    }

    /** Calls a function as AIR does: Strings, Integers, Doubles, Booleans and String[] become FREObjects. */
    public FREObject call(FREContext context, String function, Object... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = toFRE(args[i]);
        }
        // An unknown function name makes get return null, and this line then throws
        // NullPointerException. Functions that give AIR nothing return null here.
        FREObject result = context.getFunctions().get(function).call(context, objects);
        idle();
        return result;
    }

    /**
     * String[] is checked first and becomes an FREArray of strings. Any type not matched falls
     * through to the String cast, so a Long or Float throws ClassCastException.
     */
    private static FREObject toFRE(Object arg) {
        if (arg instanceof String[]) {
            String[] strings = (String[]) arg;
            FREObject[] items = new FREObject[strings.length];
            for (int i = 0; i < strings.length; i++) {
                items[i] = FREObject.newObject(strings[i]);
            }
            return FREArray.newArray(items);
        }
        if (arg instanceof Integer) {
            return FREObject.newObject((Integer) arg);
        }
        if (arg instanceof Double) {
            return FREObject.newObject((Double) arg);
        }
        if (arg instanceof Boolean) {
            return FREObject.newObject((Boolean) arg);
        }
        return FREObject.newObject((String) arg);
    }

    /**
     * Runs the tasks already due on the paused main looper without moving its clock.
     */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs delayed tasks as they fall due.
     */
    public void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
