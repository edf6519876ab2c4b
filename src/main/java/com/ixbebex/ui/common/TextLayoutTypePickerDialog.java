package com.ixbebex.ui.common;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.i18n.R;

import java.util.List;

import app.adapter.MultiTypeListAdapter;
import app.layout.Orientation;
import kotlin.jvm.functions.Function1;

/**
 * Lets the user pick the text layout type from a list; the current type is highlighted. A click
 * on a row saves the type, hands it to onSelected and closes the dialog (the row's listener does
 * that).
 */
public final class TextLayoutTypePickerDialog extends Dialog {

    /** Id of the layout type the last picker opened with. */
    public static int currentType;

    public final Orientation selected;

    public final List items;

    public final Function1 onSelected;

    public TextLayoutTypePickerDialog(Context context, Orientation selected, List items, Function1 onSelected) {
        super(context, R.style.AppDialog);
        this.selected = selected;
        this.items = items;
        this.onSelected = onSelected;
        // This is static, so the last dialog constructed sets it for all of them; selected must
        // not be null.
        currentType = selected.getId();
        setContentView(R.layout.dialog_text_layout_type_picker);
        // Back or a touch outside closes the dialog without calling onSelected.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new MultiTypeListAdapter(this, 8));
    }
}
