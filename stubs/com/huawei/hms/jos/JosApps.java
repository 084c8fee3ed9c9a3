// Stand-in for Huawei JOS's JosApps: hands out the app client and the app-store update client.
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
  public static JosAppsClient getJosAppsClient(Activity activity, Object signInId) {
    return new JosAppsClient();
  }

  public static AppUpdateClient getAppUpdateClient(Activity activity) {
    return new AppUpdateClient();
  }
}
