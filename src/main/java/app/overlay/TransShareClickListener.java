/*
 * Handles two buttons of the texts window: actionId 0 asks the service's controller to refresh
 * views, and any other id copies every translation, sorted and joined with newlines, through
 * AppUtils.copyWithDefaults.
 */
package app.overlay;

import android.view.View;

import collections.NumberListUtils;
import comparators.ItemComparator;
import app.locale.AppUtils;
import app.task4.FloatingWindowController;
import com.ixbebex.manager.TransItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TransShareClickListener implements View.OnClickListener {
    public final int actionId;
    public final TextsWindow owner;

    public TransShareClickListener(TextsWindow textsWindow, int i) {
        this.actionId = i;
        this.owner = textsWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        TextsWindow textsWindow = this.owner;
        switch (i) {
            case 0:
                FloatingWindowController floatingWindowController = textsWindow.service.controller;
                Intrinsics.checkNotNull(floatingWindowController);
                floatingWindowController.sendRefreshViews();
                return;
            default:
                // Items are sorted with ItemComparator(10) first, so the copied order follows that
                // comparator rather than list order, and items without a translation are skipped.
                // Example: translations "Hello", null, "World" give "Hello\nWorld".
                Iterable iterable = (Iterable) NumberListUtils.sortedWith(textsWindow.items, new ItemComparator(10));
                ArrayList list = new ArrayList();
                for (TransItem item : (Iterable<TransItem>) iterable) {
                    String trans = item.getTrans();
                    if (trans != null) {
                        list.add(trans);
                    }
                }
                String text = NumberListUtils.joinToString(list, "\n", null, null, null, 62);
                AppUtils.copyWithDefaults(textsWindow.service, text, 28, null);
                return;
        }
    }
}
