/*
 * Value object for one translation outcome: a code, the input, a translated string filled in
 * later, and a message. Equality, hashing and the text form all cover these four fields.
 */
package app.translate2;

import kotlin.jvm.internal.Intrinsics;

public final class TransResult {
   public final int code;
   public final String input;
   /**
    * The only mutable field, null until assigned; because equals and hashCode include it, it
    * should be set before the object is used as a hash-based key.
    */
   public String translated;
   public final String message;

   public TransResult(int code, String input, String message) {
      // Rejects a null input with an exception, while message may be null.
      Intrinsics.checkNotNullParameter(input, "input");
      this.code = code;
      this.input = input;
      this.translated = null;
      this.message = message;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransResult)) {
         return false;
      } else {
         TransResult that = (TransResult) other;
         if (this.code != that.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.input, that.input)) {
            return false;
         } else if (!Intrinsics.areEqual(this.translated, that.translated)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, that.message);
         }
      }
   }

   public final int hashCode() {
      int hash = (Integer.hashCode(this.code) * 31 + this.input.hashCode()) * 31;
      String translated = this.translated;
      // Example: code 1, input "a" (hash 97), translated and message null give (1*31+97)*31 =
      // 3968, then 3968*31 = 123008, plus 0 = 123008.
      int withTranslated = (hash + (translated == null ? 0 : translated.hashCode())) * 31;
      String message = this.message;
      return withTranslated + (message != null ? message.hashCode() : 0);
   }

   public final String toString() {
      // A null translated or message prints as the word null.
      StringBuilder builder = (new StringBuilder("GTRT, ")).append(this.code).append(", '").append(this.input).append("', ");
      String result = this.translated;
      builder = builder.append(result).append(", ").append(this.message);
      return builder.toString();
   }
}
