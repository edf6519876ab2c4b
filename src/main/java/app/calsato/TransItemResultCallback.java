/*
 * Turns a two-argument result, a TransItem and a Throwable, into adding that item's view to the
 * result viewer under the stored tag.
 */
package app.calsato;

import functions.ResultCallback2;
import kotlin.Unit;

import com.ixbebex.manager.TransItem;

public final class TransItemResultCallback implements ResultCallback2 {
  public final int kind;

  public final String tag;

  public final TransResultViewer presenter;

  public TransItemResultCallback(TransResultViewer transResultViewer, String str, int i) {
    this.kind = i;
    this.presenter = transResultViewer;
    this.tag = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Both kinds reach the same handler, and the Throwable is never read.
    if (this.kind != 0) {
      return invoke((TransItem) obj, (Throwable) obj2);
    }
    return invoke((TransItem) obj, (Throwable) obj2);
  }

  private Unit invoke(TransItem transItem, Throwable th) {
    TransResultViewer transResultViewer = this.presenter;
    // Skips the view update once the activity is finishing or destroyed, so no view is added to a
    // closing screen.
    if (!transResultViewer.activity.isFinishing() && !transResultViewer.activity.isDestroyed()) {
      String str = this.tag;
      transResultViewer.addItemView(str, transItem, null);
    }
    return Unit.INSTANCE;
  }
}
