/*
 * Finishes the history window's refresh, paging and delete flows, picking by action code: 0 ends a
 * pull-to-refresh and switches the state layout to empty or content, 1 ends a load-more, and any
 * other code closes the shared loading dialog and taps the refresh button. As a refresh and
 * load-more listener it also starts those loads, passing new handlers with codes 0 and 1 to
 * receive their completion.
 */
package app.overlay2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixbebex.floating.view.CommonStateLayout;
import com.ixbebex.i18n.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import consumers.CallbackAware;
import app.util3.BaseDataBinderMapper;
import kotlin.jvm.internal.Intrinsics;

public final class WindowActionHandler implements CallbackAware, OnRefreshListener, OnLoadMoreListener {
   public final int action;
   public final HistoryWindow window;

   public WindowActionHandler(HistoryWindow window, int action) {
      this.action = action;
      this.window = window;
   }

   @Override
   public void accept(Object value) {
      HistoryWindow historyWindow;
      switch (this.action) {
         case 0:
            historyWindow = this.window;
            SmartRefreshLayout refreshLayout = historyWindow.refreshLayout;
            CommonStateLayout stateLayout = historyWindow.stateLayout;
            refreshLayout.finishRefresh();
            // Example: a refresh that returned no rows leaves items empty, so the empty state
            // shows instead of a blank list.
            if (historyWindow.items.isEmpty()) {
               stateLayout.showEmpty();
            } else {
               stateLayout.showContent();
            }
            break;
         case 1:
            historyWindow = this.window;
            SmartRefreshLayout layout = historyWindow.refreshLayout;
            layout.getClass();
            layout.finishLoadMore();
            break;
         default:
            Dialog dialog = BaseDataBinderMapper.Companion.getLoadingDialog();
            // The shared dialog is dismissed and cleared only while showing; a dialog that is
            // already closed stays in the holder.
            if (dialog != null && dialog.isShowing()) {
               Dialog shownDialog = BaseDataBinderMapper.Companion.getLoadingDialog();
               Intrinsics.checkNotNull(shownDialog);
               shownDialog.dismiss();
               BaseDataBinderMapper.Companion.setLoadingDialog(null);
            }

            historyWindow = this.window;
            View root = historyWindow.rootView;
            Intrinsics.checkNotNull(root);
            ((ImageView)root.findViewById(R.id.refresh)).performClick();
      }

   }

   @Override
   public void onLoadMore(RefreshLayout refreshLayout) {
      HistoryWindow historyWindow = this.window;
      // Load-more starts only when no load is running, more pages remain and the list already has
      // items, so an empty first load never triggers paging.
      if (!historyWindow.loading && historyWindow.hasMore && !historyWindow.items.isEmpty()) {
         historyWindow.loadJobs(historyWindow.page, new WindowActionHandler(historyWindow, 1));
      }

   }

   @Override
   public void onRefresh(RefreshLayout refreshLayout) {
      HistoryWindow historyWindow = this.window;
      historyWindow.reload(new WindowActionHandler(historyWindow, 0));
   }
}
