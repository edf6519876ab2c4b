/*
 * Fills the logged-in profile screen of a MineLoggedInFragment and fetches its daily remaining
 * count, using one Function1 whose kind picks the behavior. Any kind other than 0 or 1 fills uid,
 * name, avatar, gender and tier badges from UserManager. For logged-in pro or premium users it
 * also starts a QueryMiscCall request on the io scheduler. The result returns on the main thread
 * to two more ProfileCallback instances wrapped in ActionDispatcher: kind 0 writes the remaining
 * count and kind 1 writes an error message. Every kind touches views only while the fragment is
 * neither detached nor hidden and its binding is non-null, and every kind returns Unit.
 */
package account.coins;

import android.graphics.drawable.Drawable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import androidx.lifecycle.Lifecycle;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.proto.EmptyRequest;
import com.ixbebex.proto.QueryVipDailyCyreRelTimesResponse;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import api.grpc.dispatch.FileUploadClient;
import api.grpc.dispatch.QueryMiscCall;
import app.activity.BackgroundExecutors;
import com.ixbebex.i18n.databinding.FragmentMineLoggedinBinding;
import app.database.dao.MmkvHolder;
import user.UserManager;
import app.translate.CommonManager;
import builders.EmptyRequestBuilder;
import builders.Gender;
import builders.TransServiceGrpc;
import builders.UserTier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCallback implements Function1 {
    /**
     * Selects the branch in invoke(): 0 handles the query response, 1 handles a failure, and any
     * other value runs the full profile refresh.
     */
    public final int kind;
    public final MineLoggedInFragment owner;

    public ProfileCallback(MineLoggedInFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MineLoggedInFragment fragment = owner;
        switch (kind) {
            case 0:
                {
                    // The cast means kind 0 must only be invoked with a
                    // QueryVipDailyCyreRelTimesResponse; any other argument throws
                    // ClassCastException.
                    QueryVipDailyCyreRelTimesResponse response = (QueryVipDailyCyreRelTimesResponse) value;
                    int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                    // Late results are dropped silently. If the fragment was detached or hidden,
                    // or its binding cleared, before the response arrived, the text is not
                    // updated.
                    if (!fragment.isDetached() && !fragment.isHidden()) {
                        FragmentMineLoggedinBinding binding = fragment.binding;
                        if (binding != null) {
                            // For example, a response whose getRemaining() is 3 shows the text
                            // "3".
                            binding.vipDailyMaxCyreRelRemaining.setText(String.valueOf(response.getRemaining()));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // The Throwable is never inspected, so every failure shows the same common
                    // error string.
                    Throwable e = (Throwable) value;
                    int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                    if (!fragment.isDetached() && !fragment.isHidden()) {
                        FragmentMineLoggedinBinding binding = fragment.binding;
                        if (binding != null) {
                            binding.vipDailyMaxCyreRelRemaining.setText(fragment.getResources().getString(R.string.msg_common_state_error));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // A non-null argument that is not Unit throws ClassCastException, so this kind
                    // expects to be invoked with Unit.
                    Unit unitValue = (Unit) value;
                    int firstTabType = MineLoggedInFragment.FIRST_TAB_TYPE;
                    if (!fragment.isDetached() && !fragment.isHidden()) {
                        FragmentMineLoggedinBinding binding = fragment.binding;
                        if (binding != null) {
                            TextView footerText = binding.uid;
                            UserManager userManager = UserManager.INSTANCE;
                            footerText.setText(String.valueOf(UserManager.getUserBase().getUid()));
                            // binding is read from the fragment again before each use and checked
                            // with checkNotNull. That check throws NullPointerException if the
                            // field was cleared in between, because the earlier null check covers
                            // only the first read.
                            FragmentMineLoggedinBinding binding1 = fragment.binding;
                            Intrinsics.checkNotNull(binding1);
                            binding1.name.setText(UserManager.getUserBase().getName());
                            // A null or empty picture skips the Glide load, leaving whatever
                            // imgAvatar already shows. Otherwise ic_avatar_default is shown while
                            // the image loads and again if the load fails. Glide.with(fragment)
                            // ties the request to the fragment's lifecycle.
                            if (UserManager.getUserBase().getPicture() != null
                                    && !Intrinsics.areEqual(UserManager.getUserBase().getPicture(), "")) {
                                com.bumptech.glide.RequestBuilder glideRequest = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment)
                                        .load(UserManager.getUserBase().getPicture())
                                        .placeholder(R.drawable.ic_avatar_default)).error(R.drawable.ic_avatar_default);
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                glideRequest.into(binding2.imgAvatar);
                            }
                            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Any gender other
                            // than MALE or FEMALE, including null, hides the icon.
                            Gender gender = UserManager.getUserBase().getGender();
                            if (gender == Gender.MALE) {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.gender.setImageResource(R.drawable.outline_male_white_48);
                                FragmentMineLoggedinBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                binding3.gender.setVisibility(0);
                            } else if (gender == Gender.FEMALE) {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.gender.setImageResource(R.drawable.outline_female_white_48);
                                FragmentMineLoggedinBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                binding3.gender.setVisibility(0);
                            } else {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.gender.setVisibility(8);
                            }
                            state.CyreRelStateBinding vipState = UserManager.vipLevelState;
                            Objects.toString(vipState.getValue());
                            // A null tier, or any tier other than PRO or PREMIUM, falls to the
                            // free layout in the final else.
                            UserTier tier = (UserTier) vipState.getValue();
                            // PRO shows the daily remaining row with a loading label. When the
                            // request below runs, the kind 0 or kind 1 callback later replaces
                            // that label.
                            if (tier == UserTier.PRO) {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.freeTag.setVisibility(8);
                                FragmentMineLoggedinBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                binding3.levelInfo.setVisibility(0);
                                FragmentMineLoggedinBinding binding4 = fragment.binding;
                                Intrinsics.checkNotNull(binding4);
                                binding4.vipTag.setVisibility(0);
                                FragmentMineLoggedinBinding binding5 = fragment.binding;
                                Intrinsics.checkNotNull(binding5);
                                binding5.vipTag.setText(fragment.getResources().getText(R.string.title_pro_account_tab));
                                Drawable drawable = fragment.getResources().getDrawable(R.drawable.ic_vip_pro_18);
                                // setCompoundDrawablesRelative draws using the bounds the drawable
                                // already has and does not size it itself. The bounds are
                                // therefore set to its minimum width and height first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                FragmentMineLoggedinBinding binding6 = fragment.binding;
                                Intrinsics.checkNotNull(binding6);
                                binding6.vipTag.setCompoundDrawablesRelative(drawable, null, null, null);
                                FragmentMineLoggedinBinding binding7 = fragment.binding;
                                Intrinsics.checkNotNull(binding7);
                                binding7.timesRemainingWrap.setVisibility(8);
                                FragmentMineLoggedinBinding binding8 = fragment.binding;
                                Intrinsics.checkNotNull(binding8);
                                binding8.vipDailyMaxCyreRelRemainingWrap.setVisibility(0);
                                FragmentMineLoggedinBinding binding9 = fragment.binding;
                                Intrinsics.checkNotNull(binding9);
                                binding9.vipDailyMaxCyreRelRemaining.setText(fragment.getResources().getString(R.string.label_loading));
                            } else if (tier == UserTier.PREMIUM) {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.freeTag.setVisibility(8);
                                FragmentMineLoggedinBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                binding3.levelInfo.setVisibility(0);
                                FragmentMineLoggedinBinding binding4 = fragment.binding;
                                Intrinsics.checkNotNull(binding4);
                                binding4.vipTag.setVisibility(0);
                                FragmentMineLoggedinBinding binding5 = fragment.binding;
                                Intrinsics.checkNotNull(binding5);
                                binding5.vipTag.setText(fragment.getResources().getText(R.string.title_premium_account_tab));
                                Drawable drawable = fragment.getResources().getDrawable(R.drawable.ic_vip_premium_18);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                FragmentMineLoggedinBinding binding6 = fragment.binding;
                                Intrinsics.checkNotNull(binding6);
                                binding6.vipTag.setCompoundDrawablesRelative(drawable, null, null, null);
                                FragmentMineLoggedinBinding binding7 = fragment.binding;
                                Intrinsics.checkNotNull(binding7);
                                binding7.timesRemainingWrap.setVisibility(8);
                                FragmentMineLoggedinBinding binding8 = fragment.binding;
                                Intrinsics.checkNotNull(binding8);
                                binding8.vipDailyMaxCyreRelRemainingWrap.setVisibility(8);
                                FragmentMineLoggedinBinding binding9 = fragment.binding;
                                Intrinsics.checkNotNull(binding9);
                                binding9.vipDailyMaxCyreRelRemaining.setText(fragment.getResources().getString(R.string.label_loading));
                            } else {
                                FragmentMineLoggedinBinding binding2 = fragment.binding;
                                Intrinsics.checkNotNull(binding2);
                                binding2.vipTag.setVisibility(8);
                                FragmentMineLoggedinBinding binding3 = fragment.binding;
                                Intrinsics.checkNotNull(binding3);
                                binding3.levelInfo.setVisibility(8);
                                FragmentMineLoggedinBinding binding4 = fragment.binding;
                                Intrinsics.checkNotNull(binding4);
                                binding4.freeTag.setVisibility(0);
                                FragmentMineLoggedinBinding binding5 = fragment.binding;
                                Intrinsics.checkNotNull(binding5);
                                binding5.timesRemainingWrap.setVisibility(0);
                                FragmentMineLoggedinBinding binding6 = fragment.binding;
                                Intrinsics.checkNotNull(binding6);
                                TextView tabLabel = binding6.timesRemaining;
                                CommonManager commonManager = CommonManager.instance;
                                // A null loginTypeState value passes 0 to getTransTimesText, while
                                // a value of 5 passes 5.
                                Integer integer = (Integer) UserManager.loginTypeState.getValue();
                                tabLabel.setText(CommonManager.getTransTimesText(integer != null ? integer.intValue() : 0));
                                FragmentMineLoggedinBinding binding7 = fragment.binding;
                                Intrinsics.checkNotNull(binding7);
                                binding7.vipDailyMaxCyreRelRemainingWrap.setVisibility(8);
                            }
                            // The request runs only for logged-in users who pass isPro() or whose
                            // vipLevelState value is PREMIUM. isPro() is checked on its own,
                            // separately from the tier value the layout above branches on.
                            if (UserManager.isLoggedIn() && (UserManager.isPro()
                                    || UserManager.isLoggedIn() && vipState.getValue() == UserTier.PREMIUM)) {
                                EmptyRequestBuilder builder = EmptyRequest.newBuilder();
                                // The request carries only the user context. MmkvHolder.execute
                                // combines the default session fetcher, a TransServiceGrpc stub on
                                // MmkvHolder's channel and the QueryMiscCall into the Observable
                                // subscribed below.
                                builder.setContext(UserManager.buildUserContext());
                                FileUploadClient fetcher = FileUploadClient.sessionFetcherDefault;
                                EmptyRequest request = (EmptyRequest) builder.build();
                                Observable observable = MmkvHolder.execute(fetcher,
                                        TransServiceGrpc.newStub(MmkvHolder.getChannel()),
                                        new QueryMiscCall(request, 1));
                                ExecutorService service = BackgroundExecutors.instance;
                                // The call runs on the io scheduler and its result is delivered on
                                // the Android main thread, which kinds 0 and 1 need because they
                                // write to views.
                                Observable single = observable.subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                                // AutoDispose ends the subscription when the view lifecycle
                                // reaches ON_DESTROY, so the callbacks stop once the view is gone.
                                // getViewLifecycleOwner() throws IllegalStateException if the
                                // fragment has no view at this point.
                                AutoDisposeConverter helper = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getViewLifecycleOwner(), androidx.lifecycle.Lifecycle.Event.ON_DESTROY));
                                ProfileCallback callback = new ProfileCallback(fragment, 0);
                                // Successes go to a kind 0 callback and errors to a kind 1
                                // callback, each wrapped in its own ActionDispatcher. Every
                                // refresh that passes the check above starts a new subscription.
                                ActionDispatcher dispatcher = new ActionDispatcher(callback, 4);
                                ProfileCallback callback1 = new ProfileCallback(fragment, 1);
                                ActionDispatcher dispatcher1 = new ActionDispatcher(callback1, 5);
                                ((ObservableSubscribeProxy) single.as(helper)).subscribe(dispatcher, dispatcher1);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
