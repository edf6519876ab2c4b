/*
 * Holds a list of menu entries and shows them as a bottom-anchored dialog with one tappable text
 * row per entry. The kind chosen at construction only sets the list's starting capacity; iteration
 * and string conversion behave the same for every kind. show inflates the action-sheet layout,
 * attaches DialogButtonListener handlers to the container and cancel views, then appends one row
 * per MenuItem2 before displaying the dialog.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.ActionClickListener;
import app.activity.DensityUtils;
import androidx.core.content.ContextCompat;
import app.locale.DialogButtonListener;
import app.locale.MenuItem2;
import app.text.TextIterable;

public final class ActionSheetDialog implements TextIterable {

    public final int kind;
    public final ArrayList items;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in the sheet.
     */
    public ActionSheetDialog(ArrayList list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    /**
     * Kind 4 presizes the list to capacity 20; every other kind starts with a default-capacity
     * empty list.
     */
    public ActionSheetDialog(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                break;
            case 4:
                this.items = new ArrayList(20);
                break;
            default:
                this.items = new ArrayList();
                break;
        }
    }

    @Override
    public final String asString(Object obj) {
        switch (kind) {
            case 2:
                return (String) obj;
            default:
                return (String) obj;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 2:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }

    public void show(Context context) {
        Dialog dialog = new Dialog(context, R.style.AppDialogFullscreen_Bottom);
        dialog.setContentView(R.layout.dialog_common_action_sheet);

        dialog.findViewById(R.id.container).setOnClickListener(new DialogButtonListener(dialog, 0));
        dialog.findViewById(R.id.txt_cancel).setOnClickListener(new DialogButtonListener(dialog, 1));

        LinearLayout llActions = (LinearLayout) dialog.findViewById(R.id.ll_actions);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Each element must be a MenuItem2 here, or the cast fails before the dialog is shown.
            MenuItem2 item = (MenuItem2) it.next();
            TextView itemView = new TextView(context);
            itemView.setText(item.label);
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text is 15dp.
            itemView.setTextSize(1, 15.0f);
            // Items of type 1 get a separate color resource, and all other types share the title
            // text color.
            if (item.getType() == 1) {
                itemView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_ffe88b8c));
            }
            else {
                itemView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_btn_text_title));
            }
            // 17 is Gravity.CENTER, which centers the label both ways.
            itemView.setGravity(17);
            // -1 is MATCH_PARENT for width, and the height is fixed at 48dp converted to pixels.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtils.dpToPx(context, 48.0f)));
            itemView.setOnClickListener(new ActionClickListener(2, item, dialog));
            llActions.addView(itemView);
        }
        // Shown only after every row has been added, so the sheet appears complete.
        dialog.show();
    }
}
