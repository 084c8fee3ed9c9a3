// Stand-in for Huawei update SDK's CheckUpdateCallBack: the answers of an update check.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
  void onUpdateInfo(Intent intent);

  void onMarketInstallInfo(Intent intent);

  void onMarketStoreError(int code);

  void onUpdateStoreError(int code);
}
