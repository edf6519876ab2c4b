/*
 * Immutable key that combines a BrowserDialogViews, a Defaults and a tag string. Equality compares
 * all three through DialogHelper.equal, and the hash is computed once from the same three values.
 */
package apicall.internal;

import java.util.Arrays;

import account.service.DialogHelper;
import app.client.Defaults;
import browser.BrowserDialogViews;

public final class ConnectionKey {
   public final BrowserDialogViews primary;
   public final Defaults secondary;
   public final String tag;
   public final int cachedHash;

   public ConnectionKey(BrowserDialogViews primary, Defaults secondary, String tag) {
      this.primary = primary;
      this.secondary = secondary;
      this.tag = tag;
      // Computed once, since all three fields are final. Arrays.hashCode accepts null elements, so
      // null parts do not throw here.
      this.cachedHash = Arrays.hashCode(new Object[]{primary, secondary, tag});
   }

   public final boolean equals(Object obj) {
      if (obj == null) return false;
      if (obj == this) return true;
      if (!(obj instanceof ConnectionKey)) return false;

      ConnectionKey other = (ConnectionKey) obj;
      return DialogHelper.equal(this.primary, other.primary)
            && DialogHelper.equal(this.secondary, other.secondary)
            && DialogHelper.equal(this.tag, other.tag);
   }

   public final int hashCode() {
      return this.cachedHash;
   }
}
