/*
 * Binds one command name to an ActionScript-callable function, which forwards each call to the
 * shared context's doCommand under that name.
 */
package com.mellero.anes.huaweipay3;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class HuaweiFunction implements FREFunction {
  private String action;

  public HuaweiFunction(String action) {
    this.action = action;
  }

  @Override
  public FREObject call(FREContext context, FREObject[] freObjects) {
    return HuaweiExtension.context.doCommand(action, context, freObjects);
  }
}
