/*
 * Bundles many unrelated one-argument callbacks into one class. The integer fixed at construction
 * chooses a branch of invoke, and each branch casts the argument to the type it expects. Two
 * branches clear whole tables over a SQLite connection, and several pull display text out of
 * translation items, text rects or text nodes. Several others log a conversion error, and the rest
 * store flags or stop work. A code paired with the wrong argument type fails with a
 * ClassCastException.
 */
package app.database.dao;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixbebex.db.entity.TransJob;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.Logger;
import app.ixvavex.DragButtonTransJob;
import app.auth.DialogUtils;
import app.bubble.ColorExtractor;
import app.callback.ActionRunnable;
import app.glossary.SegmentRecord;
import app.textmodel.TextNode;
import app.translate.AppState;
import a11y.cyrerel.TranslateJobManager;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class TransActionCallable implements functions.ResultCallback {
  public TransActionCallable(int signature) {
    this.signature = signature;
  }

  @Override
  public Object invoke(Object object) {
    switch( signature) {
      case 0: {
      SQLiteConnection _connection = (SQLiteConnection) object;
      // Deleting with no where clause removes every trans_job row. A single step runs it, and the
      // statement is closed even if the step throws.
      final String _sql = "delete from trans_job";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
      }
      case 1: {
      SQLiteConnection _connection = (SQLiteConnection) object;
      final String _sql = "delete from trans_result_text";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
      }
      case 2:
      // String.valueOf turns a null translation into the text "null", whereas branch 12 yields an
      // empty string.
      return String.valueOf(((TransItem) object).getTrans());
      case 3:
      // Matches only views whose tag equals the string "menu"; a null tag gives false.
      return Intrinsics.areEqual(((View) object).getTag(), "menu");
      case 4:
      MmkvHolder.mMMKV.putBoolean("bubble_auto_collapse_guide", true);
      return Unit.INSTANCE;
      case 5:
      return ((TransItem) object).getOrigin().getText();
      case 6:
      // Clears each job's app name and icon in place, then hands the same list on, wrapped in a
      // Single that emits it.
      for (TransJob it : (List<TransJob>) object) {
        it.getPackageName();
        it.setAppName(null);
        it.setAppIcon(null);
      }
      return io.reactivex.Single.just((List) object);
      case 7:
      AppState.comicGuideShown.set((Boolean) object);
      return Unit.INSTANCE;
      case 8:
      String inetAddress = ((InetAddress) object).getHostAddress();
      // A host with no textual address is encoded as an empty string. Flag 0 is Base64.DEFAULT, so
      // the output ends in a line break.
      byte[] encode = Base64.encode((inetAddress == null ? "" : inetAddress).getBytes(Charset.forName("utf-8")), 0);
      return new String(encode, Charset.forName("utf-8"));
      case 9:
      return ((SegmentRecord) object).input;
      case 10:
      return ((TextRectModel) object).getText();
      case 11:
      Throwable th = (Throwable) object;
      DragButtonTransJob dragButtonTransJob = DragButtonTransJob.instance;
      String str = DragButtonTransJob.TAG;
      // checkNotNull throws on a null error before anything is logged.
      Intrinsics.checkNotNull(th);
      Logger.e(str, "ZhConverter.covert error", th);
      // Only an Exception is passed on; any other Throwable finishes the job with null.
      dragButtonTransJob.finishTranslateJob(th instanceof Exception ? (Exception) th : null, true);
      return Unit.INSTANCE;
      case 12:
      String trans = ((TransItem) object).getTrans();
      return trans == null ? "" : trans;
      case 13:
      return ((TransItem) object).getOrigin().getText();
      case 14:
      return ((TextRectModel) object).getText();
      case 15:
      return ((TextRectModel) object).getText();
      case 16:
      return ((TextNode) object).visibleText;
      case 17:
      Throwable th2 = (Throwable) object;
      DialogUtils.logError("ZhConverter.covert error:", th2, th2, "A11yModeAreaTransManager", th2);
      return Unit.INSTANCE;
      case 18:
      // Takes the second element of the pair and maps null to an empty string.
      String str2 = (String) ((kotlin.Pair) object).getSecond();
      return str2 == null ? "" : str2;
      case 19:
      return ((TextNode) object).visibleText;
      case 20:
      Throwable th3 = (Throwable) object;
      DialogUtils.logError("buildTextBgMask error:", th3, th3, "A11yModeAutoTransManager", th3);
      return Unit.INSTANCE;
      case 21:
      Throwable th4 = (Throwable) object;
      DialogUtils.logError("ZhConverter.covert error:", th4, th4, "A11yModeAutoTransManager", th4);
      return Unit.INSTANCE;
      case 22:
      String str3 = (String) ((kotlin.Pair) object).getSecond();
      return str3 == null ? "" : str3;
      case 23:
      return ((TextNode) object).visibleText;
      case 24:
      return ((TextNode) object).visibleText;
      case 25:
      return ((TextNode) object).visibleText;
      case 26:
      return ((TextNode) object).visibleText;
      case 27:
      return ((TextNode) object).visibleText;
      case 28:
      Throwable th5 = (Throwable) object;
      Intrinsics.checkNotNull(th5);
      Logger.e("A11yModeDragButtonTransManager", "ZhConverter.covert error", th5);
      // Cancelling and clearing the shared timer is guarded, so a failure there is logged and the
      // main-thread callback below is still posted.
      try {
        Timer timer = ColorExtractor.transTimer;
        if (timer != null) {
          timer.cancel();
        }
        ColorExtractor.transTimer = null;
      } catch (Exception e) {
        Logger.e("A11yModeDragButtonTransManager", "finishTransTask error", e);
      }
      // Posting to the main looper runs the follow-up on the UI thread, whatever thread delivered
      // the error.
      new Handler(Looper.getMainLooper()).post(new ActionRunnable(21));
      return Unit.INSTANCE;
      default:
      // Unboxing throws if the argument is null. A false value stops the translate job, and true
      // does nothing.
      if (!(Boolean) object) {
        TranslateJobManager.stopJob(true, null);
      }
      return Unit.INSTANCE;
    }
  }

  public final int signature;
}
