package com.ixbebex.ui.mine

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import appservices.ServiceLocator
import base.BaseFragment
import callbacks.HistoryLoadedHandler
import com.ixbebex.db.AppDatabase
import com.ixbebex.db.entity.AppHistory
import com.ixbebex.i18n.R
import com.ixbebex.proto.MemberType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.makeramen.roundedimageview.RoundedImageView
import databinding.FragmentMineLoggedinBinding
import decoration.SpacingItemDecoration
import errorhandling.HistoryErrorHandler
import functional.Receiver
import listitems.HistoryItemBinding
import locale.LocaleManager
import logging.Logger
import mainthread.MainThreadScheduler
import mapping.HistoryListMapper
import minepage.FirstTabFragment
import minepage.HistoryAppsAdapter
import minepage.MineClickListener
import minepage.MineFragmentCallback
import minepage.SecondTabFragment
import noop.NoOps
import operators.CallbackObserver
import operators.MapOperator
import reactive.EventStream
import scope.ScopeProviders
import subscription.Subscription
import tasks.UserRefreshTask
import threading.BackgroundSchedulers
import user.UserState
import util.DisplayUtils
import androidx.viewbinding.ViewBindings
import java.util.ArrayList

class MineLoggedInFragment : BaseFragment() {
    /**
     * Null until onCreateView assigns it and null again after L; every view reference goes through
     * it.
     */
    var binding: FragmentMineLoggedinBinding? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager: ViewPager2
    lateinit var tableLayout: TabLayout

    var historyAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    /**
     * The in-flight history load, kept so the next loadAppHistory call can cancel it; null when no
     * DAO query could be made.
     */
    var historyLoad: Subscription? = null

    var tabsAdapter: MineTabsAdapter? = null

    inner class HistoryViewHolder(val binding: HistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MineTabsAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        var currentFragment: SecondTabFragment? = null
        override fun getItemCount(): Int = 2

        /**
         * Position 0 gets a fresh FirstTabFragment with an empty bundle passed to d0. Any other
         * position takes its fragment from ServiceLocator, which needs a non-null instance, and
         * remembers it in currentFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                FirstTabFragment().apply { d0(Bundle()) }
            } else {
                currentFragment = ServiceLocator.instance!!.fragments().secondTabFragment()
                currentFragment!!
            }
        }
    }

    /**
     * Stays 1 when f is null; if f exists without the key, Bundle.getInt yields 0.
     */
    var fragmentType = 1

    val TAG = "MineLoggedInFragment"
    val historyItems = ArrayList<AppHistory>()

    override fun I(bundle: Bundle?) {
        super.I(bundle)
        f?.let {
            fragmentType = it.getInt("EXTRA_FRAGMENT_TYPE")
        }
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_mine_loggedin, container, false)

        // Every child view of the layout is required; a missing one fails with its resource name.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        this.binding = FragmentMineLoggedinBinding(
            rootView as FrameLayout, requireChild<LinearLayout>(R.id.accountTag),
            requireChild<FrameLayout>(R.id.buyWrap),
            requireChild<ConstraintLayout>(R.id.constraintRoot),
            requireChild<ImageView>(R.id.delete),
            requireChild<TextView>(R.id.edit), requireChild<FrameLayout>(R.id.fl_avatar),
            requireChild<TextView>(R.id.freeTag),
            requireChild<ImageView>(R.id.gender), requireChild<RecyclerView>(R.id.historyApps),
            requireChild<LinearLayout>(R.id.historyWrap),
            requireChild<TextView>(R.id.idTitle), requireChild<RoundedImageView>(R.id.img_avatar),
            requireChild<FrameLayout>(R.id.introWrap),
            requireChild<ImageView>(R.id.levelInfo), requireChild<TextView>(R.id.name),
            requireChild<ImageView>(R.id.refresh),
            requireChild<ImageView>(R.id.settings),
            requireChild<TabLayout>(R.id.tableLayout),
            requireChild<TextView>(R.id.uid),
            requireChild<LinearLayout>(R.id.uidWrap),
            requireChild<ViewPager2>(R.id.viewPager),
            requireChild<TextView>(R.id.vipTag)
        )

        this.binding?.let { binding ->
            binding.delete.setOnClickListener(MineClickListener(this, 0))
            binding.edit.setOnClickListener(MineClickListener(this, 1))
            binding.settings.setOnClickListener(MineClickListener(this, 2))
            // HistoryCombiner casts the four values to AccountStatus, Boolean, UserExt and Int and
            // returns Unit, so MineFragmentCallback(this, 0) receives only a signal; a value of
            // another type throws ClassCastException. The subscription ends at the view
            // lifecycle's ON_DESTROY.
            EventStream.combine(
                UserState.statusStream,
                UserState.flagStream,
                UserState.extStream,
                UserState.countStream,
                HistoryCombiner()
            ).bindTo(ScopeProviders.from(this, viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))
                .subscribe(MineFragmentCallback(this, 0))

            viewPager = binding.viewPager
            tableLayout = binding.tableLayout
            tabsAdapter = MineTabsAdapter(requireActivity())
            viewPager.adapter = tabsAdapter
            // The styler needs every tab to carry a custom view containing tabText, such as the
            // one createTabView builds.
            tableLayout.setOnTabSelectedListener(TabSelectionStyler())

            TabLayoutMediator(tableLayout, viewPager, MineFragmentCallback(this, 1)).attach()
            val displayRotation = (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.rotation
            // Rotations of 90 or 270 degrees give 4 columns; 0 or 180 give 2.
            val spanCount = if (displayRotation == Surface.ROTATION_90 || displayRotation == Surface.ROTATION_270) 4 else 2
            // The history section starts hidden whatever the load returns.
            binding.historyWrap.visibility = View.GONE
            historyAdapter = HistoryAppsAdapter(this)
            binding.historyApps.adapter = historyAdapter
            binding.historyApps.layoutManager = object : GridLayoutManager(requireContext(), spanCount) {
                override fun h(): Boolean {
                    return false
                }

                override fun g(): Boolean {
                    return false
                }
            }
            // 15dp for the first spacing value and 0dp for the other two.
            val top = DisplayUtils.dpToPx(requireContext(), 15f)
            val bottom = DisplayUtils.dpToPx(requireContext(), 0f)
            binding.historyApps.g(SpacingItemDecoration(requireContext(), top, bottom, bottom))

            // The first load runs with no error callback.
            loadAppHistory(null)
            binding.refresh.setOnClickListener(MineClickListener(this, 3))
            binding.constraintRoot.setOnClickListener(MineClickListener(this, 4))

            // Type 1 sets introWrap.k to buyWrap, buyWrap.j and k to introWrap and historyWrap,
            // and ends with historyWrap (j = buyWrap, l = constraintRoot, 158dp bottom margin).
            // Type 2 swaps the roles of buyWrap and historyWrap. Any other value, such as 0, keeps
            // the inflated constraints.
            if (fragmentType != 1) {
                if (fragmentType == 2) {
                    (binding.introWrap.layoutParams as ConstraintLayout.LayoutParams).k = R.id.historyWrap
                    (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).j = R.id.introWrap
                    (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).k = R.id.buyWrap
                    (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                    (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).j = R.id.historyWrap
                    (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).l = R.id.constraintRoot
                    (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DisplayUtils.dpToPx(requireContext(), 158f)
                }
            } else {
                (binding.introWrap.layoutParams as ConstraintLayout.LayoutParams).k = R.id.buyWrap
                (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).j = R.id.introWrap
                (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).k = R.id.historyWrap
                (binding.buyWrap.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
                (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).j = R.id.buyWrap
                (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).l = R.id.constraintRoot
                (binding.historyWrap.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DisplayUtils.dpToPx(requireContext(), 158f)
            }
            // Simplified Chinese (language zh with script Hans or country CN) adds 46dp to the
            // pager height; currentLocale must be non-null or this throws.
            if (LocaleManager.currentLocale!!.language == "zh" &&
                (LocaleManager.currentLocale!!.script == "Hans" || LocaleManager.currentLocale!!.country == "CN")
            ) {
                viewPager.layoutParams.height += DisplayUtils.dpToPx(requireContext(), 46f)
            }
            binding.levelInfo.setOnClickListener(MineClickListener(this, 5))
        }
        return rootView
    }

    /**
     * Drops the binding after super.L(), so later access to binding sees null.
     */
    override fun L() {
        super.L()
        binding = null
    }

    override fun R() {
        super.R()
    }

    /**
     * errorCallback goes to both the success and the error handler, and null is accepted.
     */
    fun loadAppHistory(errorCallback: Receiver<Throwable>?) {
        val logger = Logger.tag(TAG)
        logger.debug("getAppHistory offset=0")
        // Cancelling first means only the newest load can deliver; a second call replaces the
        // first.
        historyLoad?.cancel()
        // A null database or DAO skips the query and leaves historyLoad null. The DAO call
        // receives offset 0 and 10.
        val appHistory = AppDatabase.getInstance()?.appHistoryDao()?.getAppHistory(0, 10)
        historyLoad = if (appHistory != null) {
            val io = BackgroundSchedulers.io
            // Querying and mapping through HistoryListMapper run on io; results are delivered on
            // the main thread, where the handlers touch views.
            val mapped = MapOperator(appHistory.workOn(io).deliverOn(io), HistoryListMapper.INSTANCE)
                .workOn(io)
                .deliverOn(MainThreadScheduler.get())
            val observer = CallbackObserver(
                HistoryLoadedHandler(this, errorCallback), HistoryErrorHandler(this, errorCallback), NoOps.EMPTY_ACTION
            )
            mapped.subscribe(observer)
            // The observer is also the Subscription kept in historyLoad for later cancellation.
            observer
        } else {
            null
        }
    }

    fun createTabView(text: String, iconResId: Int?): View {
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_icon_view, null)
        tabView.findViewById<TextView>(R.id.tabText).text = text
        // A null iconResId hides the icon, leaving a text-only tab.
        if (iconResId != null) {
            tabView.findViewById<ImageView>(R.id.tabIcon).setImageResource(iconResId)
        } else {
            tabView.findViewById<ImageView>(R.id.tabIcon).visibility = View.GONE
        }
        return tabView
    }

    fun scheduleUserRefresh(memberType: MemberType) {
        // Runs UserRefreshTask with memberType on the main looper after a 100 ms delay.
        Handler(Looper.getMainLooper()).postDelayed(UserRefreshTask(this, memberType), 100)
    }
}
