package ui.galrimex;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.overlay2.LanguageLoadTask;
import user.UserManager;
import databinding.DialogTransAgentMainBinding;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import app.rx.Schedulers;
import galrimex.GalriMexItemUtil;

public final class GalriMexListDialog extends BaseFloatingDialog {
   public static WeakReference instanceRef;
   public String tag;
   /** The subscriptions of the open dialog; reset disposes them. */
   public final CompositeDisposable disposables = this.stateHolder.disposables;
   public GalriMexAdapter adapter;

   /**
    * Pro users see the content view and others see the empty view; 0 and 8 are View.VISIBLE and
    * View.GONE, so only one of the two is ever shown.
    */
   public static void toggleEmptyState(DialogTransAgentMainBinding binding, Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      View emptyView = (TextView) binding.emptyView;
      View contentView = (TextView) binding.contentView;
      UserManager userManager = UserManager.INSTANCE;
      if (UserManager.isPro()) {
         contentView.setVisibility(0);
         emptyView.setVisibility(8);
      } else {
         contentView.setVisibility(8);
         emptyView.setVisibility(0);
      }

   }

   /**
    * Clears the static weak reference before the base reset, so no one reaches this dialog through
    * instance once it is torn down.
    */
   @Override
   public final void reset(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Reference reference = instanceRef;
      if (reference != null) {
         reference.clear();
      }

      instanceRef = null;
      super.reset(context);
   }

   /**
    * The load runs on the io scheduler; the FloatWindow callback, with action 1, gets the result
    * and must do any UI work on the main thread itself.
    */
   public final void loadTransAgents() {
      ArrayList items = GalriMexItemUtil.items;
      FloatWindow runnable = new FloatWindow(this, 1);
      Schedulers.io.execute(new LanguageLoadTask(runnable, 8));
   }

   public GalriMexListDialog(Context context, boolean wrapContent) {
      super(context, wrapContent);
   }
}
