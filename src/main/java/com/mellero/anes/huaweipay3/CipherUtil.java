/*
 * Verifies a SHA-256 RSA signature: the Base64 public key is decoded into an X.509 key, the UTF-8
 * bytes of content are fed to the verifier, and the Base64 signature is checked against them. Any
 * failure is logged and gives false, never an exception.
 */
package com.mellero.anes.huaweipay3;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class CipherUtil {
  private static final String TAG = "CipherUtil";
  private static final String SIGN_ALGORITHMS = "SHA256WithRSA";

  /**
   * Checks that sign (Base64) is the RSA signature of content under publicKey (Base64 X.509).
   */
  public static boolean doCheck(String content, String sign, String publicKey) {
    // TextUtils.isEmpty covers both null and "", so either is refused before any decoding.
    if (TextUtils.isEmpty(publicKey)) {
      Log.e(TAG, "publicKey is empty");
      return false;
    }
    try {
      byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
      PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encodedKey));
      Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
      signature.initVerify(key);
      // A null content throws here and ends as false through the catch.
      signature.update(content.getBytes(StandardCharsets.UTF_8));
      return signature.verify(Base64.decode(sign, Base64.DEFAULT));
    } catch (Exception e) {
      Log.e(TAG, "doCheck failed", e);
      return false;
    }
  }
}
