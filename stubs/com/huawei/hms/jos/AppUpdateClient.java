// Stand-in for Huawei's app-store update client: reports a newer version only when a test has set one.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
  /** The version that the store offers; null when there is none newer. */
  public static String newerVersion;

  public void checkAppUpdate(Context context, final CheckUpdateCallBack callback) {
    final Intent info = new Intent().putExtra("status", newerVersion == null ? 0 : 1);
    if (newerVersion != null) {
      info.putExtra("updatesdk_update_info", new ApkUpgradeInfo(newerVersion));
    }
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        callback.onUpdateInfo(info);
      }
    });
  }

  public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    new AlertDialog.Builder(context)
        .setTitle("Update")
        .setMessage("Version " + info.getVersionName() + " is available.")
        .setCancelable(!forceUpdate)
        .show();
  }
}
