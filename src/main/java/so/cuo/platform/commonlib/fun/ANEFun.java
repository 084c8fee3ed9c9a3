/*
 * Base for the commonlib functions: call casts the context to CommonLibContext and hands off to
 * doCall, which subclasses override; the base doCall only logs the class name and returns null.
 */
package so.cuo.platform.commonlib.fun;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.commonlib.CommonLibContext;

public class ANEFun implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return doCall((CommonLibContext) context, args);
	}

	protected FREObject doCall(CommonLibContext context, FREObject[] args) {
		Log.d("CommonLib", getClass().getSimpleName());
		return null;
	}

	/**
	 * An index past the arguments or a non-int value is logged and gives 0.
	 */
	protected int getInt(FREObject[] args, int index) {
		try {
			return args[index].getAsInt();
		} catch (Exception e) {
			Log.w("CommonLib", e);
			return 0;
		}
	}

}
