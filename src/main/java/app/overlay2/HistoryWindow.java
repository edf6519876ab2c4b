/*
 * Shows paged translation-job history in a floating window: the constructor finds the list,
 * pull-to-refresh and state layout views, wires their listeners, shows the loading state and
 * starts the first load. reload resets the page and item list and calls loadJobs, which queries
 * the job table on the IO scheduler and delivers results on the main thread to a ResultHandler or
 * to its own error consumer. Each call disposes the previous subscription kept in currentJob, so
 * only the latest load can deliver.
 */
package app.overlay2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.floating.view.CommonStateLayout;
import com.ixbebex.i18n.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.activity.DensityUtils;
import app.adapter.MultiTypeListAdapter;
import app.database.dao.TransActionCallable;
import app.database.dao.TransJobDao;
import app.database.dao.TransJobDaoImpl;
import app.database.dao.TransJobQueryCallable;
import app.database.dao.DaoQueries;
import app.activity.Logger;
import app.rx.Schedulers;
import app.scheduler.SchedulerProvider;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.overlay.FloatingPanel;
import app.scroll.ScrollListener;
import consumers.CallbackAware;
import app.task4.FloatingWindowManager;
import app.translate.CommonManager;

public final class HistoryWindow extends BaseWindow {
   public final FloatingWindowService service;
   public final String logTag;
   public final RecyclerView recyclerView;
   public final SmartRefreshLayout refreshLayout;
   public final CommonStateLayout stateLayout;
   public final MultiTypeListAdapter adapter;
   /**
    * Index of the page being loaded; reload resets it to 0, and loadJobs takes the page as an
    * argument rather than reading this field.
    */
   public int page;
   /**
    * Holds the observer of the latest load, which is also its Disposable; it is null before the
    * first load and when no database or DAO is available.
    */
   public AtomicReference currentJob;
   public boolean hasMore;
   /**
    * Set when a load starts and cleared by the error consumer here; the success path hands over to
    * ResultHandler.
    */
   public boolean loading;
   public final ArrayList items;

   public HistoryWindow(FloatingWindowService service, FloatingWindowManager floatWindowManager, FloatingPanel floatPanel) {
      super(service, floatWindowManager, floatPanel);
      this.service = service;
      this.logTag = "HistoryWindow";
      this.items = new ArrayList();
      this.hasMore = true;
      this.applyLayoutParams();
      View root = this.rootView;
      View view = root.findViewById(R.id.mainWrap);
      ((ViewGroup)view).setPadding(0, CommonManager.statusBarHeight, 0, DensityUtils.dp(service, 10.0F));
      root = this.rootView;
      view = root.findViewById(R.id.refreshLayout);
      this.refreshLayout = (SmartRefreshLayout)view;
      root = this.rootView;
      view = root.findViewById(R.id.recyclerView);
      this.recyclerView = (RecyclerView)view;
      root = this.rootView;
      view = root.findViewById(R.id.stateLayout);
      this.stateLayout = (CommonStateLayout)view;
      root = this.rootView;
      ((ImageView)root.findViewById(R.id.refresh)).setOnClickListener((new ActionClickListener(this, 0)));
      root = this.rootView;
      ((ImageView)root.findViewById(R.id.delete)).setOnClickListener((new ActionClickListener(this, 1)));
      this.adapter = new MultiTypeListAdapter(this, 3);
      RecyclerView list = this.recyclerView;
      // Orientation 1 is vertical, and the false flag keeps item order unreversed.
      list.setLayoutManager(new LinearLayoutManager(service, 1, false));
      list.setAdapter(this.adapter);
      list.addOnScrollListener(new ScrollListener(this, 1));
      this.refreshLayout.setOnRefreshListener(new WindowActionHandler(this, 3));
      // Load more stays off only when it was off and the manual flag is set.
      this.refreshLayout.setOnLoadMoreListener(new WindowActionHandler(this, 4));
      this.stateLayout.setOnErrorRetryListener(new WindowTask(this, 0));
      // The loading state shows first, and reload gets no handler because no pull to refresh waits
      // on this first load.
      this.stateLayout.showLoading();
      this.reload(null);
   }

   /**
    * Pull to refresh passes its handler so it is notified when the load ends; the initial load
    * passes null.
    */
   public final void reload(WindowActionHandler handler) {
      this.page = 0;
      this.items.clear();
      // After the load the state layout leaves its loading state (empty or content), and a waiting
      // handler (pull to refresh) is told.
      this.loadJobs(this.page, value -> {
         if (this.items.isEmpty()) {
            this.stateLayout.showEmpty();
         } else {
            this.stateLayout.showContent();
         }
         if (handler != null) {
            handler.accept(value);
         }
      });
   }

   public final void loadJobs(int page, CallbackAware callback) {
      // Disposing the earlier request keeps a stale page from delivering into items after a newer
      // load has begun, for example when a refresh starts while another page is still loading.
      AtomicReference previousJob = this.currentJob;
      if (previousJob != null) {
         ((Disposable)previousJob).dispose();
      }

      this.loading = true;
      AppDatabase database = AppDatabase.getInstance();
      TransJobDao dao;
      ConsumerSingleObserver observer;
      // Without a database instance or DAO nothing is queried and currentJob becomes null, so the
      // next call has nothing to dispose.
      if (database != null && (dao = database.transJobDao()) != null) {
         Single query = DaoQueries.observe(((TransJobDaoImpl)dao).__db, new TransJobQueryCallable(page, 0)).singleOrError();
         Scheduler ioScheduler = Schedulers.IO;
         Single scheduledQuery = query.subscribeOn(ioScheduler).observeOn(ioScheduler);
         TransActionCallable mapperAction = new TransActionCallable(6);
         // The query's list passes through the mapper's returned SingleSource on the IO scheduler,
         // and only the final result switches to the main thread, where view updates are allowed.
         Single chain = scheduledQuery.flatMap(list -> (SingleSource)mapperAction.invoke(list)).subscribeOn(ioScheduler).observeOn(SchedulerProvider.mainThread());
         ResultHandler successHandler = new ResultHandler(this, page, callback);
         Consumer onSuccess = value -> successHandler.invoke(value);
         // A failed page load ends the loading state; with nothing loaded yet the error state
         // shows, and the waiting caller is told either way.
         Consumer<Throwable> onError = error -> {
            Logger.error(this.logTag, "loadJobs failure, page:" + page, error);
            this.loading = false;
            if (this.items.isEmpty()) {
               this.stateLayout.showError();
            }
            callback.accept(null);
         };
         observer = new ConsumerSingleObserver(onSuccess, onError);
         chain.subscribe(observer);
      } else {
         observer = null;
      }

      this.currentJob = observer;
   }

   @Override
   public final ViewGroup createRootView(FloatingWindowService service) {
      return (LinearLayout)LayoutInflater.from(service).inflate(R.layout.floating_main_right_history, null);
   }

   @Override
   public final void destroy() {
      // Child views are removed and the refresh animation cleared before the base class tears the
      // window down.
      this.recyclerView.removeAllViews();
      this.refreshLayout.clearAnimation();
      this.stateLayout.removeAllViews();
      this.refreshLayout.removeAllViews();
      super.destroy();
   }
}
