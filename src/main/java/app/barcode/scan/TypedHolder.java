/*
 * Holds an int type together with an optional value, and the constructor called decides how the
 * value is filled.
 */
package app.barcode.scan;

import app.instance.config.TextCodec;
import common.LayoutResources;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * Multi-purpose holder: {@link #type} selects the behaviour and {@link #value} holds the wrapped
 * object.
 */
public class TypedHolder {
  public final int type;
  public Object value;

  /**
   * Sets only the type, so value stays null; isScanner is not read.
   */
  public TypedHolder(int value, boolean isScanner) {
    type = value;
  }

  public TypedHolder(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  /**
   * Each of the four strings is hex-decoded and passed to deriveAesKey along with 5000. Type 3
   * marks the holder as one that stores the derived key, and a decoding or key-spec failure is
   * thrown to the caller.
   */
  public TypedHolder(String firstEncoded, String secondEncoded, String thirdEncoded, String fourthEncoded) throws NoSuchAlgorithmException, InvalidKeySpecException {
    type = 3;
    this.value = LayoutResources.deriveAesKey(TextCodec.fromHex(firstEncoded), TextCodec.fromHex(secondEncoded), TextCodec.fromHex(thirdEncoded), TextCodec.fromHex(fourthEncoded), 5000);
  }
}
