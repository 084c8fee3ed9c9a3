// Stand-in for Huawei IAP's OwnedPurchasesReq: the price type of the purchases asked for.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
  private int priceType;

  public void setPriceType(int priceType) {
    this.priceType = priceType;
  }

  public int getPriceType() {
    return priceType;
  }
}
