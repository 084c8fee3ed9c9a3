/*
 * AIR extension entry point: every createContext call, whatever its type, returns a new
 * CommonLibContext, while initialize and dispose do nothing.
 */
package so.cuo.platform.commonlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CommonLibExtension implements FREExtension {

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		return new CommonLibContext();
	}

	@Override
	public void dispose() {
	}

}
