/*
 * Holds lookup tables that map barcode format and value-type codes to ML Kit enums, and builds
 * scanner options from a format bitmask. It also logs barcode load events and checks once whether
 * the barcode module is installed, caching that answer for later calls. The tables are filled once
 * in the static initializer before any method can run.
 */
package app.barcode.scan;

import android.content.Context;
import android.util.SparseArray;

import app.ipc.ModuleChecker;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import languageid.lifecycle.IntHolder;
import mlkit.core.MlKitContext;

/**
 * Maps barcode format and value type flags to the ML Kit logging and option enums.
 */
public abstract class BarcodeFormatMap {
  /**
   * Format code to zzrn enum; the keys are single-bit flags, plus -1 for an unknown format.
   */
  public static final SparseArray rawFormats;
  /**
   * Value-type code from 0 to 12 mapped to its zzro enum.
   */
  public static final SparseArray rawTypes;
  /**
   * Holds null until the module check has run, then the Boolean result.
   */
  public static final AtomicReference detectedFlag;
  /**
   * Maps each single-bit format flag to its zzvw enum; it is the only table that
   * buildBarcodeOptions reads.
   */
  public static final HashMap visionFormats;

  static {
    rawFormats = new SparseArray();
    rawTypes = new SparseArray();

    detectedFlag = new AtomicReference();
    rawFormats.put(-1, zzrn.FORMAT_UNKNOWN);
    rawFormats.put(1, zzrn.FORMAT_CODE_128);
    rawFormats.put(2, zzrn.FORMAT_CODE_39);
    rawFormats.put(4, zzrn.FORMAT_CODE_93);
    rawFormats.put(8, zzrn.FORMAT_CODABAR);
    rawFormats.put(16, zzrn.FORMAT_DATA_MATRIX);
    rawFormats.put(32, zzrn.FORMAT_EAN_13);
    rawFormats.put(64, zzrn.FORMAT_EAN_8);
    rawFormats.put(128, zzrn.FORMAT_ITF);
    rawFormats.put(256, zzrn.FORMAT_QR_CODE);
    rawFormats.put(512, zzrn.FORMAT_UPC_A);
    rawFormats.put(1024, zzrn.FORMAT_UPC_E);
    rawFormats.put(2048, zzrn.FORMAT_PDF417);
    rawFormats.put(4096, zzrn.FORMAT_AZTEC);

    // ValueType
    rawTypes.put(0, zzro.TYPE_UNKNOWN);
    rawTypes.put(1, zzro.TYPE_CONTACT_INFO);
    rawTypes.put(2, zzro.TYPE_EMAIL);
    rawTypes.put(3, zzro.TYPE_ISBN);
    rawTypes.put(4, zzro.TYPE_PHONE);
    rawTypes.put(5, zzro.TYPE_PRODUCT);
    rawTypes.put(6, zzro.TYPE_SMS);
    rawTypes.put(7, zzro.TYPE_TEXT);
    rawTypes.put(8, zzro.TYPE_URL);
    rawTypes.put(9, zzro.TYPE_WIFI);
    rawTypes.put(10, zzro.TYPE_GEO);
    rawTypes.put(11, zzro.TYPE_CALENDAR_EVENT);
    rawTypes.put(12, zzro.TYPE_DRIVER_LICENSE);



    visionFormats = new HashMap<Integer, zzvw>();
    visionFormats.put(1, zzvw.CODE_128);
    visionFormats.put(2, zzvw.CODE_39);
    visionFormats.put(4, zzvw.CODE_93);
    visionFormats.put(8, zzvw.CODABAR);
    visionFormats.put(16, zzvw.DATA_MATRIX);
    visionFormats.put(32, zzvw.EAN_13);
    visionFormats.put(64, zzvw.EAN_8);
    visionFormats.put(128, zzvw.ITF);
    visionFormats.put(256, zzvw.QR_CODE);
    visionFormats.put(512, zzvw.UPC_A);
    visionFormats.put(1024, zzvw.UPC_E);
    visionFormats.put(2048, zzvw.PDF417);
    visionFormats.put(4096, zzvw.AZTEC);
  }

  // Converts the format flags of the given options into vision barcode options.
  public static zzvz buildBarcodeOptions(IntHolder options) {
    zzcp fAOptionsBuilder = new zzcp();
    int flag = options.value;
    // Zero means no format was chosen, so every entry in visionFormats is passed to the builder.
    if (flag == 0) {
      // No format flag set: use all formats.
      fAOptionsBuilder.zze(visionFormats.values());
    } else {
      Set<Map.Entry<Integer, zzvw>> entries = visionFormats.entrySet();

      for (Map.Entry<Integer, zzvw> entry : entries) {
        // Each entry whose key bit is set in flag is added. For example, flag 288 (256 | 32) adds
        // QR_CODE and EAN_13, and flag -1 has every bit set, so every entry matches.
        if ((flag & entry.getKey()) != 0) {
          fAOptionsBuilder.zzd(entry.getValue());
        }
      }
    }
    // The format set built above is wrapped in a second builder, and that builder produces the
    // returned zzvz.
    zzvx optionsBuilder = new zzvx();
    optionsBuilder.zzb(fAOptionsBuilder.zzf());
    return optionsBuilder.zzc();
  }

  public static void reportLoadEvent(zzwp logger, zzrb loadInfo) {
    // Wraps loadInfo in a TypedHolder of type 0 and logs it under the ON_DEVICE_BARCODE_LOAD
    // event.
    logger.zzf(new TypedHolder(loadInfo, 0), zzrc.ON_DEVICE_BARCODE_LOAD);
  }

  /**
   * Returns true if the dynamite barcode module is present on the device.
   */
  public static boolean isModuleAvailable() {
    // The result is cached after the first check.
    if (detectedFlag.get() != null) {
      return ((Boolean) detectedFlag.get()).booleanValue();
    }
    Context context = MlKitContext.getInstance().getApplicationContext();
    zzcs modules = BarcodeFeatures.modules;
    // Any version above zero counts as installed, and zero or a negative value counts as absent.
    boolean detected = ModuleChecker.versionOf(context, "com.google.mlkit.dynamite.barcode") > 0;
    // Storing the result makes later calls return it without checking the module again.
    detectedFlag.set(Boolean.valueOf(detected));
    return detected;
  }
}
