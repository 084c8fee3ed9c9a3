/*
 * Forwards a call to PapoAdsExtension.context.execute with the action name fixed at construction
 * and the caller's arguments, returning the result.
 */
package com.mellero.anes.papoads;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CFunc implements FREFunction {

	private String action;
	
	public CFunc(String action)
	{
		this.action = action;
	}
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		return PapoAdsExtension.context.execute(action, args);
	}

}
