package app.ui.settings;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.Arrays;

/**
 * The font family spinner of the presentation settings dialog: the names in the order the dialog
 * selects them by (normal, Komika Hand, serif, sans, monospace), each label drawn in its family;
 * kind tells which dialog built it (3: the overlay presentation settings).
 */
public final class FontFamilyAdapter extends ArrayAdapter<String> {
    /**
     * Reordering these changes which family each index the dialog selects stands for.
     */
    public static final String[] FAMILIES = {"normal", "Komika Hand", "serif", "sans", "monospace"};

    public final int kind;

    public FontFamilyAdapter(Context context, int kind) {
        // Arrays.asList is fixed-size, so adding to or removing from this adapter throws
        // UnsupportedOperationException.
        super(context, android.R.layout.simple_spinner_item, Arrays.asList(FAMILIES));
        this.kind = kind;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the typeface is set again on every bind for both the closed view
        // and the drop-down.
        return styled(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return styled(super.getDropDownView(position, convertView, parent), position);
    }

    private View styled(View view, int position) {
        if (view instanceof TextView) {
            // "normal" maps to Typeface.DEFAULT rather than to a family of that name.
            // Typeface.create falls back to the default for a family it does not know.
            String family = getItem(position);
            ((TextView) view).setTypeface(position == 0 ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL));
        }
        return view;
    }
}
