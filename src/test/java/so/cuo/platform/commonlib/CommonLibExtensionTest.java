/*
 * Robolectric tests that load CommonLibExtension into an AirTestHost, call its functions by their
 * FunNames name, and check either the returned FREObject or the events in host.events. JUnit makes
 * a new instance for each test, so each test gets a fresh host and context.
 */
package so.cuo.platform.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.air.AirTestHost;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CommonLibExtensionTest {
	private final AirTestHost host = new AirTestHost();
	private final FREContext context = host.load(new CommonLibExtension());

	@Test
	public void canOpenUrlTellsWhetherAnActivityHandlesIt() {
		// Registers one fake activity that handles ACTION_VIEW with the default category for https
		// only, so the first URL resolves and the made-up scheme does not.
		ShadowPackageManager packageManager = shadowOf(host.activity.getPackageManager());
		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
		packageManager.addActivityIfNotPresent(browser);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		packageManager.addIntentFilterForActivity(browser, filter);

		assertEquals("true", host.call(context, FunNames.aircanOpenURL, "https://www.example.com/").toString());
		assertEquals("false", host.call(context, FunNames.aircanOpenURL, "papo://nothing/handles/this").toString());
		// A non-string argument yields null, not "false".
		assertNull(host.call(context, FunNames.aircanOpenURL, 42));
	}

	@Test
	public void nativeAlertShowsItsTextsAndReportsEachChoice() {
		AlertDialog dialog = showAlert();
		assertEquals("Quit?", shadowOf(dialog).getTitle().toString());
		assertEquals("Your progress is saved.", shadowOf(dialog).getMessage().toString());
		assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		showAlert().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		showAlert().cancel();
		// The FREContext stub's dispatchStatusEventAsync posts events to the main looper, so the
		// host is idled before the check. The expected list reads alert id 7, then 1 for the
		// positive button and 0 for both the neutral button and cancel.
		host.idle();
		assertEquals(java.util.Arrays.asList("7_1", "7_0", "7_0"), host.events);
	}

	private AlertDialog showAlert() {
		// The arguments are id, title, message, neutral label and positive label. The dialog is
		// read back as Robolectric's latest alert.
		FREObject result = host.call(context, FunNames.airshowNativeAlert, 7, "Quit?", "Your progress is saved.", "No", "Yes");
		assertNull(result);
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
