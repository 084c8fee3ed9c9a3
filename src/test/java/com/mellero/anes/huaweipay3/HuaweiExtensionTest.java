/*
 * Robolectric tests of the Huawei billing extension. They run against stub IapClient and
 * AppUpdateClient classes, whose static fields script the store: envStatus, catalogue, owned, paid
 * and newerVersion. One RSA key pair serves the whole class: purchases are signed with its private
 * key and the Base64 public key is passed to init, so tests can build genuine and forged purchases
 * alike. setUp resets the HuaweiPay singleton and the stubs before starting a fresh host. Most
 * tests call init first, because billing calls send nothing until Iap|Ready.
 */
package com.mellero.anes.huaweipay3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.adobe.air.AirTestHost;
import com.adobe.fre.FREContext;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.jos.AppUpdateClient;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HuaweiExtensionTest {
  /**
   * Shared by every test. A second key from keyPair() is what produces signatures that must fail
   * verification.
   */
  private static final KeyPair KEYS = keyPair();
  /**
   * getEncoded gives the X.509 form of the RSA key, and this Base64 text is what init and
   * CipherUtil.doCheck take as the public key.
   */
  private static final String PUBLIC_KEY = Base64.getEncoder().encodeToString(KEYS.getPublic().getEncoded());

  private AirTestHost host;
  private FREContext context;

  private static KeyPair keyPair() {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      return generator.generateKeyPair();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Base64 SHA256withRSA signature over the UTF-8 bytes of data, which is the format
   * CipherUtil.doCheck verifies.
   */
  static String sign(String data, PrivateKey key) throws Exception {
    Signature signature = Signature.getInstance("SHA256WithRSA");
    signature.initSign(key);
    signature.update(data.getBytes(StandardCharsets.UTF_8));
    return Base64.getEncoder().encodeToString(signature.sign());
  }

  /**
   * data("a", 0) gives
   * {"productId":"a","purchaseState":0,"purchaseToken":"token-a","purchaseType":0}. State 0 counts
   * as purchased, while the state-1 item in the history test is dropped.
   */
  private static String data(String productId, int state) {
    return "{\"productId\":\"" + productId + "\",\"purchaseState\":" + state + ",\"purchaseToken\":\"token-" + productId + "\",\"purchaseType\":0}";
  }

  /**
   * Signature and data always match here. The third argument is the priceType, and the history
   * test shows that priceType 1 items are not consumed.
   */
  private static IapClient.Purchase signed(String productId, int state, int priceType) throws Exception {
    return new IapClient.Purchase(data(productId, state), sign(data(productId, state), KEYS.getPrivate()), priceType);
  }

  @Before
  public void setUp() {
    // The extension keeps a static instance, which would otherwise carry the previous test's state
    // into this one.
    AirTestHost.setStatic(HuaweiPay.class, "instance", null);
    IapClient.reset();
    AppUpdateClient.newerVersion = null;
    // The stubs are reset before the host starts, because load calls createContext at once and
    // createContext already reads AppUpdateClient.newerVersion.
    host = new AirTestHost();
    context = host.load(new HuaweiExtension());
  }

  private void init() {
    host.call(context, "init", PUBLIC_KEY);
    // Confirms that the default stub environment reports ready at once. It then clears the list,
    // so later assertions see only the events of the call under test.
    assertEquals(Collections.singletonList("Iap|Ready"), host.events);
    host.events.clear();
  }

  /** Answers the screen started for a result: with its own intent as the data, or with the given one. */
  private void answer(int requestCode, Intent data) {
    // This is the next screen launched for a result. If none was started, it is null and the next
    // line throws.
    ShadowActivity.IntentForResult screen = shadowOf(host.activity).getNextStartedActivityForResult();
    assertEquals(requestCode, screen.requestCode);
    shadowOf(host.activity).receiveResult(screen.intent, Activity.RESULT_OK, data == null ? screen.intent : data);
    // Lets any work that the result callback posted to the main looper run before the caller
    // checks events.
    host.idle();
  }

  @Test
  public void createContextShowsTheStoresUpdateDialogOnlyForANewerVersion() {
    // setUp's load ran with newerVersion null, so no dialog has been shown yet.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    AppUpdateClient.newerVersion = "2.1";
    // A second extension is loaded into the same host, and its createContext is the one that sees
    // the newer version.
    host.load(new HuaweiExtension());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("2.1"));
  }

  @Test
  public void initIsReadyAtOnceOrAfterSignIn() {
    init();
    // Calling setUp again gives a fresh HuaweiPay and fresh stub state inside the same test, here
    // to rerun init for a user who is not signed in.
    setUp();
    IapClient.envStatus = OrderStatusCode.ORDER_HWID_NOT_LOGIN;
    host.call(context, "init", PUBLIC_KEY);
    // When not logged in, init starts a sign-in screen instead of reporting ready.
    assertTrue(host.events.isEmpty());
    // Request code 2001 is that sign-in screen, and a success returnCode in its result is what
    // leads to Iap|Ready.
    answer(2001, new Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_SUCCESS));
    assertEquals(Collections.singletonList("Iap|Ready"), host.events);
  }

  @Test
  public void queryProductsSendsThePricesOfTheCatalogue() {
    // Pairs are joined as id#price with _K_ between them. Product c, built with 1 where a and b
    // have 0, is not in the answer to this type-0 query.
    IapClient.catalogue.addAll(Arrays.asList(new ProductInfo("a", 0, "1.00"), new ProductInfo("b", 0, "6.00"), new ProductInfo("c", 1, "9.00")));
    init();
    host.call(context, "queryProducts", new String[] {"a", "b", "c"}, 0);
    assertEquals(Collections.singletonList("productDetails|a#1.00_K_b#6.00"), host.events);
  }

  @Test
  public void queryPurchasesSendsOnlyVerifiedPurchasedItems() throws Exception {
    // Four owned items: two genuine ones, one genuinely signed but with purchaseState 1, and one
    // whose signature covers other data. Only a and b remain, joined by #.
    IapClient.owned.addAll(Arrays.asList(signed("a", 0, 0), signed("b", 0, 0), signed("refunded", 1, 0),
        new IapClient.Purchase(data("forged", 0), sign(data("other", 0), KEYS.getPrivate()), 0)));
    init();
    host.call(context, "queryPurchases", 0);
    assertEquals(Collections.singletonList("Iap|History|a#b"), host.events);
  }

  @Test
  public void doPurchaseIsBoughtWhenPaidAndCancelledOtherwise() throws Exception {
    init();
    host.call(context, "doPurchase", "a");
    // 4002 is the payment screen's request code. No paid purchase is queued yet, so the answer
    // reads as a cancel.
    answer(4002, null);
    assertEquals(Collections.singletonList("Iap|Cancel"), host.events);

    // Once a signed purchase is queued as paid, the same flow reports the product as bought.
    IapClient.paid.add(signed("a", 0, 0));
    host.call(context, "doPurchase", "a");
    answer(4002, null);
    // Index 1, because the Cancel event from the first attempt is still in the list.
    assertEquals("Iap|Bought|a|true", host.events.get(1));
  }

  @Test
  public void doConsumeUsesUpABoughtConsumable() throws Exception {
    IapClient.paid.add(signed("a", 0, 0));
    init();
    host.call(context, "doPurchase", "a");
    answer(4002, null);
    // The bought purchase is now in the owned list, and doConsume taking it out is how the
    // consumption shows.
    assertEquals(1, IapClient.owned.size());
    host.call(context, "doConsume", "a");
    assertTrue(IapClient.owned.isEmpty());
  }

  @Test
  public void gotoMarketOpensTheHuaweiAppMarket() {
    // No init is needed first, because opening the market does not wait for billing readiness.
    host.call(context, "gotoMarket", "appmarket://details?id=x.y");
    Intent intent = shadowOf(host.activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("appmarket://details?id=x.y", intent.getDataString());
    assertEquals("com.huawei.appmarket", intent.getPackage());
    assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void cipherUtilVerifiesOnlyTheSignerOfTheSameData() throws Exception {
    String data = data("a", 0);
    String signature = sign(data, KEYS.getPrivate());
    assertTrue(CipherUtil.doCheck(data, signature, PUBLIC_KEY));
    // Each false case changes one input: other data, a signature from an unrelated key, an empty
    // key, and a signature that is not Base64. doCheck returns false for each of them rather than
    // throwing.
    assertFalse(CipherUtil.doCheck(data("b", 0), signature, PUBLIC_KEY));
    assertFalse(CipherUtil.doCheck(data, sign(data, keyPair().getPrivate()), PUBLIC_KEY));
    assertFalse(CipherUtil.doCheck(data, signature, ""));
    assertFalse(CipherUtil.doCheck(data, "%%% not base64 %%%", PUBLIC_KEY));
  }

  @Test
  public void onlyConsumablesFromTheHistoryCanBeConsumed() throws Exception {
    // With priceType 1, queryPurchases(1) still lists the item, but doConsume leaves it owned.
    IapClient.owned.add(signed("noads", 0, 1));
    init();
    host.call(context, "queryPurchases", 1);
    assertEquals(Collections.singletonList("Iap|History|noads"), host.events);
    host.call(context, "doConsume", "noads");
    assertEquals(1, IapClient.owned.size());
  }

  @Test
  public void purchaseResultsThatAreNotBoughtFailOrRequeryTheHistory() throws Exception {
    // The paid purchase is signed with an unrelated key, so it fails verification and is reported
    // as Iap|Failed instead of Bought.
    IapClient.paid.add(new IapClient.Purchase(data("a", 0), sign(data("a", 0), keyPair().getPrivate()), 0));
    init();
    host.call(context, "doPurchase", "a");
    answer(4002, null);
    assertEquals(Collections.singletonList("Iap|Failed"), host.events);

    host.events.clear();
    // owned already holds an entry after the failed attempt. Putting a genuinely signed one in its
    // place makes the requery that follows list a.
    IapClient.owned.set(0, signed("a", 0, 0));
    host.call(context, "doPurchase", "a");
    answer(4002, null);
    assertEquals(Collections.singletonList("Iap|History|a"), host.events);

    host.events.clear();
    host.call(context, "doPurchase", "b");
    // An explicit failed returnCode for b also leads to a requery, which still lists only a.
    answer(4002, new Intent().putExtra("returnCode", OrderStatusCode.ORDER_STATE_FAILED));
    assertEquals(Collections.singletonList("Iap|History|a"), host.events);
  }

  @Test
  public void billingCallsSendNothingBeforeReadyOrWhereTheAreaIsNotSupported() {
    IapClient.catalogue.add(new ProductInfo("a", 0, "1.00"));
    // Round 0 runs before any init, and round 1 after an init whose environment reports an
    // unsupported area. In both rounds the three billing calls emit nothing and start no screen.
    for (int round = 0; round < 2; round++) {
      host.call(context, "queryProducts", new String[] {"a"}, 0);
      host.call(context, "queryPurchases", 0);
      host.call(context, "doPurchase", "a");
      assertTrue(host.events.isEmpty());
      assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
      IapClient.envStatus = OrderStatusCode.ORDER_ACCOUNT_AREA_NOT_SUPPORTED;
      // Its effect is checked by the second round.
      host.call(context, "init", PUBLIC_KEY);
    }
  }
}
