/*
 * The main dialog listing GalriMex agents. show inflates the layout and binds its views. When
 * BaseFloatingDialog.setupDialog returns true, it wires the buttons, attaches a GalriMexAdapter
 * and a header row, sets the pro-only visibility and subscribes to list-change and account-state
 * streams, storing both subscriptions in disposables. It then queues a background load. reset
 * clears the static instanceRef before the base reset runs.
 */
package ui.galrimex;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;

import app.consumer.CallbackConsumer;
import app.dialog.DialogResultHandler;
import app.task4.FlowDefaults;
import functions.ObserverDefaults;
import galrimex.GalriMexDialogObserver;
import observers.CallbackObserver;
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
   /**
    * The dialog is held weakly, so this static field alone does not keep a dialog alive. reset
    * clears the reference and sets the field to null.
    */
   public static WeakReference instanceRef;
   public String tag;
   /** The subscriptions of the open dialog; reset disposes them. */
   public final CompositeDisposable disposables = this.stateHolder.disposables;
   /**
    * The adapter is created inside show, only when setupDialog returns true, and is null before
    * then.
    */
   public GalriMexAdapter adapter;

   /**
    * Visibility codes 0 and 8 are View.VISIBLE and View.GONE. A pro user sees the content text and
    * not the empty text; everyone else sees the reverse. The choice depends only on
    * UserManager.isPro, not on how many items there are.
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

   @Override
   public final void reset(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The reference object is cleared before the field is set to null, so any other holder of
      // the same WeakReference also finds it empty.
      Reference reference = instanceRef;
      if (reference != null) {
         reference.clear();
      }

      instanceRef = null;
      super.reset(context);
   }

   /**
    * A LanguageLoadTask wrapping a FloatWindow for this dialog is queued on Schedulers.io. It runs
    * off the calling thread, so this method returns before the task finishes.
    */
   public final void loadTransAgents() {
      ArrayList items = GalriMexItemUtil.items;
      FloatWindow runnable = new FloatWindow(this, 1);
      Schedulers.io.execute(new LanguageLoadTask(runnable, 8));
   }

   public GalriMexListDialog(Context context, boolean wrapContent) {
      super(context, wrapContent);
   }

   /**
    * Builds the agents' main dialog (layout dialog_trans_agent_main) and shows it: the new-item,
    * guide and download buttons, the agent list under its header, the pro-only notice, and
    * subscriptions that refresh the list when the agents or the account change. A required view
    * missing from the layouts throws, naming it.
    */
   public final void show() {
      View rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_trans_agent_main, null, false);
      // missingId advances only after the previous view is found, so the exception at the end
      // names the first missing view. GuideWrap is checked but not kept in the binding.
      int missingId = R.id.GuideWrap;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.GuideWrap) != null) {
         missingId = R.id.NewItem;
         TextView newItem = ViewBindings.findChildViewById(rootView, R.id.NewItem);
         if (newItem != null) {
            missingId = R.id.GalriMexProOnly;
            TextView proOnly = ViewBindings.findChildViewById(rootView, R.id.GalriMexProOnly);
            if (proOnly != null) {
               missingId = R.id.close;
               ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
               if (close != null) {
                  missingId = R.id.download;
                  TextView download = ViewBindings.findChildViewById(rootView, R.id.download);
                  if (download != null) {
                     missingId = R.id.guide;
                     TextView guide = ViewBindings.findChildViewById(rootView, R.id.guide);
                     if (guide != null) {
                        missingId = R.id.galriMexItemList;
                        RecyclerView itemList = ViewBindings.findChildViewById(rootView, R.id.galriMexItemList);
                        if (itemList != null) {
                           missingId = R.id.galriMexItemListHeader;
                           LinearLayout itemListHeader = ViewBindings.findChildViewById(rootView, R.id.galriMexItemListHeader);
                           if (itemListHeader != null) {
                              FrameLayout root = (FrameLayout) rootView;
                              DialogTransAgentMainBinding binding = new DialogTransAgentMainBinding(root, newItem, proOnly, close, download, guide, itemList, itemListHeader);
                              // Only the first call builds the dialog; later ones just show it.
                              if (BaseFloatingDialog.setupDialog(this, root, close)) {
                                 newItem.setOnClickListener(new GalriMexClickListener(this, 0));
                                 guide.setOnClickListener(new GalriMexClickListener(this, 1));
                                 download.setOnClickListener(new GalriMexClickListener(this, 2));
                                 itemList.setLayoutManager(new LinearLayoutManager(this.context));
                                 // isAccessibility is passed as the adapter's editable flag.
                                 this.adapter = new GalriMexAdapter(this, this.context, this.isAccessibility);
                                 itemList.setAdapter(this.adapter);
                                 View headerView = LayoutInflater.from(this.context).inflate(R.layout.item_trans_agent_header, itemListHeader, false);
                                 itemListHeader.addView(headerView);
                                 toggleEmptyState(binding, this.context);
                                 // Events from galriMexListChanged go to a DialogResultHandler
                                 // holding this dialog and the binding. Adding the observer to
                                 // disposables ties its lifetime to the dialog.
                                 CallbackObserver listObserver = new CallbackObserver(new CallbackConsumer(new DialogResultHandler(5, this, binding), 29), ObserverDefaults.onError, ObserverDefaults.onComplete);
                                 FlowDefaults.galriMexListChanged.subscribe(listObserver);
                                 this.disposables.add(listObserver);
                                 // Only account changes after the dialog opens are delivered.
                                 CallbackObserver accountObserver = new CallbackObserver(new CallbackConsumer(new GalriMexDialogObserver(this, 0), 0), ObserverDefaults.onError, ObserverDefaults.onComplete);
                                 UserManager.userBaseState.skip(1L).subscribe(accountObserver);
                                 this.disposables.add(accountObserver);
                                 // Loading is started last, after the adapter and both
                                 // subscriptions exist.
                                 loadTransAgents();
                              }
                              // The dialog is shown even when setupDialog returns false, as long
                              // as this.dialog exists.
                              if (this.dialog != null) {
                                 this.dialog.show();
                              }
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // This line is reached only when a lookup returned null; the message carries that view's
      // resource name.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
   }
}
