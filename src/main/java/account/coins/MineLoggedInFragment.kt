/*
 * Builds the signed-in account screen from a view binding: onCreateView wires profile click
 * handlers, listens to four UserManager state streams until ON_DESTROY, and links a ViewPager2 to
 * a TabLayout through a TabLayoutMediator. The first three tab labels are then resized to 13sp. A
 * scan entry is shown or hidden based on a remote flag or the app version name. The binding is set
 * in onCreateView and cleared in onDestroyView, after the mediator is detached.
 */
package account.coins

import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import app.capture.permission.BaseApplication
import app.capture.permission.MinePagerAdapter as TabPagerAdapter
import app.insets.PendingTasks
import user.UserManager
import app.translate.AppConfig
import app.translate.CommonManager
import com.ixbebex.i18n.R
import com.ixbebex.i18n.databinding.FragmentMineLoggedinBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.functions.Function4
import app.viewscope.ViewScopes
import io.reactivex.Observable
import app.subscribe.ObservableWrapper

/**
 * 已登录页
 */
class MineLoggedInFragment : PendingTasks() {

    companion object {
        @JvmField
        val FIRST_TAB_TYPE: Int

        @JvmField
        val SECOND_TAB_TYPE: Int

        /**
         * Runs when the class is first loaded; the !! on currentApp throws if the application
         * instance is not set by then.
         */
        init {
            BaseApplication.currentApp!!.getDelegate()
            FIRST_TAB_TYPE = 1
            BaseApplication.currentApp!!.getDelegate()
            SECOND_TAB_TYPE = 2
        }
    }

    @JvmField
    val tag = "MineLoggedInFragment"

    /** Set while a QR scan runs or the camera is held, so a second scan is not started. */
    @JvmField
    var scanInProgress = false
    @JvmField
    var cameraBusy = false

    /**
     * Holds a value only between onCreateView and onDestroyView, and every binding!! below relies
     * on that window.
     */
    @JvmField
    var binding: FragmentMineLoggedinBinding? = null
    @JvmField
    var pagerAdapter: TabPagerAdapter? = null

    lateinit var viewPager: ViewPager2
    private lateinit var tableLayout: TabLayout

    /**
     * Kept so that onDestroyView detaches the same mediator that onCreateView attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getInt("EXTRA_FRAGMENT_TYPE")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = FragmentMineLoggedinBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

        binding!!.timesRemainingWrap.visibility = View.GONE

        // A null login type falls back to 0, so before the stream has a value the text is built
        // for type 0.
        binding!!.timesRemaining.text = CommonManager.getTransTimesText((UserManager.loginTypeState.value ?: 0) as Int)

        binding!!.vipDailyMaxCyreRelRemainingWrap.visibility = View.GONE

        binding!!.edit.setOnClickListener(ProfileActionListener(this, 1))
        binding!!.flAvatar.setOnClickListener(ProfileActionListener(this, 2))

        // combineLatest emits only once all four streams have emitted, then again on any change;
        // the combiner drops the values, so the subscriber gets a bare Unit signal.
        val accountState = Observable.combineLatest(
            UserManager.vipLevelState,
            UserManager.loggedInState,
            UserManager.userExtState,
            UserManager.loginTypeState,
            Function4<Any, Any, Any, Any, Unit> { _, _, _, _ -> Unit }
        )
        // Subscription is disposed when the fragment reaches ON_DESTROY
        val destroyScope = ViewScopes.bindUntil(this, this, Lifecycle.Event.ON_DESTROY)
        val onAccountState = CallbackBridge(ProfileCallback(this, 2), 6)
        ObservableWrapper(0, accountState, destroyScope.provider).subscribe(onAccountState)

        viewPager = binding!!.viewPager
        tableLayout = binding!!.tableLayout

        // The adapter must be set before attach below, because TabLayoutMediator throws if
        // ViewPager2 has no adapter when attached.
        pagerAdapter = TabPagerAdapter(requireActivity(), FIRST_TAB_TYPE).apply {
            viewPager.adapter = this
        }

        tableLayout.addOnTabSelectedListener(TabStyleCallback())

        BaseApplication.currentApp!!.getDelegate()
        // attach creates one tab per adapter item and calls the given strategy for each tab.
        tabMediator = TabLayoutMediator(tableLayout, viewPager, CallbackBridge(this, 7)).apply {
            attach()
        }

        BaseApplication.currentApp!!.getDelegate()
        // The !! calls throw if fewer than three tabs exist or a tab has no custom view.
        for (i in 0 until 3) {
            val itemView = tableLayout.getTabAt(i)!!.customView!!
            val textView = itemView.findViewById<TextView>(R.id.tabText)
            BaseApplication.currentApp!!.getDelegate()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            textView.invalidate()
        }

        binding!!.levelInfo.setOnClickListener(ProfileActionListener(this, 3))
        binding!!.refreshAccount.setOnClickListener(ProfileActionListener(this, 4))

        // The scan entry is shown when enabled remotely, otherwise only on snapshot builds
        if (!BaseApplication.currentApp!!.remoteConfig.getBoolean(AppConfig.scanCodeEnable)) {
            val context = requireContext()
            val packageManager = context.packageManager
            var version: String
            try {
                val packInfo = packageManager.getPackageInfo(context.packageName, 0)
                version = packInfo!!.versionName!!
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // The fallback "0" contains no "snapshot", so a failed lookup hides the scan
                // entry.
                version = "0"
            }

            // The match ignores case, so a version name such as 1.4.0-SNAPSHOT shows the entry.
            if (!version.contains("snapshot", true)) {
                binding!!.scanWrap.visibility = View.GONE
            } else {
                binding!!.scanWrap.visibility = View.VISIBLE
            }
        } else {
            binding!!.scanWrap.visibility = View.VISIBLE
        }

        binding!!.scan.setOnClickListener(ProfileActionListener(this, 5))

        return root
    }

    /**
     * Detaching first stops the mediator from listening to the tab strip and pager. The binding is
     * then dropped because the view hierarchy is gone.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
        binding = null
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied; the label gets
     * normal style at 13sp, matching onCreateView.
     */
    fun createTabView(icon: Int?, title: String?): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.tab_icon_view, null).apply {
            (findViewById<View>(R.id.tabText) as TextView).apply {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                text = title
            }
            // apply returns the non-null icon, so the elvis branch runs only when icon is null,
            // and then it hides the icon view.
            icon?.apply {
                (findViewById<View>(R.id.tabIcon) as ImageView).setImageResource(this)
            } ?: let {
                (findViewById<View>(R.id.tabIcon) as ImageView).visibility = View.GONE
            }
        }
    }
}
