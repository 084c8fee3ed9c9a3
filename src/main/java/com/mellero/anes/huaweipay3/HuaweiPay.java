/*
 * Wraps the in-app purchase client in a process-wide singleton. init stores the public key,
 * registers for activity results and checks whether the billing environment is ready. The query
 * and purchase methods return early until supportStatus is CHECKED, which is set by a successful
 * ready check or login. Results arrive asynchronously through task listeners and onActivityResult,
 * and are sent to ActionScript as pipe-delimited strings via HuaweiExtension.context.
 * queryProducts fills the id lists that doPurchase uses to pick a price type. getPurchases and
 * successful purchases fill purchaseDataMap, which consume reads for tokens.
 */
package com.mellero.anes.huaweipay3;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.HuaweiActivityResultCallback;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class HuaweiPay implements HuaweiActivityResultCallback {
  public enum SupportStatus {
    UNKNOWN,
    CHECKED,
    NOT_SUPPORT
  }

  private IapClient client;
  private Activity activity;
  private static HuaweiPay instance;
  /**
   * Sends the String carried in msg.obj to ActionScript as an Iap|History message. Any other obj
   * type makes the cast throw.
   */
  private Handler checkHandler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      String type = (String)msg.obj;
      HuaweiExtension.context.send2Flash("Iap|History|" + type);
    }
  };
  /**
   * Filled by queryProducts from the price types the server returns. Ids accumulate across queries
   * and are never removed, so repeats are possible.
   */
  private ArrayList<String> nonconsumeIds = new ArrayList<>();
  private ArrayList<String> consumeIds = new ArrayList<>();
  private ArrayList<String> subsIds = new ArrayList<>();
  /**
   * Gates getPurchases, queryProducts and doPurchase; consume does not check it. It moves to
   * CHECKED on readiness or successful login, and to NOT_SUPPORT when the account area is
   * unsupported.
   */
  private SupportStatus supportStatus = SupportStatus.UNKNOWN;
  private static final String TAG = "HuaweiPay";
  private Map<String, String> signMap = new HashMap<>();
  /**
   * Maps a product id to its purchase token, for consumables whose data passed the signature
   * check. A later token for the same id replaces the earlier one, and entries are never removed.
   */
  private Map<String, String> purchaseDataMap = new HashMap<>();

  /**
   * Created on the first call and kept for the life of the process; destroy does not clear it.
   */
  public static HuaweiPay getInstance() {
    if (null == instance) {
      instance = new HuaweiPay();
    }
    return instance;
  }

  HuaweiPay() {
  }

  /**
   * Must run before the request methods, because it sets client and activity and those methods use
   * them without null checks.
   */
  public void init(String rsaKey) {
    Log.d(TAG, "init hms");
    // Stored globally so that signature checks in later callbacks verify against the key supplied
    // from ActionScript.
    Key.publicKey = rsaKey;
    AndroidActivityWrapper.GetAndroidActivityWrapper().addActivityResultListener(this);
    activity = AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    client = Iap.getIapClient(activity);
    Task<IsEnvReadyResult> task = client.isEnvReady();
    task.addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
      @Override
      public void onSuccess(IsEnvReadyResult result) {
        Log.d(TAG, "SDK ready");
        onBillingSupportChecked();
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        Log.d(TAG, "sdk not ready " + e.getLocalizedMessage());
        if (e instanceof IapApiException) {
          IapApiException apiException = (IapApiException) e;
          Status status = apiException.getStatus();
          Log.d(TAG, "status code " + status.getStatusCode());
          // A not-logged-in account starts the login resolution with request code 2001, and
          // onActivityResult reads that code to decide readiness. Other failure codes leave
          // supportStatus at UNKNOWN, so later requests keep returning early.
          if (status.getStatusCode() == OrderStatusCode.ORDER_HWID_NOT_LOGIN) {
            Log.d(TAG, "not login");
            if (status.hasResolution()) {
              try {
                status.startResolutionForResult(activity, 2001);
              } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
              }
            }
          } else if (status.getStatusCode() == OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED) {
            supportStatus = SupportStatus.NOT_SUPPORT;
            Log.d(TAG, "huaweipay not supported in this area");
          }
        }
      }
    });
  }


  public void destroy() {
    AndroidActivityWrapper.GetAndroidActivityWrapper().removeActivityResultListener(this);
    return;
  }

  private void startResolutionForResult(Status status, int requestCode) {
    if (status == null) {
      return;
    }
    if (status.hasResolution()) {
      try {
        Activity activity = AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
        status.startResolutionForResult(activity, requestCode);
      } catch (IntentSender.SendIntentException exp) {

      }
    }
  }

  /**
   * Reached either from the ready check or from a successful login result, and both paths announce
   * Iap|Ready.
   */
  public void onBillingSupportChecked() {
    supportStatus = SupportStatus.CHECKED;
    HuaweiExtension.context.send2Flash("Iap|Ready");
  }

  /**
   * priceType is passed straight to the owned-purchases request. Nothing is sent to ActionScript
   * on failure or on a null result, only logged or skipped.
   */
  public void getPurchases(int priceType) {
    if (supportStatus != SupportStatus.CHECKED) {
      return;
    }
    OwnedPurchasesReq req = new OwnedPurchasesReq();
    req.setPriceType(priceType);
    client.obtainOwnedPurchases(req).addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
      @Override
      public void onSuccess(OwnedPurchasesResult result) {
        if (result == null || result.getInAppPurchaseDataList() == null) {
          return;
        }
        ArrayList<String> purchases = new ArrayList<>();
        for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
          String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
          // Signatures are read at the same index as the data, so the two lists are treated as
          // parallel.
          String signature = result.getInAppSignature().get(i);
          if (CipherUtil.doCheck(inAppPurchaseData, signature, Key.getPublicKey())) {
            try {
              InAppPurchaseData data = new InAppPurchaseData(inAppPurchaseData);
              // Only entries with purchase state 0 are reported. Other states, and entries whose
              // JSON fails to parse, are skipped silently.
              if (data.getPurchaseState() == 0) {
                purchases.add(data.getProductId());
                // Tokens are recorded only for priceType 0 queries, so consume works only for ids
                // seen here or in a successful consumable purchase.
                if (priceType == 0) { //only consumables
                  purchaseDataMap.put(data.getProductId(), data.getPurchaseToken());
                }
              }
            } catch (JSONException e) {

            }
          } else {
            Log.d(TAG, "verified failed " + inAppPurchaseData + "//" + signature + "//" + Key.getPublicKey());
          }
        }

        // With valid owned items gem and coin, ActionScript receives Iap|History|gem#coin. If none
        // pass, it still receives Iap|History| with nothing after the last bar.
        String purchaseStr = TextUtils.join("#", purchases);
        HuaweiExtension.context.send2Flash("Iap|History|" + purchaseStr);
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        if (e instanceof IapApiException) {
          int error = ((IapApiException) e).getStatusCode();
          Log.d(TAG, "getpurchase failed " + error);
        }
      }
    });
  }

  public void queryProducts(ArrayList<String> productIdList, int priceType) {
    Log.d(TAG, "queryProducts " + TextUtils.join(",", productIdList) + ",type " + priceType);
    if (supportStatus != SupportStatus.CHECKED) {
      return;
    }
    ProductInfoReq productInfoReq = new ProductInfoReq();
    // priceType: 0: consumable; 1: non-consumable
    productInfoReq.setPriceType(priceType);
    productInfoReq.setProductIds(productIdList);
    client.obtainProductInfo(productInfoReq).addOnSuccessListener(new OnSuccessListener<ProductInfoResult>() {
      @Override
      public void onSuccess(ProductInfoResult result) {
        if (result == null) {
          return;
        }
        // A non-success return code logs and stops, so ActionScript gets no productDetails message
        // for this query.
        if (result.getReturnCode() != OrderStatusCode.ORDER_STATE_SUCCESS) {
          Log.d(TAG, "Query products info failed " + result.getErrMsg());
          return;
        }

        List<ProductInfo> productList = result.getProductInfoList();
        ArrayList<String> priceDetails = new ArrayList<>();
        for (ProductInfo product : productList) {
          // Remembers each id's type so that doPurchase can set the matching price type without
          // the caller passing it again. Price types other than 0 or 1 are reported but not
          // remembered.
          if (product.getPriceType() == 1) {
            nonconsumeIds.add(product.getProductId());
          } else if (product.getPriceType() == 0) {
            consumeIds.add(product.getProductId());
          }
          // With ids gem priced 1.00 and coin priced 2.00, the message below becomes
          // productDetails|gem#1.00_K_coin#2.00. An empty list sends nothing.
          priceDetails.add(String.format("%s#%s", product.getProductId(), product.getPrice()));
        }
        if (priceDetails.size() > 0) {
          HuaweiExtension.context.send2Flash(String.format("productDetails|%s", TextUtils.join("_K_", priceDetails)));
        }
      }
    }).addOnFailureListener(new OnFailureListener() {

      @Override
      public void onFailure(Exception e) {
        if (e instanceof IapApiException) {
          int error = ((IapApiException) e).getStatusCode();
          Log.d(TAG, "queryPurchase failed with error " + error);
        }
      }
    });
  }

  /**
   * The success listener only launches the payment screen under request code 4002. The purchase
   * outcome arrives later in onActivityResult, not here.
   */
  public void doPurchase(String productId) {
    if (SupportStatus.CHECKED != supportStatus) {
      return;
    }
    PurchaseIntentReq req = new PurchaseIntentReq();
    req.setProductId(productId);
    // An id never seen by queryProducts maps to 2, and the next line turns that into 0, so it is
    // requested as a consumable. An id found only in nonconsumeIds gives 1.
    int priceType = consumeIds.contains(productId)? 0 : (nonconsumeIds.contains(productId)? 1: 2);
    req.setPriceType(priceType == 2 ? 0 : priceType);
    client.createPurchaseIntent(req).addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
      @Override
      public void onSuccess(PurchaseIntentResult result) {
        if (result == null) {
          return;
        }
        Status status = result.getStatus();
        if (status.hasResolution()) {
          try {
            status.startResolutionForResult(activity, 4002);
          } catch (IntentSender.SendIntentException e) {
            Log.d(TAG, e.getLocalizedMessage());
          }
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        if (e instanceof IapApiException) {
          int returnCode = ((IapApiException) e).getStatusCode();
          Log.d(TAG, "getBuyIntent return Code " + returnCode);
        } else {
          Log.e(TAG, e.getMessage());
        }
      }
    });

  }

  /**
   * Needs a token recorded earlier. Ids without one, or with an empty token, return silently.
   * Success only logs, with no message to ActionScript, and the token stays in the map afterwards.
   */
  public void consume(String productId) {
    if (!purchaseDataMap.containsKey(productId)) {
      return;
    }
    ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
    String purchaseToken = purchaseDataMap.get(productId);
    if (TextUtils.isEmpty(purchaseToken)) {
      return;
    }
    req.setPurchaseToken(purchaseToken);
    client.consumeOwnedPurchase(req).addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
      @Override
      public void onSuccess(ConsumeOwnedPurchaseResult result) {
        Log.d(TAG, "Consume success");
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        if (e instanceof IapApiException) {
          int returnCode = ((IapApiException) e).getStatusCode();
          Log.d(TAG, "Consume purchase failed. return code " + returnCode);
        } else {
          Log.d(TAG, "Consume failed with error " + e.getLocalizedMessage());
        }
      }
    });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Log.d(TAG, "Activity result " + requestCode);
    String IapPurchased = "Iap|Bought";
    // Purchase results are handled the same for 4002, the code doPurchase uses, and for 4001.
    if (requestCode == 4002 || requestCode == 4001) {

      // Without an intent there is nothing to parse, so ActionScript gets no reply for this
      // purchase.
      if (data == null) {
        return;
      }

      PurchaseResultInfo result = client.parsePurchaseResultInfoFromIntent(data);
      switch (result.getReturnCode()) {
        case OrderStatusCode.ORDER_STATE_SUCCESS:
          // purchase succeeded
          String purchaseData = result.getInAppPurchaseData();
          String purchaseSign = result.getInAppDataSignature();

          // These defaults send a JSON parse failure to Iap|Failed, because productId stays empty
          // and the check below rejects it.
          int purchaseType = 0;
          String purchaseToken = null;
          String productId = "";
          try {
            InAppPurchaseData purchaseDataObj = new InAppPurchaseData(purchaseData);
            productId = purchaseDataObj.getProductId();
            purchaseType = purchaseDataObj.getPurchaseType();
            purchaseToken = purchaseDataObj.getPurchaseToken();
          } catch (JSONException e) {
            e.printStackTrace();
          }
          // The product is reported only after its signature verifies against the key from init. A
          // verified purchase of gem sends Iap|Bought|gem|true.
          if (!TextUtils.isEmpty(productId) && CipherUtil.doCheck(purchaseData, purchaseSign, Key.getPublicKey())) {
             if (purchaseType == 0) { //only consumables
               purchaseDataMap.put(productId, purchaseToken);
             }
            HuaweiExtension.context.send2Flash(IapPurchased + "|" + productId + "|true");
          } else {
            HuaweiExtension.context.send2Flash("Iap|Failed");
          }
          break;

        case OrderStatusCode.ORDER_STATE_FAILED:
        // Failed and already-owned orders both re-query consumable purchases, so ActionScript gets
        // an Iap|History list instead of a purchase event. That query runs only while the status
        // is CHECKED.
        case OrderStatusCode.ORDER_PRODUCT_OWNED:
          getPurchases(0);
          break;
        case OrderStatusCode.ORDER_STATE_CANCEL:
          // cancel
          Log.d(TAG, "user canceled");
          HuaweiExtension.context.send2Flash("Iap|Cancel");
          break;
        // Any other return code is ignored, with nothing sent to ActionScript.
        default:
          break;
      }
    }

    if (requestCode == 2001) {
      // A null intent keeps 1 and a missing extra gives -1. Both then go through the same
      // comparisons as a real code.
      int returnCode = 1;
      if (data != null) {
        returnCode = data.getIntExtra("returnCode", -1);
      }
      if (returnCode == OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED) {
        supportStatus = SupportStatus.NOT_SUPPORT;
      } else if (returnCode == OrderStatusCode.ORDER_STATE_SUCCESS) {
        // A successful login makes billing usable, the same as a passing ready check in init.
        onBillingSupportChecked();
      } else {
        Log.d(TAG, "User cancel login");
      }
    }

    // This result only logs; it never changes supportStatus or notifies ActionScript.
    if (requestCode == 4005) {
      int returnCode = 1;
      if (data != null) {
        returnCode = data.getIntExtra("returnCode", -1);
      }
      if (returnCode != OrderStatusCode.ORDER_STATE_SUCCESS) {
        Log.d(TAG, "Login failed");
      }
    }
  }
}
