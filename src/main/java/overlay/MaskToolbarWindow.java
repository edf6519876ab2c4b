package overlay;

import android.app.Service;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import app.locale.AppUtils;
import app.overlay.BaseFloatWindow;
import app.task4.FloatingWindowManager;

/**
 * The small bar shown with the mask results of auto-translate: "Original" hides or shows the
 * translated masks so the text underneath can be read, "Close" ends auto-translate.
 */
public final class MaskToolbarWindow extends BaseFloatWindow {
    public final Service service;
    public final FloatingWindowManager manager;

    public MaskToolbarWindow(Service service, FloatingWindowManager manager, View.OnTouchListener outsideTouchListener) {
        super(service, manager, outsideTouchListener);
        this.service = service;
        this.manager = manager;
    }

    @Override
    public String getLogTag() {
        return "MaskToolbarWindow";
    }

    @Override
    public void createView() {
        // Sizes below are in dp, multiplied by density: 16 dp at density 2.0 is 32 px.
        float density = service.getResources().getDisplayMetrics().density;
        LinearLayout bar = new LinearLayout(service);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        // Black at alpha 0xCC, about 80% opaque, so the screen behind shows through slightly.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(16 * density);
        bar.setBackground(background);
        bar.addView(button(R.string.label_origin, density, v -> manager.compareCyreRel()));
        bar.addView(button(R.string.title_close, density, v -> manager.closeCyreRel()));
        // The shared overlay parameters are used; only gravity and y are changed afterwards.
        WindowManager.LayoutParams params = AppUtils.createOverlayLayoutParams(service);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // With BOTTOM gravity, y lifts the bar from the bottom edge: 48 dp is 144 px at density 3.
        params.y = Math.round(48 * density);
        // Both fields must be set here; nothing else in this class sets them.
        rootView = bar;
        layoutParams = params;
    }

    private TextView button(int textId, float density, View.OnClickListener listener) {
        TextView button = new TextView(service);
        button.setText(textId);
        button.setTextColor(Color.WHITE);
        // Sides get 12 dp and top and bottom half of that: at density 2, 24 px and 12 px.
        int padding = Math.round(12 * density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setOnClickListener(listener);
        return button;
    }
}
