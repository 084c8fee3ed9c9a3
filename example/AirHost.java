// The AIR host's part, for tries: runs under Robolectric (mvn -Pexample test -Dcalls=<file>), starts AIR's activity,
// loads each extension as AIR does and calls its functions, one call a line: <initializer class> <function> [args...].
// true/false become Booleans, whole numbers ints, decimals doubles, [a,b] an array of Strings, "..." or anything else
// a String; a line "wait <ms>" lets background work finish. Events print as "event <code> <level>".
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.air.AppEntry;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * One Robolectric test builds a single AppEntry activity, runs each line of the calls file in
 * order, and keeps one FREContext per initializer class name so later lines reuse it.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
    /**
     * Group 1 is a double-quoted run without inner quotes, quotes dropped; group 2 is any other
     * non-space run. foo "a b" 3 gives foo, a b and 3.
     */
    private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");
    private final Map<String, FREContext> contexts = new HashMap<>();
    private AppEntry activity;

    @Test
    public void run() throws Exception {
        activity = Robolectric.buildActivity(AppEntry.class).setup().get();
        FREContext.statusListener = (context, code, level) -> System.out.println("event " + code + " " + level);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            List<String> words = new ArrayList<>();
            // Kept in step with words so a quoted "3" stays a String, not an int.
            List<Boolean> quoted = new ArrayList<>();
            Matcher matcher = WORD.matcher(line);
            while (matcher.find()) {
                words.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
                quoted.add(matcher.group(1) != null);
            }
            if (words.isEmpty() || words.get(0).startsWith("#")) {
                continue;
            }
            if (words.get(0).equals("wait")) {
                long millis = Long.parseLong(words.get(1));
                // Real sleep lets background threads finish; idleFor then advances the main
                // looper's clock as far, running posts delayed up to that long.
                Thread.sleep(millis);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            } else {
                // The first line naming a class creates it by reflection, initializes it and
                // caches the context it creates.
                FREContext context = contexts.get(words.get(0));
                if (context == null) {
                    FREExtension extension = (FREExtension) Class.forName(words.get(0)).getDeclaredConstructor().newInstance();
                    extension.initialize();
                    context = extension.createContext("");
                    contexts.put(words.get(0), context);
                }
                // Arguments are the words after the function name: X f 1 [a,b] gives an int and an
                // array.
                FREObject[] args = new FREObject[words.size() - 2];
                for (int i = 0; i < args.length; i++) {
                    args[i] = quoted.get(i + 2) ? FREObject.newObject(words.get(i + 2)) : toFRE(words.get(i + 2));
                }
                FREObject result = context.getFunctions().get(words.get(1)).call(context, args);
                // A null result prints nothing.
                if (result != null) {
                    System.out.println(words.get(1) + " -> " + result);
                }
            }
            // Runs after every call and every wait, so started screens are answered before the
            // next line.
            idleAndAnswerScreens();
        }
    }

    /**
     * Tries boolean, whole number, decimal, bracketed list, then String: -12 gives an int, 1.5 a
     * double, 1. a String; a whole number past the int range throws.
     */
    private static FREObject toFRE(String word) {
        if (word.equals("true") || word.equals("false")) {
            return FREObject.newObject(Boolean.parseBoolean(word));
        }
        if (word.matches("-?\\d+")) {
            return FREObject.newObject(Integer.parseInt(word));
        }
        if (word.matches("-?\\d+\\.\\d+")) {
            return FREObject.newObject(Double.parseDouble(word));
        }
        if (word.startsWith("[") && word.endsWith("]")) {
            // Split on commas only, items kept as Strings; [] gives one empty String.
            String[] items = word.substring(1, word.length() - 1).split(",");
            FREObject[] objects = new FREObject[items.length];
            for (int i = 0; i < items.length; i++) {
                objects[i] = FREObject.newObject(items[i]);
            }
            return FREArray.newArray(objects);
        }
        return FREObject.newObject(word);
    }

    /** Runs what was posted, then hands each screen started for a result back with its own intent as the answer. */
    private void idleAndAnswerScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult screen;
        while ((screen = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            // startActivity goes through startActivityForResult with -1, so a negative code marks
            // a plain start, printed but not answered.
            if (screen.requestCode < 0) {
                System.out.println("started " + screen.intent);
                continue;
            }
            System.out.println("screen " + screen.requestCode + " " + screen.intent.getAction());
            // RESULT_OK with the request's own intent as data, so the caller reads back its own
            // extras.
            shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, screen.intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
