// Stand-in for Huawei JOS's app client: a sign-in service, nothing to set up here.
package com.huawei.hms.jos;

public class JosAppsClient {
  public void init() {
  }
}
