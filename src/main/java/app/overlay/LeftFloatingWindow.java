/*
 * Builds and drives the left-side overlay menu: createView inflates a wrap-content overlay window,
 * gives six menu TextViews their click listeners and records them in menuViews, then sets the
 * window opacity from a premium setting. The select methods clear every highlight, mark one item,
 * store its id in selectedMenu and ask the controller's floating panel to show the tab with that
 * same id. onTouch handles touches outside the window. It reads the controller's soft references
 * to the mini window, this left window and the panel, then forwards the event, clicks a menu item
 * or passes the event to the panel. destroy resets the selection state.
 */
package app.overlay;

import android.app.Service;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import app.activity.DensityUtils;
import app.callback2.DispatchingCallback;
import app.callbacks.OpacityListener;
import app.compat.WindowCompat;
import app.locale.AppUtils;
import user.UserManager;
import app.task4.FloatingWindowManager;
import app.task4.SettingsDefaults;
import app.translate.CommonManager;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class LeftFloatingWindow extends BaseFloatWindow implements View.OnTouchListener {
    public final FloatingWindowService service;
    public final FloatingWindowManager controller;
    public final View.OnTouchListener touchListener;
    public final String tag;
    public TextView toolsMenuView;
    public TextView historyMenuView;
    public TextView browserMenuView;
    public TextView settingMenuView;
    public TextView helpMenuView;
    public TextView collapseMenuView;
    /**
     * Id of the highlighted menu: 1 to 5 as set by the select methods, and 0 when nothing is
     * selected, which is also the value destroy restores.
     */
    public int selectedMenu;
    /**
     * Holds the menu TextViews in the order createView adds them (tools, history, browser,
     * setting, help, collapse); clickMenuAt hit-tests against exactly this list.
     */
    public final ArrayList menuViews;

    public LeftFloatingWindow(FloatingWindowService floatingWindowService, FloatingWindowManager floatingWindowController, View.OnTouchListener touchListener) {
        super(floatingWindowService, floatingWindowController, touchListener);
        this.service = floatingWindowService;
        this.controller = floatingWindowController;
        this.touchListener = touchListener;
        this.tag = "FloatMainLeftWindow";
        this.menuViews = new ArrayList();
    }

    // Performs a click on every menu item that lies under the event's raw position.
    public final void clickMenuAt(MotionEvent event) {
        // Items are tested in list order and the loop does not stop at the first hit, so
        // overlapping views would each get a click; a null entry is skipped. Example: a raw point
        // (40, 300) that lies only inside the history item's screen bounds clicks just that item.
        ArrayList menuViews = this.menuViews;
        int size = menuViews.size();
        int i = 0;
        while (i < size) {
            Object item = menuViews.get(i);
            i++;
            View view = (TextView) item;
            if (view != null && BaseFloatWindow.isPointInsideView(view, (int) event.getRawX(), (int) event.getRawY())) {
                view.performClick();
            }
        }
    }

    @Override // app.overlay.BaseFloatWindow
    public final void createView() {
        // Clearing first stops menuViews from keeping views from an earlier inflation when
        // createView runs again, which would make clickMenuAt hit-test stale views.
        this.menuViews.clear();
        FloatingWindowService floatingWindowService = this.service;
        Service serviceContext = floatingWindowService.getService();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = AppUtils.getOverlayType(serviceContext);
        // applyCutoutMode runs only on API 28 and later, the level at which display-cutout layout
        // modes exist on LayoutParams.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowCompat.applyCutoutMode(layoutParams);
        }
        // -2 is WRAP_CONTENT, so the window takes the size of the inflated menu rather than the
        // whole screen.
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -2;
        this.layoutParams = layoutParams;
        layoutParams.gravity = 8388659;
        // 0x40000 is FLAG_WATCH_OUTSIDE_TOUCH, which makes the system deliver ACTION_OUTSIDE
        // events to onTouch; the outside-touch handling there depends on this flag.
        layoutParams.flags = 0x40000 | 0x328;
        // x and y are offsets from the gravity anchor, so 0 puts the window at the anchor itself.
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The layout is inflated without a parent, so its root layout attributes are not applied;
        // the window's own layoutParams decide its size.
        this.rootView = (FrameLayout) LayoutInflater.from(floatingWindowService).inflate(R.layout.window_floating_main_left, (ViewGroup) null);
        ViewGroup viewGroup = this.rootView;
        Intrinsics.checkNotNull(viewGroup);
        // The root sends touches to this class's onTouch, which is where the outside touches
        // arrive.
        viewGroup.setOnTouchListener(this);
        ViewGroup viewGroup2 = this.rootView;
        Intrinsics.checkNotNull(viewGroup2);
        ViewGroup leftPanel = (ViewGroup) viewGroup2.findViewById(R.id.leftPanel);
        // Top padding equal to the status bar height keeps the first menu item below the status
        // bar; the bottom gets 6 dp converted to pixels for the service's display density.
        leftPanel.setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dpToPx(floatingWindowService, 6.0f));
        ViewGroup viewGroup3 = this.rootView;
        Intrinsics.checkNotNull(viewGroup3);
        this.toolsMenuView = (TextView) viewGroup3.findViewById(R.id.menuTools);
        TextView textView = this.toolsMenuView;
        Intrinsics.checkNotNull(textView);
        // Each item gets a LeftMenuClickListener with its own index, 0 for tools up to 5 for
        // collapse; the Intrinsics checks throw at once if the layout lacks one of these ids.
        textView.setOnClickListener(new LeftMenuClickListener(this, 0));
        this.menuViews.add(this.toolsMenuView);
        ViewGroup viewGroup4 = this.rootView;
        Intrinsics.checkNotNull(viewGroup4);
        this.historyMenuView = (TextView) viewGroup4.findViewById(R.id.menuHistory);
        TextView textView2 = this.historyMenuView;
        Intrinsics.checkNotNull(textView2);
        textView2.setOnClickListener(new LeftMenuClickListener(this, 1));
        this.menuViews.add(this.historyMenuView);
        ViewGroup viewGroup5 = this.rootView;
        Intrinsics.checkNotNull(viewGroup5);
        this.browserMenuView = (TextView) viewGroup5.findViewById(R.id.menuBrowser);
        TextView textView3 = this.browserMenuView;
        Intrinsics.checkNotNull(textView3);
        textView3.setOnClickListener(new LeftMenuClickListener(this, 2));
        this.menuViews.add(this.browserMenuView);
        ViewGroup viewGroup6 = this.rootView;
        Intrinsics.checkNotNull(viewGroup6);
        this.settingMenuView = (TextView) viewGroup6.findViewById(R.id.menuSetting);
        TextView textView4 = this.settingMenuView;
        Intrinsics.checkNotNull(textView4);
        textView4.setOnClickListener(new LeftMenuClickListener(this, 3));
        this.menuViews.add(this.settingMenuView);
        ViewGroup viewGroup7 = this.rootView;
        Intrinsics.checkNotNull(viewGroup7);
        this.helpMenuView = (TextView) viewGroup7.findViewById(R.id.menuHelp);
        TextView textView5 = this.helpMenuView;
        Intrinsics.checkNotNull(textView5);
        textView5.setOnClickListener(new LeftMenuClickListener(this, 4));
        this.menuViews.add(this.helpMenuView);
        int opacity;
        // Premium or trial users get the saved opacity percentage and live updates to it, observed
        // with the service as lifecycle owner; everyone else always gets full opacity.
        if (UserManager.hasPremiumOrTrial()) {
            SettingsDefaults.INSTANCE.getClass();
            LiveData opacityPercent = SettingsDefaults.opacityPercent;
            OpacityListener opacityListener = new OpacityListener(this, 12);
            opacityPercent.observe(this.service, opacityListener);
            // The LiveData must already hold a value here, because checkNotNull throws on null.
            Object value = opacityPercent.getValue();
            Intrinsics.checkNotNull(value);
            opacity = ((Number) value).intValue();
        } else {
            CommonManager.checkNightMode();
            opacity = 100;
        }
        // The percentage becomes alpha by dividing by 100: a stored 70 gives alpha 0.7, and the
        // non-premium 100 gives 1.0.
        float f = opacity;
        ViewGroup rootView = this.rootView;
        if (rootView != null) {
            rootView.setAlpha(f / 100.0f);
        }
        ViewGroup viewGroup8 = this.rootView;
        Intrinsics.checkNotNull(viewGroup8);
        TextView textView6 = (TextView) viewGroup8.findViewById(R.id.menuCollapse);
        this.collapseMenuView = textView6;
        Intrinsics.checkNotNull(textView6);
        // The collapse item is wired after the opacity step but is still the last entry in
        // menuViews.
        textView6.setOnClickListener(new LeftMenuClickListener(this, 5));
        this.menuViews.add(this.collapseMenuView);
    }

    @Override // app.overlay.BaseFloatWindow
    public final void destroy() {
        super.destroy();
        // selectedMenu goes back to 0, so a recreated window starts with no selection recorded.
        this.selectedMenu = 0;
        this.toolsMenuView = null;
        this.historyMenuView = null;
        this.settingMenuView = null;
        this.helpMenuView = null;
    }

    /**
     * Ids 1 to 5 map to tools, history, browser, setting and help; any other id, including 0, is
     * ignored and nothing changes.
     */
    public final void selectMenu(int menuId, Bundle args) {
        if (menuId == 1) {
            selectTools(args);
            return;
        }
        if (menuId == 2) {
            selectHistory(args);
            return;
        }
        if (menuId == 3) {
            selectBrowser(args);
            return;
        }
        if (menuId == 4) {
            selectSetting(args);
        } else {
            if (menuId != 5) {
                return;
            }
            selectHelp(args);
        }
    }

    public final void selectTools(Bundle args) {
        // Clearing first means the toggle below turns the tools item on, provided it sits in the
        // menus container that clearMenuSelection walks; the panel then shows tab 1 with the same
        // args.
        clearMenuSelection();
        TextView textView = this.toolsMenuView;
        if (textView != null) {
            Intrinsics.checkNotNull(textView);
            textView.setSelected(!textView.isSelected());
        }
        this.selectedMenu = 1;
        this.controller.getFloatingPanel().showTab(1, args);
    }

    public final void selectHistory(Bundle args) {
        // Same order as selectTools for id 2: clear every highlight, mark history, record 2, show
        // panel tab 2.
        clearMenuSelection();
        TextView textView = this.historyMenuView;
        if (textView != null) {
            Intrinsics.checkNotNull(textView);
            textView.setSelected(!textView.isSelected());
        }
        this.selectedMenu = 2;
        this.controller.getFloatingPanel().showTab(2, args);
    }

    public final void selectBrowser(Bundle args) {
        // Same order as selectTools for id 3, with the browser item and panel tab 3.
        clearMenuSelection();
        TextView textView = this.browserMenuView;
        if (textView != null) {
            Intrinsics.checkNotNull(textView);
            textView.setSelected(!textView.isSelected());
        }
        this.selectedMenu = 3;
        this.controller.getFloatingPanel().showTab(3, args);
    }

    public final void selectSetting(Bundle args) {
        // Same order as selectTools for id 4, with the setting item and panel tab 4.
        clearMenuSelection();
        TextView textView = this.settingMenuView;
        if (textView != null) {
            Intrinsics.checkNotNull(textView);
            textView.setSelected(!textView.isSelected());
        }
        this.selectedMenu = 4;
        this.controller.getFloatingPanel().showTab(4, args);
    }

    public final void selectHelp(Bundle args) {
        // Same order as selectTools for id 5, with the help item and panel tab 5.
        clearMenuSelection();
        TextView textView = this.helpMenuView;
        if (textView != null) {
            Intrinsics.checkNotNull(textView);
            textView.setSelected(!textView.isSelected());
        }
        this.selectedMenu = 5;
        this.controller.getFloatingPanel().showTab(5, args);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        v.getId();
        event.getX();
        event.getY();
        event.getRawX();
        event.getRawY();
        event.toString();
        // Only action 4, ACTION_OUTSIDE, is handled; it arrives because of the watch-outside flag
        // set in createView, and every other action returns false.
        if (event.getAction() == 4) {
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            FloatingWindowManager floatingWindowManager = this.controller;
            SoftReference miniWindowRef = floatingWindowManager.miniWindow;
            FloatMiniWindow miniWindow = miniWindowRef != null ? (FloatMiniWindow) miniWindowRef.get() : null;
            ViewGroup viewGroup = miniWindow != null ? miniWindow.rootView : null;
            // The mini window, the left window and the panel must all still be referenced and have
            // root views; if any soft reference has been cleared or any root is null, the event is
            // ignored and false is returned.
            if (viewGroup != null) {
                SoftReference leftWindowRef = floatingWindowManager.leftWindow;
                LeftFloatingWindow editInputWindow = leftWindowRef != null ? (LeftFloatingWindow) leftWindowRef.get() : null;
                ViewGroup viewGroup2 = editInputWindow != null ? editInputWindow.rootView : null;
                if (viewGroup2 != null) {
                    SoftReference panelWindowRef = floatingWindowManager.floatingPanel;
                    FloatingPanel screenshotWindow = panelWindowRef != null ? (FloatingPanel) panelWindowRef.get() : null;
                    ViewGroup viewGroup3 = screenshotWindow != null ? screenshotWindow.rootView : null;
                    if (viewGroup3 != null) {
                        // A position of exactly (0, 0) carries no usable location, so the event is
                        // treated as a touch elsewhere, forwarded to the external touch listener
                        // and consumed.
                        if (rawX == 0 && rawY == 0) {
                            this.touchListener.onTouch(v, event);
                            return true;
                        }
                        ViewGroup viewGroup4 = this.rootView;
                        Intrinsics.checkNotNull(viewGroup4);
                        // A point outside this window, the panel and the mini window counts as a
                        // touch elsewhere on screen; it goes to the touch listener and is
                        // consumed.
                        if (!BaseFloatWindow.isPointInsideView(viewGroup4, rawX, rawY)) {
                            SoftReference panelWindowRef2 = floatingWindowManager.floatingPanel;
                            FloatingPanel screenshotWindow2 = panelWindowRef2 != null ? (FloatingPanel) panelWindowRef2.get() : null;
                            ViewGroup viewGroup5 = screenshotWindow2 != null ? screenshotWindow2.rootView : null;
                            if (!BaseFloatWindow.isPointInsideView(viewGroup5, rawX, rawY)) {
                                SoftReference miniWindowRef2 = floatingWindowManager.miniWindow;
                                FloatMiniWindow miniWindow2 = miniWindowRef2 != null ? (FloatMiniWindow) miniWindowRef2.get() : null;
                                ViewGroup viewGroup6 = miniWindow2 != null ? miniWindow2.rootView : null;
                                if (!BaseFloatWindow.isPointInsideView(viewGroup6, rawX, rawY)) {
                                    this.touchListener.onTouch(v, event);
                                    return true;
                                }
                            }
                        }
                        // From here the point lies in at least one of the three windows, and the
                        // left window wins: a hit there is passed to clickMenuAt, which clicks the
                        // menu item under the point.
                        SoftReference leftWindowRef2 = floatingWindowManager.leftWindow;
                        LeftFloatingWindow editInputWindow2 = leftWindowRef2 != null ? (LeftFloatingWindow) leftWindowRef2.get() : null;
                        ViewGroup viewGroup7 = editInputWindow2 != null ? editInputWindow2.rootView : null;
                        if (BaseFloatWindow.isPointInsideView(viewGroup7, rawX, rawY)) {
                            SoftReference leftWindowRef3 = floatingWindowManager.leftWindow;
                            LeftFloatingWindow editInputWindow3 = leftWindowRef3 != null ? (LeftFloatingWindow) leftWindowRef3.get() : null;
                            // Each lookup re-reads the soft reference because it may have been
                            // cleared since the last read; a cleared one consumes the event
                            // without doing anything.
                            if (editInputWindow3 == null) {
                                return true;
                            }
                            editInputWindow3.clickMenuAt(event);
                            return true;
                        }
                        SoftReference panelWindowRef3 = floatingWindowManager.floatingPanel;
                        FloatingPanel screenshotWindow3 = panelWindowRef3 != null ? (FloatingPanel) panelWindowRef3.get() : null;
                        ViewGroup viewGroup8 = screenshotWindow3 != null ? screenshotWindow3.rootView : null;
                        // A point in neither the left window nor the panel, for example one only
                        // inside the mini window, returns false.
                        if (!BaseFloatWindow.isPointInsideView(viewGroup8, rawX, rawY)) {
                            return false;
                        }
                        SoftReference panelWindowRef4 = floatingWindowManager.floatingPanel;
                        FloatingPanel screenshotWindow4 = panelWindowRef4 != null ? (FloatingPanel) panelWindowRef4.get() : null;
                        if (screenshotWindow4 == null) {
                            return true;
                        }
                        // Inside the panel, the raw event is passed to the panel's
                        // clickCloseIfHit.
                        screenshotWindow4.clickCloseIfHit(event);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void clearMenuSelection() {
        LinearLayout linearLayout;
        ViewGroup viewGroup = this.rootView;
        // Does nothing when there is no root yet, as before createView, or when the layout has no
        // menus container.
        if (viewGroup == null || (linearLayout = (LinearLayout) viewGroup.findViewById(R.id.menus)) == null) {
            return;
        }
        // Deselect every child of the menus container that passes the filter.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof TextView) {
                child.setSelected(false);
            }
        }
    }
}
