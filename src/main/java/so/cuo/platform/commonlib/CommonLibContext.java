/*
 * Exposes two AIR functions under the FunNames keys, building new instances on each getFunctions
 * call; dispose has nothing to release.
 */
package so.cuo.platform.commonlib;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import so.cuo.platform.commonlib.fun.CanOpenURL;
import so.cuo.platform.commonlib.fun.ShowNativeAlert;

public class CommonLibContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put(FunNames.aircanOpenURL, new CanOpenURL());
		functions.put(FunNames.airshowNativeAlert, new ShowNativeAlert());
		return functions;
	}

	@Override
	public void dispose() {
	}

}
