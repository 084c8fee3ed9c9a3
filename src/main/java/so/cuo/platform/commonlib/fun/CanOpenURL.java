/*
 * Answers whether any installed activity can handle a VIEW intent for the given URL, returning a
 * boolean, or null when reading the argument or querying fails.
 */
package so.cuo.platform.commonlib.fun;

import java.util.List;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREObject;

import so.cuo.platform.commonlib.CommonLibContext;

public class CanOpenURL extends ANEFun {

	@Override
	protected FREObject doCall(CommonLibContext context, FREObject[] args) {
		super.doCall(context, args);
		try {
			String url = args[0].getAsString();
			PackageManager packageManager = context.getActivity().getPackageManager();
			// MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are
			// the ones a plain startActivity would reach.
			List<ResolveInfo> handlers = packageManager.queryIntentActivities( new Intent (Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY );
			return FREObject.newObject(handlers.size() > 0);
		} catch (Exception e) {
			Log.w("CanOpenUrlExtension", e);
			return null;
		}
	}

}
