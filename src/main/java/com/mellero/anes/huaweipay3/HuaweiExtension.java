/*
 * Extension entry point: each createContext call builds a new HuaweiContext and stores it in the
 * static field that HuaweiFunction calls through.
 */
package com.mellero.anes.huaweipay3;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class HuaweiExtension implements FREExtension {
  public static HuaweiContext context;


  @Override
  public FREContext createContext(String contextType) {
    context = new HuaweiContext();
    return context;
  }

  @Override
  public void dispose() {

  }

  @Override
  public void initialize() {
  }
}
