/*
 * A floating help panel that shows a clickable invite link and a code fetched from remote config.
 * createRootView, called from the BaseWindow constructor, inflates the layout, checks that every
 * required view exists and stores a binding in helpBinding. The constructor body then relies on
 * that binding to fill the two text views. Sizing follows the browser panel: a fixed width and a
 * height taken from the screen rather than from the content.
 */
package app.overlay2;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;

import app.account.ui.ClickableLinkSpan;
import app.activity.DensityUtils;
import app.capture.permission.BaseApplication;
import app.ocr.util.OcrUtils;
import app.overlay.FloatingPanel;
import app.task4.FloatingWindowManager;
import app.translate.AppConfig;
import app.translate.CommonManager;
import app.ui.binding.LinearRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HelpWindow extends BaseWindow {
    /**
     * Assigned inside createRootView during the super constructor; because the field has no
     * initializer, Java does not reset it afterwards, so the value survives into the constructor
     * body.
     */
    public LinearRowBinding helpBinding;
    public final FloatingWindowService hostService;

    public HelpWindow(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel home) {
        super(service, floatWindowManager, home);
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(floatWindowManager, "floatWindowManager");
        this.hostService = service;
        ((BaseWindow) this).applyLayoutParams();
        ViewGroup root = ((BaseWindow) this).rootView;
        Intrinsics.checkNotNull(root);
        ((ViewGroup) root.findViewById(R.id.mainWrap)).setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dpToPx(service, 10.0F));
        LinearRowBinding binding = this.helpBinding;
        Intrinsics.checkNotNull(binding);
        // LinkMovementMethod routes taps on the text to the clickable spans in it; without it the
        // link below would not respond to taps.
        binding.titleView.setMovementMethod(new LinkMovementMethod());
        binding = this.helpBinding;
        Intrinsics.checkNotNull(binding);
        TextView linkView = binding.titleView;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append((CharSequence) "");
        SpannableString link = new SpannableString((CharSequence) "https://community.example/invite");
        // The span runs from index 0 to the link's length, so a tap anywhere on the link text
        // reaches it.
        link.setSpan(new ClickableLinkSpan(this, 2), 0, link.length(), 17);
        builder.append((CharSequence) link);
        linkView.setText((CharSequence) builder);
        BaseApplication instance = BaseApplication.currentApp;
        Intrinsics.checkNotNull(instance);
        instance.getDelegate();
        binding = this.helpBinding;
        Intrinsics.checkNotNull(binding);
        // The link view is hidden right after being filled, so only the second text view shows,
        // carrying the remote-config value.
        binding.titleView.setVisibility(View.GONE);
        binding = this.helpBinding;
        Intrinsics.checkNotNull(binding);
        binding.subtitleView.setVisibility(View.VISIBLE);
        binding = this.helpBinding;
        Intrinsics.checkNotNull(binding);
        TextView wechatView = binding.subtitleView;
        instance = BaseApplication.currentApp;
        Intrinsics.checkNotNull(instance);
        // The value is read once here, while the panel is being built.
        wechatView.setText((CharSequence) instance.getRemoteConfig().getString(AppConfig.chinaWechatCode));
    }

    @Override
    public final LinearLayout.LayoutParams createRootParams() {
        LinearLayout.LayoutParams layoutParam;
        int orientation = CommonManager.orientation;
        if (orientation == 1) {
            // Example: screen height 2400 px and mbh 150 give 2400 - 150 - 100 = 2150 px.
            int height = CommonManager.windowSize.y - CommonManager.mbh - 100;
            StringBuilder sb = new StringBuilder();
            sb.append("getRootParams, PORTRAIT, height:");
            sb.append(height);
            layoutParam = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.hostService, 250.0F), height);
        } else {
            // Landscape takes the whole screen height, whatever floatingWindowShown holds.
            int height = CommonManager.windowSize.y;
            boolean isFull = CommonManager.floatingWindowShown;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("getRootParams, LANDSCAPE, isFull:");
            sb2.append(isFull);
            sb2.append(", height:");
            sb2.append(height);
            layoutParam = new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.hostService, 400.0F), height);
        }
        return layoutParam;
    }

    @Override
    public final ViewGroup createRootView(FloatingWindowService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        // attachToRoot is false with a null parent, so the inflated root is returned unattached
        // and its XML layout params are dropped.
        View view = LayoutInflater.from(service).inflate(R.layout.floating_main_right_help, null, false);
        // missingId always holds the ID being looked up, so when a lookup fails it already names
        // the view to report.
        int missingId = R.id.ixvaVexTips;

        TextView discord;
        TextView wecat;
        // every view of the layout is required; the first missing one is reported by its resource name
        lookup:
        {
            if ((TextView) OcrUtils.findViewByIdRecursive(view, R.id.ixvaVexTips) != null) {
                missingId = R.id.discord;
                discord = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.discord);
                if (discord != null) {
                    missingId = R.id.dragHoldTips;
                    if ((TextView) OcrUtils.findViewByIdRecursive(view, R.id.dragHoldTips) != null) {
                        missingId = R.id.expandFloatingTips;
                        if ((TextView) OcrUtils.findViewByIdRecursive(view, R.id.expandFloatingTips) != null) {
                            missingId = R.id.fullscreenTransTips;
                            if ((TextView) OcrUtils.findViewByIdRecursive(view, R.id.fullscreenTransTips) != null) {
                                missingId = R.id.mainWrap;
                                if ((LinearLayout) OcrUtils.findViewByIdRecursive(view, R.id.mainWrap) != null) {
                                    missingId = R.id.toolbarCommon;
                                    if ((FrameLayout) OcrUtils.findViewByIdRecursive(view, R.id.toolbarCommon) != null) {
                                        missingId = R.id.txtToolbarTitle;
                                        if ((TextView) OcrUtils.findViewByIdRecursive(view, R.id.txtToolbarTitle) != null) {
                                            missingId = R.id.wecat;
                                            wecat = (TextView) OcrUtils.findViewByIdRecursive(view, R.id.wecat);
                                            if (wecat != null) {
                                                // Reached only when all nine lookups succeed;
                                                // leaving the labelled block skips the throw below.
                                                break lookup;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A layout missing, say, dragHoldTips fails here with its full resource name in the
            // message, not later with a bare null pointer.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout root to be a LinearLayout; only two of the found text views
        // go into the binding, and the other checks just prove the views are present.
        LinearLayout layout = (LinearLayout) view;
        this.helpBinding = new LinearRowBinding(layout, discord, wecat, 1);
        return layout;
    }
}
