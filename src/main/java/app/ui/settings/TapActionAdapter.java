/*
 * Turns the item list of a TapActionSettings into list rows, each showing an action's label and
 * icon. Count and items come straight from model.items, which is treated as a list of
 * FloatingEventAction. The label comes from the model's getActionLabel, and the icon from a switch
 * on the case numbers in FloatingEventActionSwitchMap. Rows are inflated anew on every call rather
 * than recycled.
 */
package app.ui.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;
import com.ixbebex.model.FloatingEventAction;

import app.capture.permission.BaseApplication;
import app.ocr.util.OcrUtils;
import app.raltatia.TapActionSettings;

import checks.Checks;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TapActionAdapter extends BaseAdapter {
    public final Context context;
    public final TapActionSettings model;

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The row id is the position itself.
        return i;
    }

    public TapActionAdapter(TapActionSettings tapActionSettings, Context context) {
        this.model = tapActionSettings;
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Reads model.items on each call and keeps no count or copy of its own.
        return ((List) this.model.items).size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return ((List) this.model.items).get(i);
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        BaseApplication application = BaseApplication.currentApp;
        Checks.checkNotNull(application);
        // Inflates from the application's base context, not this.context, and ignores the view
        // passed in, so each call builds a fresh row.
        LayoutInflater from = LayoutInflater.from(application.getBaseContext());
        CharSequence charSequence = null;
        int id = R.layout.item_tap_action;
        ViewGroup root = viewGroup;
        View inflate = from.inflate(id, root, false);
        int i2 = R.id.eventImage;
        // Both child views are looked up recursively; if either is missing, its resource name goes
        // into the NullPointerException thrown at the end.
        ImageView imageView = (ImageView) OcrUtils.findViewByIdRecursive(inflate, i2);
        if (imageView != null) {
            int i3 = R.id.name;
            TextView textView = (TextView) OcrUtils.findViewByIdRecursive(inflate, i3);
            if (textView != null) {
                // The inflated root is cast to LinearLayout, so the row layout's root must be one.
                LinearLayout linearLayout = (LinearLayout) inflate;
                textView.setText(this.model.getActionLabel(this.context, i));
                FloatingEventAction floatingEventAction = (FloatingEventAction) ((List) this.model.items).get(i);
                // The action's ordinal indexes the table. Example: EVENT_EXPAND_FLOATING maps to
                // case 4 and gets the menu-open icon. An action left at 0 in that table hits
                // default and throws NoWhenBranchMatchedException.
                switch (FloatingEventActionSwitchMap.$SwitchMap$com$ixbebex$model$FloatingEventAction[floatingEventAction.ordinal()]) {
                    case 1:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_fit_screen_18));
                        break;
                    case 2:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_fixed_area_translation));
                        break;
                    case 3:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_area_translation));
                        break;
                    case 4:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_menu_open_18));
                        break;
                    case 5:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_auto_trans));
                        break;
                    case 6:
                        imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_photo_size_select_large));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Checks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
            // Reached when the image view was found but the name view was not; the missing id's
            // resource name goes into the message.
            charSequence = inflate.getResources().getResourceName(i3);
        } else {
            charSequence = inflate.getResources().getResourceName(i2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat((String) charSequence));
    }
}
