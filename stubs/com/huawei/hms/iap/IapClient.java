// Stand-in for Huawei IAP's client: a billing service over a small in-memory store, empty at start.
// It answers unpaid: the purchase screen cancels unless a test's own call has put a paid purchase for the product.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONException;

public class IapClient {
  /** A signed purchase: its data JSON, the signature over it, and its price type. */
  public static class Purchase {
    final String data;
    final String signature;
    final int priceType;
    final InAppPurchaseData parsed;

    public Purchase(String data, String signature, int priceType) throws JSONException {
      this.data = data;
      this.signature = signature;
      this.priceType = priceType;
      this.parsed = new InAppPurchaseData(data);
    }
  }

  public static final List<ProductInfo> catalogue = new ArrayList<>();
  public static final List<Purchase> owned = new ArrayList<>();
  /** Purchases that a test has paid for: the purchase screen hands them out once. */
  public static final List<Purchase> paid = new ArrayList<>();
  /** A status code such as ORDER_HWID_NOT_LOGIN makes isEnvReady fail; 0 is ready. */
  public static int envStatus = OrderStatusCode.ORDER_STATE_SUCCESS;

  /**
   * HMS IAP has no such call, since its purchases live with the user's account. Here it empties
   * the shared static store and makes isEnvReady succeed again.
   */
  public static void reset() {
    catalogue.clear();
    owned.clear();
    paid.clear();
    envStatus = OrderStatusCode.ORDER_STATE_SUCCESS;
  }

  public Task<IsEnvReadyResult> isEnvReady() {
    if (envStatus == OrderStatusCode.ORDER_STATE_SUCCESS) {
      return Task.deliver(new IsEnvReadyResult(), null);
    }
    Intent signIn = null;
    if (envStatus == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
      signIn = new Intent("com.huawei.hms.account.SIGN_IN").putExtra("returnCode", OrderStatusCode.ORDER_STATE_SUCCESS);
    }
    return Task.deliver(null, new IapApiException(new Status(envStatus, signIn)));
  }

  public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
    List<ProductInfo> found = new ArrayList<>();
    for (ProductInfo product : catalogue) {
      if (product.getPriceType() == req.getPriceType() && req.getProductIds().contains(product.getProductId())) {
        found.add(product);
      }
    }
    return Task.deliver(new ProductInfoResult(OrderStatusCode.ORDER_STATE_SUCCESS, "", found), null);
  }

  public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
    List<String> data = new ArrayList<>();
    List<String> signatures = new ArrayList<>();
    for (Purchase purchase : owned) {
      if (purchase.priceType == req.getPriceType()) {
        data.add(purchase.data);
        signatures.add(purchase.signature);
      }
    }
    return Task.deliver(new OwnedPurchasesResult(data, signatures), null);
  }

  public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
    Intent screen = new Intent("com.huawei.hms.iap.PURCHASE")
        .putExtra("returnCode", OrderStatusCode.ORDER_STATE_CANCEL);
    if (find(owned, candidate -> candidate.parsed.getProductId().equals(req.getProductId())) != null) {
      screen.putExtra("returnCode", OrderStatusCode.ORDER_PRODUCT_OWNED);
    } else {
      Purchase purchase = find(paid, candidate -> candidate.parsed.getProductId().equals(req.getProductId()));
      if (purchase != null) {
        paid.remove(purchase);
        owned.add(purchase);
        screen.putExtra("returnCode", OrderStatusCode.ORDER_STATE_SUCCESS)
            .putExtra("inAppPurchaseData", purchase.data)
            .putExtra("inAppDataSignature", purchase.signature);
      }
    }
    return Task.deliver(new PurchaseIntentResult(new Status(OrderStatusCode.ORDER_STATE_SUCCESS, screen)), null);
  }

  public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
    Purchase purchase = find(owned, candidate -> candidate.parsed.getPurchaseToken().equals(req.getPurchaseToken()));
    if (purchase == null) {
      return Task.deliver(null, new IapApiException(new Status(OrderStatusCode.ORDER_STATE_FAILED, null)));
    }
    owned.remove(purchase);
    return Task.deliver(new ConsumeOwnedPurchaseResult(), null);
  }

  public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
    return new PurchaseResultInfo(data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED),
        data.getStringExtra("inAppPurchaseData"), data.getStringExtra("inAppDataSignature"));
  }

  private static Purchase find(List<Purchase> purchases, Predicate<Purchase> matches) {
    for (Purchase purchase : purchases) {
      if (matches.test(purchase)) {
        return purchase;
      }
    }
    return null;
  }
}
