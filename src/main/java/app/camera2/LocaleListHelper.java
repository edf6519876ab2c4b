/*
 * Parses a comma-separated language tag string into a platform LocaleList.
 */
package app.camera2;

import android.os.LocaleList;

public abstract class LocaleListHelper {
  public static LocaleList toLocaleList(String str) {
    return LocaleList.forLanguageTags(str);
  }
}
