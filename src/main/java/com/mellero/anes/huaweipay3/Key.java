/*
 * Static holder for the public key used to check purchase signatures.
 */
package com.mellero.anes.huaweipay3;

public class Key {
  public static String publicKey = "";

  public static String getPublicKey() {
    return publicKey;
  }
}
