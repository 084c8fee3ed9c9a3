/*
 * Routes calls from the ActionScript side to the payment singleton and sends results back as
 * status events. Creating the context initializes the app client and starts an app update check.
 * If the update callback gets upgrade info, it shows the update dialog. getFunctions registers one
 * HuaweiFunction per command name, and each of those calls back into doCommand, where the name
 * selects a HuaweiPay method or the store redirect. send2Flash is the shared outgoing path: each
 * message is logged, then dispatched with the code call_as.
 */
package com.mellero.anes.huaweipay3;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HuaweiContext extends FREContext {

  /**
   * Receives the outcome of the update check. Only onUpdateInfo acts; the market and store error
   * callbacks ignore their input.
   */
  private class UpdateCallback implements CheckUpdateCallBack {
    private final static int DEFAULT_VALUE = 113322;

    @Override
    public void onUpdateInfo(Intent intent) {
      if (intent != null) {
        int status = intent.getIntExtra("status", DEFAULT_VALUE);
        int rtnCode = intent.getIntExtra("failcause", DEFAULT_VALUE);
        String rtnMessage = intent.getStringExtra("failreason");
        Serializable info = intent.getSerializableExtra("updatesdk_update_info");
        // A missing extra comes back as null and fails instanceof, so the dialog is shown only
        // when real upgrade info arrived.
        if (info instanceof ApkUpgradeInfo) {
          ApkUpgradeInfo upgradeInfo = (ApkUpgradeInfo) info;
          JosApps.getAppUpdateClient(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity())
            .showUpdateDialog(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity(), upgradeInfo, false);
        }
      }
    }

    @Override
    public void onMarketInstallInfo(Intent intent) {
    }

    @Override
    public void onMarketStoreError(int i) {
    }

    @Override
    public void onUpdateStoreError(int i) {
    }
  }

  /**
   * Runs on each context creation against the activity current at that moment. The update check
   * answers later through UpdateCallback, not here.
   */
  public HuaweiContext() {
    JosApps.getJosAppsClient(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity(), null).init();
    JosApps.getAppUpdateClient(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity())
      .checkAppUpdate(AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity(), new UpdateCallback());
  }

  public void send2Flash(final String message) {
    Log.d("HuweiANEContext", message);
    // The message travels in the level field of the event, and the code is always call_as.
    // Asynchronous dispatch lets SDK callback threads call this.
    dispatchStatusEventAsync("call_as", message);
  }

  /**
   * Params are read by position with no length check, so each command needs at least the arguments
   * its case reads. Every path returns null, and an unknown name does nothing. Real results reach
   * ActionScript later through send2Flash.
   */
  public FREObject doCommand(String name, FREContext context, FREObject[] params) {
    Log.d("Huawei", "docommand " + name);

    switch (name) {
      case "init":
        HuaweiPay.getInstance().init(FREConversionUtil.toString(params[0]));
        break;

      case "queryPurchases":
        HuaweiPay.getInstance().getPurchases(FREConversionUtil.toInt(params[0]));
        break;

      case "queryProducts":
        // Expects an array of product ids first and the price type second.
        HuaweiPay.getInstance().queryProducts(FREConversionUtil.toStringArray((FREArray) params[0]), FREConversionUtil.toInt(params[1]));
        break;

      case "doPurchase":
        HuaweiPay.getInstance().doPurchase(FREConversionUtil.toString(params[0]));
        break;

      case "doConsume":
        HuaweiPay.getInstance().consume(FREConversionUtil.toString(params[0]));
        break;


      case "gotoMarket":
        gotoMarket(context, params);
        break;
    }

    return null;
  }

  @Override
  public void dispose() {
    // Only unregisters the singleton's activity-result listener. The singleton and its maps
    // survive for the next context.
    HuaweiPay.getInstance().destroy();
  }

  @Override
  public Map<String, FREFunction> getFunctions() {
    Map<String, FREFunction> functionMap = new HashMap<>();
    String[] names = {
      "init",
      "queryProducts",
      "queryPurchases",
      "doPurchase",
      "doConsume",
      "gotoMarket"
    };
    // Each name here must match a case in doCommand; otherwise its function silently returns null.
    for (int i = 0; i < names.length; i++) {
      String funcName = names[i];
      functionMap.put(funcName, new HuaweiFunction(funcName));
    }
    return functionMap;
  }

  /**
   * Takes the URL from the first argument. setPackage limits the view intent to the store package,
   * so if that app is absent, startActivity throws ActivityNotFoundException. NEW_TASK lets the
   * start go ahead from this context.
   */
  public FREObject gotoMarket(FREContext context, FREObject[] args) {
    String packageUrl = FREConversionUtil.toString(args[0]);
    Uri uri = Uri.parse(packageUrl);
    Intent intent = new Intent(Intent.ACTION_VIEW,uri);

    intent.setPackage("com.huawei.appmarket");
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.getActivity().startActivity(intent);
    return null;
  }
}
