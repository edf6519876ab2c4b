/*
 * Shows the user's coin screen: a count, a title and tips that depend on the user's tier, a help
 * dialog behind three tappable areas, an embedded purchase fragment, and a coin history list
 * fetched over gRPC. onCreateView binds the views and wires the list and click listeners, onCreate
 * adds the purchase fragment, and onStart loads the data and then reloads it whenever any of four
 * UserManager states emits. loadCoinsAndHistory reads the binding, so it can only run after
 * onCreateView. History responses reach historyList through an ActionDispatcher and a
 * CoinsHistoryCallback, and both hold this fragment.
 */
package account.coins;

import kotlin.Unit;
import builders.MessageLiteBuilder;

import android.os.Bundle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.PlatformServices;
import app.activity.BackgroundExecutors;
import app.capture.permission.BaseApplication;
import builders.UserServiceGrpc;
import builders.UserTier;
import app.database.dao.MmkvHolder;
import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.RpcInvoker;
import app.locale.AppUtils;
import app.adapter.MultiTypeListAdapter;
import app.adapter.PurchaseCoinsEmbedFragment;
import user.UserManager;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.proto.QueryUserCoinsHistoryRequest;
import com.ixbebex.proto.UserContext;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import fragment.Fragment;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;







import databinding.FragmentAccountCoinsBinding;


import state.CyreRelStateBinding;

/**
 * The public fields are also read and written by CoinsHistoryCallback, which refills historyList
 * and notifies adapter when a history response arrives.
 */
public final class AccountCoinsFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; each method that touches views checks it with Intrinsics,
     * which throws NullPointerException before then.
     */
    public FragmentAccountCoinsBinding binding;
    /**
     * Created in onCreateView; it is null-checked before each notifyDataSetChanged.
     */
    public MultiTypeListAdapter adapter;
    public final String tag = "AccountCoinsFragment";
    /**
     * Rows of coin history, cleared and replaced as a whole on each load and never appended to
     * across loads, so repeated reloads do not duplicate entries.
     */
    public final ArrayList historyList = new ArrayList();

    /**
     * Inflates the layout and looks up each required child in turn. i always holds the ID being
     * checked, so when a lookup returns null the nested ifs fall through to the throw, which names
     * that view. For example, if coinsValue is missing, i is R.id.coinsValue and the message ends
     * with its resource name. Every looked-up view must exist, including those that are not passed
     * to the binding.
     */
    @Override // fragment.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_account_coins, container, false);
        int i = R.id.TipsWrap;
        LinearLayout TipsWrap = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.TipsWrap);
        if (TipsWrap != null) {
            i = R.id.accountCoinsTitle;
            TextView accountCoinsTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.accountCoinsTitle);
            if (accountCoinsTitle != null) {
                i = R.id.coins;
                TextView coins = (TextView) ViewBindings.findChildViewById(inflate, R.id.coins);
                if (coins != null) {
                    i = R.id.coinsConsume;
                    LinearLayout coinsConsume = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.coinsConsume);
                    if (coinsConsume != null) {
                        i = R.id.coinsHistoryWrap;
                        LinearLayout coinsHistoryWrap = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.coinsHistoryWrap);
                        if (coinsHistoryWrap != null) {
                            i = R.id.coinsValue;
                            LinearLayout coinsValue = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.coinsValue);
                            if (coinsValue != null) {
                                i = R.id.proExpiredTips;
                                TextView proExpiredTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.proExpiredTips);
                                if (proExpiredTips != null) {
                                    i = R.id.proTips;
                                    TextView proTips = (TextView) ViewBindings.findChildViewById(inflate, R.id.proTips);
                                    if (proTips != null) {
                                        i = R.id.proTipsDetail;
                                        LinearLayout proTipsDetail = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.proTipsDetail);
                                        if (proTipsDetail != null) {
                                            i = R.id.purchaseCoinsEmbedFragment;
                                            FragmentContainerView purchaseCoinsEmbedFragment = (FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.purchaseCoinsEmbedFragment);
                                            if (purchaseCoinsEmbedFragment != null) {
                                                i = R.id.purchaseCoinsWrap;
                                                LinearLayout purchaseCoinsWrap = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.purchaseCoinsWrap);
                                                if (purchaseCoinsWrap != null) {
                                                    i = R.id.recyclerViewOfCoinsHistory;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewOfCoinsHistory);
                                                    if (recyclerView != null) {
                                                        i = R.id.todayRemaining;
                                                        TextView todayRemaining = (TextView) ViewBindings.findChildViewById(inflate, R.id.todayRemaining);
                                                        if (todayRemaining != null) {
                                                            i = R.id.todayRemainingWrap;
                                                            LinearLayout todayRemainingWrap = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.todayRemainingWrap);
                                                            if (todayRemainingWrap != null) {
                                                                this.binding = new FragmentAccountCoinsBinding((FrameLayout) inflate, TipsWrap, accountCoinsTitle, coinsConsume, coinsValue, proExpiredTips, proTipsDetail, recyclerView, todayRemaining, 2);
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding = this.binding;
                                                                Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding);
                                                                // The adapter exists before the RecyclerView is
                                                                // given it, and the list is laid out vertically and
                                                                // not reversed.
                                                                this.adapter = new MultiTypeListAdapter(this, 10);
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding2 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding2);
                                                                RecyclerView recyclerView2 = (RecyclerView) fragmentAccountCoinsBinding2.recyclerView;
                                                                requireContext();
                                                                recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding3 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding3);
                                                                ((RecyclerView) fragmentAccountCoinsBinding3.recyclerView).setAdapter(this.adapter);
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding4 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding4);
                                                                ((LinearLayout) fragmentAccountCoinsBinding4.coinsValue).setOnClickListener(new ViewClickListener(this, 0));
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding5 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding5);
                                                                ((LinearLayout) fragmentAccountCoinsBinding5.coinsConsume).setOnClickListener(new ViewClickListener(this, 1));
                                                                FragmentAccountCoinsBinding fragmentAccountCoinsBinding6 = this.binding;
                                                                Intrinsics.checkNotNull(fragmentAccountCoinsBinding6);
                                                                ((LinearLayout) fragmentAccountCoinsBinding6.TipsWrap).setOnClickListener(new ViewClickListener(this, 2));
                                                                return inflate;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Adds the embedded purchase fragment to the purchaseCoinsEmbedFragment container through the
     * child fragment manager. The commit happens before onCreateView has made the container; the
     * child manager attaches the fragment once the parent view exists. BaseApplication.currentApp
     * must be set, because checkNotNull throws otherwise.
     */
    @Override // fragment.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        BaseApplication baseApplication = BaseApplication.currentApp;
        Intrinsics.checkNotNull(baseApplication);
        baseApplication.getDelegate();
        Fragment purchaseFragment = new PurchaseCoinsEmbedFragment();
        // The child gets an empty argument Bundle rather than none.
        purchaseFragment.setArguments(new Bundle());
        fragmentTransaction.add(R.id.purchaseCoinsEmbedFragment, purchaseFragment, null);
        fragmentTransaction.commit();
    }

    /**
     * Loads at once, then keeps the screen in step with the user's state while the fragment is
     * started.
     */
    @Override // fragment.Fragment
    public final void onStart() {
        super.onStart();
        // This explicit call covers the first display. combineLatest emits nothing until all four
        // states have emitted once; after that, each emission from any of them triggers a reload.
        loadCoinsAndHistory();
        // Reload whenever any of the user's states changes, until the fragment stops
        Observable userState = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState, UserManager.loginTypeState, UserManager.lastSyncState, (vip, loggedIn, loginType, lastSync) -> Unit.INSTANCE);
        // Subscriptions end at ON_STOP, so each onStart adds the one reload subscription again.
        AutoDisposeConverter lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_STOP));
        // Callback index 0 calls loadCoinsAndHistory and ignores the Unit value; dispatcher index
        // 0 forwards each emission to that callback.
        CoinsHistoryCallback coinsHistoryCallback = new CoinsHistoryCallback(this, 0);
        ActionDispatcher actionDispatcher = new ActionDispatcher(coinsHistoryCallback, 0);
        ((ObservableSubscribeProxy) userState.as(lifecycleScope)).subscribe(actionDispatcher);
    }

    /**
     * Refreshes the count, title and tips from UserManager, then either clears the history or
     * starts a request for it. It reads the binding first, so it needs onCreateView to have run,
     * and because it touches views Android requires the main thread. It is called from onStart and
     * from the reload subscription.
     */
    public final void loadCoinsAndHistory() {
        FragmentAccountCoinsBinding fragmentAccountCoinsBinding = this.binding;
        Intrinsics.checkNotNull(fragmentAccountCoinsBinding);
        TextView textView = (TextView) fragmentAccountCoinsBinding.todayRemaining;
        UserManager userManager = UserManager.INSTANCE;
        CyreRelStateBinding remainingState = UserManager.lastSyncState;
        Long remaining = (Long) remainingState.getValue();
        // A null value from lastSyncState is shown as 0; a value of 12 is passed as 12 to
        // formatCoinCount.
        long j = 0;
        if (remaining != null) {
            j = remaining.longValue();
        }
        textView.setText(AppUtils.formatCoinCount(requireContext(), j));
        // The labeled block lets the positive-value branch skip the shared fallback below through
        // break tips.
        tips: {
            // A PRO user gets the plain title, no expired tip and the detail shown. Otherwise the
            // remaining title is used and the tips depend on lastSyncState. A value above 0, such
            // as 3, shows the expired tip and hides the detail. A null, 0 or negative value falls
            // through to the same tip layout as PRO.
            if (UserManager.vipLevelState.getValue() == UserTier.PRO) {
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding2 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding2);
                ((TextView) fragmentAccountCoinsBinding2.accountCoinsTitle).setText(getString(R.string.title_account_coins));
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding3 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding3);
                ((TextView) fragmentAccountCoinsBinding3.proExpiredTips).setVisibility(View.GONE);
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding4 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding4);
                ((LinearLayout) fragmentAccountCoinsBinding4.proTipsDetail).setVisibility(View.VISIBLE);
            } else {
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding5 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding5);
                ((TextView) fragmentAccountCoinsBinding5.accountCoinsTitle).setText(getString(R.string.title_account_coins_remain));
                if (remainingState.getValue() != null) {
                    Object remainingValue = remainingState.getValue();
                    Intrinsics.checkNotNull(remainingValue);
                    if (((Number) remainingValue).longValue() > 0L) {
                        FragmentAccountCoinsBinding fragmentAccountCoinsBinding6 = this.binding;
                        Intrinsics.checkNotNull(fragmentAccountCoinsBinding6);
                        ((TextView) fragmentAccountCoinsBinding6.proExpiredTips).setVisibility(View.VISIBLE);
                        FragmentAccountCoinsBinding fragmentAccountCoinsBinding7 = this.binding;
                        Intrinsics.checkNotNull(fragmentAccountCoinsBinding7);
                        ((LinearLayout) fragmentAccountCoinsBinding7.proTipsDetail).setVisibility(View.GONE);
                        break tips;
                    }
                }
                // Reached for a non-PRO user whose lastSyncState value is null or not above 0.
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding8 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding8);
                ((TextView) fragmentAccountCoinsBinding8.proExpiredTips).setVisibility(View.GONE);
                FragmentAccountCoinsBinding fragmentAccountCoinsBinding9 = this.binding;
                Intrinsics.checkNotNull(fragmentAccountCoinsBinding9);
                ((LinearLayout) fragmentAccountCoinsBinding9.proTipsDetail).setVisibility(View.VISIBLE);
            }
        }
        // History is fetched only when the user is both logged in and PRO; otherwise the list is
        // emptied and redrawn, and no request is sent.
        if (!UserManager.isLoggedIn() || !UserManager.isPro()) {
            this.historyList.clear();
            MultiTypeListAdapter multiTypeListAdapter = this.adapter;
            if (multiTypeListAdapter != null) {
                multiTypeListAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // Each assign writes straight into the builder's instance, so ensureMutable runs before
        // every one. The request carries the user context, a sign from NativeLib, the current time
        // in milliseconds as its month field, and the default count.
        MessageLiteBuilder newBuilder = QueryUserCoinsHistoryRequest.newBuilder();
        UserContext userContext = UserManager.buildUserContext();
        newBuilder.ensureMutable();
        QueryUserCoinsHistoryRequest.assignContext((QueryUserCoinsHistoryRequest) newBuilder.instance, userContext);
        String sign = NativeLib.INSTANCE.generateSign(app.locale.AppUtils.overlayFlagSupported);
        newBuilder.ensureMutable();
        QueryUserCoinsHistoryRequest.assignSign((QueryUserCoinsHistoryRequest) newBuilder.instance, sign);
        long currentTimeMillis = System.currentTimeMillis();
        newBuilder.ensureMutable();
        QueryUserCoinsHistoryRequest.assignMonth((QueryUserCoinsHistoryRequest) newBuilder.instance, currentTimeMillis);
        newBuilder.ensureMutable();
        QueryUserCoinsHistoryRequest.assignCountDefault((QueryUserCoinsHistoryRequest) newBuilder.instance);
        FileUploadClient client = FileUploadClient.emptyFetcher;
        QueryUserCoinsHistoryRequest request = (QueryUserCoinsHistoryRequest) newBuilder.build();
        // The call goes through a blocking stub on MmkvHolder's channel and comes back wrapped as
        // an Observable.
        Observable coinsHistory = MmkvHolder.callRpc(client, UserServiceGrpc.newBlockingStub(MmkvHolder.getChannel()), new RpcInvoker(request, 12));
        ExecutorService executorService = BackgroundExecutors.executor;
        // The subscription is made on the io scheduler and results are observed on the main
        // thread, where CoinsHistoryCallback changes the list and notifies the adapter.
        Observable scheduled = coinsHistory.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Unlike the reload subscription, this one lasts until ON_DESTROY, so a response that
        // arrives after onStop still updates the list.
        AutoDisposeConverter lifecycleScope = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle(), Lifecycle.Event.ON_DESTROY));
        // Index 1 makes the callback replace historyList with the response's entries.
        CoinsHistoryCallback coinsHistoryCallback = new CoinsHistoryCallback(this, 1);
        ActionDispatcher actionDispatcher = new ActionDispatcher(coinsHistoryCallback, 1);
        ((ObservableSubscribeProxy) scheduled.as(lifecycleScope)).subscribe(actionDispatcher);
    }
}
