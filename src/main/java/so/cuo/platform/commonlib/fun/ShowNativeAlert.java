/*
 * Builds and shows a native alert from a tag, title, message, neutral label and optional positive
 * label. One AlertListener tied to the tag receives both button presses and cancellation. The
 * method returns null in every case.
 */
package so.cuo.platform.commonlib.fun;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Build;

import com.adobe.fre.FREObject;

import so.cuo.platform.commonlib.AlertListener;
import so.cuo.platform.commonlib.CommonLibContext;

public class ShowNativeAlert extends ANEFun {

	@SuppressLint("NewApi")
	@Override
	protected FREObject doCall(CommonLibContext context, FREObject[] args) {
		super.doCall(context, args);

		int tag = this.getInt(args, 0);
		String title;
		String msg;
		String dLabel;
		String kLabel;

		try {
			title = args[1].getAsString();
			msg = args[2].getAsString();
			dLabel = args[3].getAsString();
			// A fifth argument is optional; without it the dialog has only the neutral button.
			if (args.length > 4) {
				kLabel = args[4].getAsString();
			} else {
				kLabel = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		AlertDialog.Builder builder;

		// Level 14 and above get the dark device-default theme, levels 11 to 13 the dark Holo
		// theme, and older levels the default.
		if (Build.VERSION.SDK_INT >= 14) {
			builder = new AlertDialog.Builder(context.getActivity(),
					AlertDialog.THEME_DEVICE_DEFAULT_DARK);
		} else {
			if (Build.VERSION.SDK_INT >= 11) {
				builder = new AlertDialog.Builder(context.getActivity(),
						AlertDialog.THEME_HOLO_DARK);
			} else {
				builder = new AlertDialog.Builder(context.getActivity());
			}
		}
		AlertListener alertListener = new AlertListener(tag, context);
		builder.setTitle(title).setMessage(msg)
				.setNeutralButton(dLabel, alertListener)
				.setOnCancelListener(alertListener);
		if (kLabel != null) {
			builder.setPositiveButton(kLabel, alertListener);
		}
		AlertDialog dialog = builder.create();
		// Touches outside the dialog won't dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		return null;
	}

}
