/*
 * Gives each collapsible settings section of the floating window service a shared setup. The
 * constructor takes the service's application context and a new SectionState. inflate() builds the
 * subclass's layout and passes it to bindViews(), and reset() clears the root view. Subclasses
 * supply getLayoutResId and bindViews, and inflate must run before anything reads rootView.
 */
package app.overlay.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixbebex.a11y.FloatingWindowService;

import kotlin.jvm.internal.Intrinsics;
import section.SectionState;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseSettingSection {
    public final Context appContext;
    public View rootView;
    public final FloatingWindowService service;
    public final SectionState stateHolder;
    /** Subscriptions the section's views make, held so they end with the section. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseSettingSection(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
        Context applicationContext = service.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
        this.stateHolder = new SectionState();
    }

    /**
     * Starts the body hidden (8 is View.GONE) with the arrow at 90 degrees, the same collapsed
     * state ToggleVisibilityListener checks for, so the first click on the header expands the
     * body.
     */
    public static void bindToggle(View view, ImageView imageView, View view2) {
        view2.setVisibility(8);
        imageView.setRotation(90.0f);
        view.setOnClickListener(new ToggleVisibilityListener(view2, imageView, 0));
    }

    public abstract void bindViews(View view);

    public final Context getContext() {
        return this.appContext;
    }

    public abstract int getLayoutResId();

    public final View inflate(LinearLayout linearLayout) {
        // Because attachToRoot is false, the caller must add the returned view to linearLayout
        // itself; the parent is passed only so the layout params resolve.
        View inflate = LayoutInflater.from(this.appContext).inflate(getLayoutResId(), linearLayout, false);
        this.rootView = inflate;
        Intrinsics.checkNotNull(inflate);
        // rootView is set before bindViews runs, so a subclass can already read it while binding.
        bindViews(inflate);
        View view = this.rootView;
        Intrinsics.checkNotNull(view);
        return view;
    }

    /**
     * The state is loaded and connected only while it is not yet initialized, so repeated resets
     * do it at most once; rootView is then cleared and the next inflate builds a new view.
     */
    public final void reset() {
        if (!this.stateHolder.initialized) {
            this.stateHolder.load();
            this.stateHolder.connect();
        }
        this.rootView = null;
    }
}
