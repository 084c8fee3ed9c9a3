// Stand-in for Huawei IAP's ConsumeOwnedPurchaseResult: a consumption that went through.
package com.huawei.hms.iap.entity;

public class ConsumeOwnedPurchaseResult {
}
