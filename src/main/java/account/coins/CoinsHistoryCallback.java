/*
 * A callback bound to an AccountCoinsFragment, whose index picks one of two jobs. Index 0 reloads
 * the fragment's data; any other index stores a coin history response in the fragment's list and
 * redraws it. Both return Unit.INSTANCE.
 */
package account.coins;

import com.ixbebex.proto.QueryUserCoinsHistoryResponse;
import com.ixbebex.proto.UserCoinsHistoryInfo;

import java.util.ArrayList;
import java.util.List;

import functions.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.adapter.MultiTypeListAdapter;

public final class CoinsHistoryCallback implements ResultCallback {
    public final int index;
    public final AccountCoinsFragment fragment;

    public CoinsHistoryCallback(AccountCoinsFragment accountCoinsFragment, int index) {
        this.index = index;
        this.fragment = accountCoinsFragment;
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        // Index 0 serves the user-state subscription, whose Unit value carries no data; index 1
        // serves the history request.
        switch (index) {
            case 0:
                Unit it = (Unit) obj;
                AccountCoinsFragment accountCoinsFragment = fragment;
                String TAG = accountCoinsFragment.tag;
                accountCoinsFragment.loadCoinsAndHistory();
                return Unit.INSTANCE;
            default:
                QueryUserCoinsHistoryResponse response = (QueryUserCoinsHistoryResponse) obj;
                AccountCoinsFragment accountCoinsFragment2 = fragment;
                // Clearing before addAll makes the list equal to the response, so a repeated load
                // shows each entry once; an empty response leaves the list empty.
                accountCoinsFragment2.historyList.clear();
                ArrayList<UserCoinsHistoryInfo> arrayList = accountCoinsFragment2.historyList;
                List<UserCoinsHistoryInfo> historyListList = response.getHistoryListList();
                Intrinsics.checkNotNullExpressionValue(historyListList, "getHistoryListList(...)");
                arrayList.addAll(historyListList);
                MultiTypeListAdapter multiTypeListAdapter = accountCoinsFragment2.adapter;
                // adapter is null until the fragment's onCreateView has run.
                if (multiTypeListAdapter != null) {
                    multiTypeListAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
