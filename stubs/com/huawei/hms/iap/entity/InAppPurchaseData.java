// Stand-in for Huawei IAP's InAppPurchaseData: the fields of a purchase-data JSON.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
  private final JSONObject json;

  public InAppPurchaseData(String purchaseData) throws JSONException {
    json = new JSONObject(purchaseData);
  }

  public String getProductId() {
    return json.optString("productId");
  }

  public int getPurchaseState() {
    return json.optInt("purchaseState", -1);
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public int getPurchaseType() {
    return json.optInt("purchaseType");
  }
}
