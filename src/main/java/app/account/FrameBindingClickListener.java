package app.account;

import android.view.View;

import com.ixbebex.ui.settings.AppUiModeChangeActivity;

import app.adapter.MultiTypeListAdapter;
import kotlin.Pair;

/**
 * A UI mode row of the UI mode screen: choosing it selects that mode (row position - 1 in the
 * screen's modes, the row 0 being "follow the system").
 */
public final class FrameBindingClickListener implements View.OnClickListener {

    public final MultiTypeListAdapter adapter;
    public final AppUiModeChangeActivity host;
    public final int position;
    public final FrameBindingHolderThree row;

    public FrameBindingClickListener(MultiTypeListAdapter adapter, AppUiModeChangeActivity host, int position, FrameBindingHolderThree row) {
        this.adapter = adapter;
        this.host = host;
        this.position = position;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        Pair mode = (Pair) host.modes.get(position - 1);
        adapter.selectUiMode(((Number) mode.getFirst()).intValue(), row);
    }
}
