/*
 * Builds, once at class load, the table used when switching on a MessageKind value.
 */
package app.adapter;

import app.builders.MessageKind;

public abstract class SwitchMapHolder {
   // Maps enum ordinals to switch case labels.
   public static final int[] $SwitchMap$app$builders$MessageKind;

   static {
      // Indexed by ordinal: ordinals 1, 2 and 6 get labels 1, 2 and 3, and every other ordinal
      // stays 0, matching none of them.
      int[] ordinals = new int[MessageKind.values().length];
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[6] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$builders$MessageKind = ordinals;
   }
}
