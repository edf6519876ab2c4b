/*
 * Hosts one child screen in its container, chosen from the user's login state and account level.
 * onCreateView inflates the layout, checks for the container and applies window-inset padding on
 * API 29 and later. It then installs the child through setupChildFragment and subscribes to the
 * combined user state streams until the view is destroyed. onDestroyView drops the binding, so any
 * code that reads it must run between these two calls.
 */
package account.coins;

import kotlin.Unit;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.ixbebex.i18n.R;

import app.capture.permission.BaseApplication;
import app.insets.InsetsPaddingListener;
import app.insets.PendingTasks;
import databinding.FragmentMineBinding;
import corner.AppDelegate;
import kotlin.jvm.internal.Intrinsics;
import app.login.MineLoginFragment;
import builders.UserTier;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.Observable;
import app.ocr.server.TaskRouter;
import user.UserManager;

public final class MineFragment extends PendingTasks {
    public FragmentMineBinding binding;
    public final String tag;

    public MineFragment() {
        this.tag = "MineFragment";
    }

    /**
     * Returns the root FrameLayout, or throws NullPointerException naming the container when the
     * layout lacks it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        int id = R.id.fragment;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.fragment);
        if (frameLayout != null) {
            FrameLayout root = (FrameLayout) rootView;
            FragmentMineBinding receiverController = new FragmentMineBinding(root, 28);
            this.binding = receiverController;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            FragmentMineBinding receiverController2 = this.binding;
            Intrinsics.checkNotNull(receiverController2);
            FrameLayout root2 = (FrameLayout) receiverController2.root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            // The insets listener is installed only on API 29 and above; on older versions the
            // root gets no inset padding from here.
            if (Build.VERSION.SDK_INT >= 29) {
                InsetsPaddingListener listener = new InsetsPaddingListener(0, app.window.InsetsDefaults.DEFAULT);
                ViewCompat.setOnApplyWindowInsetsListener(root2, listener);
            }
            // The child is set up before subscribing, so the screen has a child even before every
            // state stream has emitted.
            setupChildFragment();
            Observable flow = Observable.combineLatest(UserManager.vipLevelState, UserManager.loggedInState, UserManager.userExtState, UserManager.loginTypeState, (vip, loggedIn, ext, loginType) -> Unit.INSTANCE);
            // Disposal is tied to the view lifecycle's ON_DESTROY, so this subscription spans
            // every start and stop of the view; like the other combiner, it emits only Unit as a
            // change signal.
            AutoDisposeConverter lifecycleFlow = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner(), Lifecycle.Event.ON_DESTROY));
            TaskRouter taskRouter = new TaskRouter(this, 9);
            CallbackBridge proxyStateCallback = new CallbackBridge(taskRouter, 3);
            ((ObservableSubscribeProxy) flow.as(lifecycleFlow)).subscribe(proxyStateCallback);
            return root;
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held; binding stays null until the next
        // onCreateView.
        this.binding = null;
    }

    /**
     * Picks one of three tagged children: login when signed out, vip when signed in with any tier
     * other than FREE, and notvip otherwise. A replace is queued only if the chosen tag is not
     * already present, so repeated calls keep the current child, while a change of state swaps it.
     */
    public final void setupChildFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNull(fragmentManager);
        // One transaction is opened per call and committed even when no replace was queued;
        // commitNow runs it synchronously, so the next findFragmentByTag already sees the new
        // child.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        UserManager userManager = UserManager.INSTANCE;
        if (!UserManager.isLoggedIn()) {
            if (getChildFragmentManager().findFragmentByTag("login") == null) {
                BaseApplication application = BaseApplication.currentApp;
                Intrinsics.checkNotNull(application);
                application.getDelegate();
                fragmentTransaction.replace(R.id.fragment, new MineLoginFragment(), "login");
            }
        } else if (UserManager.isLoggedIn()
                && UserManager.getUserBase().getAccountLevel() != UserTier.FREE) {
            if (getChildFragmentManager().findFragmentByTag("vip") == null) {
                Fragment fragment = new MineLoggedInFragment();
                Bundle bundle = new Bundle();
                // The child learns its mode from EXTRA_FRAGMENT_TYPE: 2 for a tier other than
                // FREE, and 1 for FREE; a signed-in FREE user gets the notvip child with value 1.
                bundle.putInt("EXTRA_FRAGMENT_TYPE", 2);
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.fragment, fragment, "vip");
            }
        } else if (getChildFragmentManager().findFragmentByTag("notvip") == null) {
            Fragment fragment2 = new MineLoggedInFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("EXTRA_FRAGMENT_TYPE", 1);
            fragment2.setArguments(bundle2);
            fragmentTransaction.replace(R.id.fragment, fragment2, "notvip");
        }
        // Commit the transaction immediately.
        fragmentTransaction.commitNow();
    }
}
