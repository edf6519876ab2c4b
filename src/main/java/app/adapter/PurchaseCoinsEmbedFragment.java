/*
 * Inflates the embedded coin-purchase screen, binds its three views and sets up a two-column grid
 * list. On every start it refreshes the products and the screen's visibility, and it watches the
 * combined VIP level, logged-in and login-type states until the view stops. Products are fetched
 * by RPC only for a logged-in pro user: the call runs on the io scheduler and its result or error
 * comes back on the main thread. For anyone else the items are cleared and a not-pro message is
 * shown. Subscriptions are tied to the view lifecycle so callbacks stop with the view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BackgroundExecutors;
import app.activity.DensityUtils;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.QueryMiscCall;
import app.autoscope.LifecycleScopeHolder;
import builders.EmptyRequestBuilder;
import builders.UserServiceGrpc;
import app.auth.CallbackAdapter;
import app.database.dao.MmkvHolder;
import app.dialog.GridSpacingDecoration;
import app.functions.StateCombiner;
import databinding.FragmentPurchaseCoinsEmbedBinding;
import app.insets.PendingTasks;
import app.viewscope.ViewScopes;
import app.ocr.util.OcrUtils;
import app.scheduler.SchedulerProvider;
import app.scope.Consumer2;
import user.UserManager;
import io.reactivex.Observable;
import app.subscribe.ObservableWrapper;
import io.reactivex.schedulers.Schedulers;

import androidx.recyclerview.widget.GridLayoutManager;
import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyRequest;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCoinsEmbedFragment extends PendingTasks {
   public final String tag = "PurchaseCoinsEmbedFragment";
   /**
    * Raw list emptied whenever the user is not both logged in and pro.
    */
   public final ArrayList items = new ArrayList();
   /**
    * Null until onCreateView finds all three views, and loadProducts asserts it is non-null, so it
    * must run only after the view exists.
    */
   public FragmentPurchaseCoinsEmbedBinding binding;
   public MultiTypeListAdapter adapter;
   public RecyclerView recyclerView;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_purchase_coins_embed, container, false);
      // Tracks which lookup is in progress so the exception names the first missing view, e.g. if
      // billingInitFailure is found but purchaseCoinsIcons is not, the message names
      // purchaseCoinsIcons.
      int missingId = R.id.billingInitFailure;
      TextView billingInitFailure = (TextView)OcrUtils.findViewByIdRecursive(view, R.id.billingInitFailure);
      if (billingInitFailure != null) {
         missingId = R.id.purchaseCoinsIcons;
         LinearLayout purchaseCoinsIcons = (LinearLayout)OcrUtils.findViewByIdRecursive(view, R.id.purchaseCoinsIcons);
         if (purchaseCoinsIcons != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)OcrUtils.findViewByIdRecursive(view, R.id.recyclerView);
            if (recyclerView != null) {
               // Assumes the layout's top-level view is a LinearLayout; any other type fails the
               // cast.
               LinearLayout root = (LinearLayout)view;
               this.binding = new FragmentPurchaseCoinsEmbedBinding(root, billingInitFailure, purchaseCoinsIcons, recyclerView);
               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
               FragmentPurchaseCoinsEmbedBinding binding = this.binding;
               Intrinsics.checkNotNull(binding);
               this.recyclerView = (RecyclerView)binding.recyclerView;
               this.adapter = new MultiTypeListAdapter(this, 0);
               RecyclerView list = this.recyclerView;
               Intrinsics.checkNotNull(list);
               this.requireContext();
               // Two columns; requireContext throws if the fragment is not attached.
               list.setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
               binding = this.binding;
               Intrinsics.checkNotNull(binding);
               list = (RecyclerView)binding.recyclerView;
               int horizontalSpacing = DensityUtils.dpToPx(this.requireContext(), 15.0F);
               int verticalSpacing = DensityUtils.dpToPx(this.requireContext(), 15.0F);
               GridSpacingDecoration decoration = new GridSpacingDecoration();
               // Both spacings are 15dp converted to pixels, so which variable feeds which field
               // does not change the result.
               decoration.topSpacing = horizontalSpacing;
               decoration.columnSpacing = verticalSpacing;
               list.addItemDecoration(decoration);
               list = this.recyclerView;
               Intrinsics.checkNotNull(list);
               list.setAdapter(this.adapter);
               return root;
            }
         }
      }

      // Reached when any of the three lookups returns null.
      String message = "Missing required view with ID: ";
      message = message + view.getResources().getResourceName(missingId);
      throw new NullPointerException(message);
   }

   @Override
   public final void onViewCreated(View view) {
      // Only checks the argument; all view setup is already done in onCreateView.
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, so coming back to the fragment refetches products and resets
      // visibility.
      this.loadProducts();
      // combineLatest emits only after each of the three states has emitted once, then again on
      // any change, merged by StateCombiner(12).
      Observable states = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState, UserManager.loginTypeState, new StateCombiner(12));
      // The subscription ends at view ON_STOP, keeping callbacks from touching a destroyed
      // binding.
      LifecycleScopeHolder scope = ViewScopes.bindUntil(this, this.getViewLifecycleOwner(), Lifecycle.Event.ON_STOP);
      PackageQueryCallback callback = new PackageQueryCallback(this, 0);
      CallbackAdapter onStateChanged = new CallbackAdapter(callback, 19);
      new ObservableWrapper(0, states, (Consumer2)scope.callbackCalled).subscribe(onStateChanged);
   }

   public final void loadProducts() {
      UserManager userManager = UserManager.INSTANCE;
      // Fetches only when the user is both logged in and pro; otherwise falls through to clearing
      // the list.
      if (UserManager.isLoggedIn() && UserManager.isPro()) {
         EmptyRequestBuilder builder = EmptyRequest.newBuilder();
         builder.setContext(UserManager.buildUserContext());
         FileUploadClient client = FileUploadClient.emptyFetcher;
         EmptyRequest request = (EmptyRequest)builder.build();
         // Uses a blocking stub, so subscribeOn(io) keeps the call off the main thread, and
         // observeOn moves delivery back to where views can be touched.
         Observable call = MmkvHolder.callRpc(client, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new QueryMiscCall(request, 5));
         ExecutorService service = BackgroundExecutors.executor;
         Observable observed = call.subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread());
         // Bound to ON_DESTROY rather than ON_STOP, so a response arriving after stop is still
         // delivered while the view exists.
         LifecycleScopeHolder scope = ViewScopes.bindUntil(this, this.getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY);
         PackageQueryCallback resultCallback = new PackageQueryCallback(this, 1);
         CallbackAdapter onResult = new CallbackAdapter(resultCallback, 20);
         PackageQueryCallback errorCallback = new PackageQueryCallback(this, 2);
         CallbackAdapter onError = new CallbackAdapter(errorCallback, 21);
         // Callback 1 receives the response and callback 2 the error, both on the main thread.
         new ObservableWrapper(0, observed, (Consumer2)scope.callbackCalled).subscribeWithError(onResult, onError);
      } else {
         this.items.clear();
         // Adapter is null if onCreateView has not run, hence the check before notifying.
         MultiTypeListAdapter adapter = this.adapter;
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      }

      // Visibility depends only on pro status, not login; 8 is GONE and 0 is VISIBLE.
      if (UserManager.isPro()) {
         FragmentPurchaseCoinsEmbedBinding binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((TextView)binding.billingInitFailure).setVisibility(8);
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((LinearLayout)binding.purchaseCoinsIcons).setVisibility(0);
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((RecyclerView)binding.recyclerView).setVisibility(0);
      } else {
         // Not pro: hides the icons and the list, then shows the failure text with the not-pro
         // title.
         FragmentPurchaseCoinsEmbedBinding binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((LinearLayout)binding.purchaseCoinsIcons).setVisibility(8);
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((RecyclerView)binding.recyclerView).setVisibility(8);
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         ((TextView)binding.billingInitFailure).setVisibility(0);
         binding = this.binding;
         Intrinsics.checkNotNull(binding);
         TextView failureText = (TextView)binding.billingInitFailure;
         String myString = this.getString(R.string.title_coins_pro_not);
         failureText.setText(myString);
      }
   }
}
