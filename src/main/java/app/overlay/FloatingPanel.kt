/*
 * Runs a right-anchored overlay window for the floating window service that shows one tab view at
 * a time (tools, history list or detail, browser, settings or language selection, help) inside a
 * container. createView sets up the window parameters, inflates the layout, wires the touch and
 * click listeners and picks the panel alpha from an observed opacity setting for premium or trial
 * users. showTab records the tab number, changes the flags and height, clears the container, then
 * creates the tab object on first use or reuses the cached one, and adds its root view. destroy
 * tears down every cached tab before the base class runs, and onTouch hit-tests outside touches
 * against sibling windows from tabRegistry or hands them to the fallback listener.
 */
package app.overlay

import android.app.Service
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.model.OcrEngineType
import app.adapter.DialogDismissListener
import analytics.AnalyticsEvents
import app.callback2.DispatchingCallback
import app.compat.WindowCompat as WindowParamsHelper
import app.dispatch.ActivityObserver
import app.locale.AppUtils
import locale.LocaleInfo
import app.overlay2.BrowserWindow
import app.overlay2.FloatingSettingView
import app.overlay2.HelpWindow
import app.overlay2.HistoryWindow
import app.overlay2.JobHistoryWindow
import app.overlay2.LanguageSelectWindow
import app.overlay2.ToolsFloatWindow
import user.UserManager
import app.task4.FloatingWindowManager
import app.task4.SettingsDefaults
import app.translate.AppState
import app.translate.CommonManager
import app.translate.LocalesManager
import app.translate.UserGlossaryManager
import java.util.ArrayList
import kotlin.math.max

/**
 * FloatingWindowService UI.
 * "右侧悬浮" 等 tab 及其 "设置" 界面
 */
class FloatingPanel(val windowService: FloatingWindowService, val tabRegistry: FloatingWindowManager, fallbackListener: FloatingWindowManager) : BaseFloatWindow(windowService, tabRegistry, fallbackListener), View.OnTouchListener {
    /**
     * Container found by R.id.rightPanel; showTab empties it before adding, so it holds at most
     * one tab root view at a time. It is null before createView and after destroy.
     */
    var panelContainer: LinearLayout? = null

    /**
     * Each tab object is built lazily the first time its number is shown and is kept for reuse
     * until destroy; alpha is applied only when the object is built.
     */
    var toolsTab: ToolsFloatWindow? = null
    var historyListTab: HistoryWindow? = null
    var historyDetailTab: JobHistoryWindow? = null
    var settingsTab: FloatingSettingView? = null
    var browserTab: BrowserWindow? = null
    var languageTab: LanguageSelectWindow? = null
    var helpTab: HelpWindow? = null
    /**
     * The last number passed to showTab. A number outside 1..5 shows the tools tab but is stored
     * as given, so clickCloseIfHit then does nothing.
     */
    var currentTab= 0

    /**
     * Receives outside touches that onTouch does not route to the left, mini or panel windows,
     * including those reported at raw coordinates 0,0.
     */
    val fallbackTouchListener: FloatingWindowManager
    /**
     * Opacity from 0.1 to 1.0 that newly created tab root views receive; 1.0 unless createView
     * reads a percentage setting.
     */
    var alpha = 1.0f

    init {
        fallbackTouchListener = fallbackListener
        ArrayList<Any>()
    }

    /**
     * Puts the 262944 flag value on the shared layoutParams, in place of the 262952 value that
     * createView and makeFocusable use, then passes the params to AppUtils.applyOverlayFlags.
     */
    fun makeUnfocusable() {
        val params = layoutParams
        if (params != null) {
            params.flags = 262944
        }
        AppUtils.applyOverlayFlags(params!!)
    }

    /**
     * Must run before showTab, because showTab relies on rootView, panelContainer and layoutParams
     * built here.
     */
    override fun createView() {
        val service = windowService
        val context: Service = service.service

        // The new params are also stored in layoutParams, so later changes to flags and height by
        // makeFocusable, makeUnfocusable and setHeight edit this same object.
        val params = WindowManager.LayoutParams().also { layoutParams = it }
        params.type = AppUtils.getOverlayType(context)
        // Cutout handling is applied only on API 28 and above, where the display cutout window
        // attributes exist.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowParamsHelper.applyCutoutMode(params)
        }
        // Width and height start as wrap content (-2); setHeight may later change the height.
        params.width = -2
        params.height = -2
        params.format = -2
        // Same flag value that makeFocusable sets again later.
        params.flags = 262952
        params.gravity = 8388661
        // With zero offsets the window sits flush against the corner given by gravity.
        params.x = 0
        params.y = 0
        AppUtils.applyOverlayFlags(params)

        // The layout is inflated with no parent and cast to FrameLayout. The panel registers
        // itself as the touch listener here, which is how onTouch receives events.
        rootView = LayoutInflater.from(service).inflate(R.layout.window_floating_main_right, null) as FrameLayout
        rootView!!.setOnTouchListener(this)
        rootView!!.setOnClickListener(DialogDismissListener(19))
        rootView!!.findViewById<View>(R.id.closeFloat).setOnClickListener(com.google.android.material.datepicker.OooOOO_2(this, 6))
        panelContainer = (rootView as FrameLayout).findViewById(R.id.rightPanel)
        // For premium or trial users, alpha is the opacity percent divided by 100, with null read
        // as 100 and a floor of 0.1. For example, 80 gives 0.8 and 5 gives 0.05, which is raised
        // to 0.1. The setting is also observed for later changes, tied to windowService.
        if (UserManager.hasPremiumOrTrial()) {
            val it =  SettingsDefaults.opacityPercent
            alpha = max(0.1f, (it.value as Int? ?: 100).toFloat() / 100.0f)
            val dispatchingCallback = DispatchingCallback(this, 13)
                it.observe(windowService, ActivityObserver(dispatchingCallback, 2))
        } else {
            // Other users get a fixed alpha of 1.0, which is pushed to any tab objects that
            // already exist.
            CommonManager.checkNightMode()
            alpha = 100.toFloat() / 100.0f
            toolsTab?.rootView?.alpha = alpha
            historyDetailTab?.rootView?.alpha = alpha
            historyListTab?.rootView?.alpha = alpha
            browserTab?.rootView?.alpha = alpha
            settingsTab?.rootView?.alpha = alpha
            languageTab?.rootView?.alpha = alpha
            helpTab?.rootView?.alpha = alpha
        }
    }

    fun makeFocusable() {
        val params = layoutParams
        if (params != null) {
            params.flags = 262952
        }
        AppUtils.applyOverlayFlags(params!!)
    }

    /**
     * Called from onTouch through the registry's floatingPanel reference. It acts only while tab 1
     * is shown, and it clicks the tools tab's close button when the event's raw screen point falls
     * inside that button.
     */
    fun clickCloseIfHit(event: MotionEvent) {
        val closeView = toolsTab?.rootView?.findViewById<View>(R.id.closeFloat)
        closeView.toString()
        if (currentTab == 1) {
            val closeButton = toolsTab?.rootView?.findViewById<View>(R.id.closeFloat)
            if (closeButton != null && isPointInsideView(closeButton, event.rawX.toInt(), event.rawY.toInt())) {
                closeButton.performClick()
            }
        }
    }

    /**
     * Changes only layoutParams.height. When CommonManager.orientation is 1, the height is always
     * wrap content. In any other orientation, isFull picks match parent (-1), so orientation 2
     * with isFull true gives -1.
     */
    fun setHeight(isFull: Boolean) {
        val screenOrientation = CommonManager.orientation
        val sb = StringBuilder()
        sb.append("setHeight, isFull:").append(isFull).append(", screenOrientation:").append(screenOrientation)
        val orientation = CommonManager.orientation
        if (orientation == 1) {
            layoutParams?.height = -2
        } else {
            layoutParams?.height = if (isFull) -1 else -2
        }
    }

    /**
     * Works in two passes. The first switch sets flags and height, then attachView runs. The
     * second switch swaps in the tab's content and attachView runs again.
     */
    fun showTab(tab: Int, bundle: Bundle?) {
        currentTab = tab
        show()
        when (tab) {
            1 -> {
                makeFocusable()
                // Height is set here only when the tab already exists; on a first visit the second
                // switch sets it after the tab is built.
                if (toolsTab != null) setHeight(true)
            }
            2 -> {
                makeUnfocusable()
                if (historyListTab != null) setHeight(false)
                // The history list is reloaded each time tab 2 is shown.
                historyListTab?.reload(null)
            }
            3 -> {
                makeUnfocusable()
                if (browserTab != null) setHeight(true)
            }
            4 -> {
                makeUnfocusable()
                if (settingsTab != null) setHeight(true)
            }
            5 -> {
                makeFocusable()
                if (helpTab != null) setHeight(true)
            }
            else -> makeFocusable()
        }
        attachView()
        // Only the views are removed here; the tab objects stay cached, so their state survives
        // switching tabs.
        panelContainer?.removeAllViews()
        val windowManager = tabRegistry
        val service = windowService


        when (tab) {
            1 -> {
                if (toolsTab == null) {
                    toolsTab = ToolsFloatWindow( service, windowManager, this).also { it.rootView?.setAlpha(alpha) }
                }
                panelContainer?.addView(toolsTab!!.rootView, toolsTab!!.createRootParams())
                if (toolsTab != null) setHeight(true)
                AnalyticsEvents.user_click_floating_tools_tab.track()
            }
            2 -> {
                // A missing bundle or an empty recordId shows the history list. Otherwise the
                // detail view is created with that id, or the cached detail view is given the new
                // id and reloaded.
                val recordId = bundle?.getString("recordId")
                if (TextUtils.isEmpty(recordId)) {
                    if (historyListTab == null) {

                        historyListTab = HistoryWindow( service, windowManager,  this).also { it.rootView?.setAlpha(alpha) }
                    }
                    panelContainer?.addView(historyListTab?.rootView, historyListTab!!.createRootParams())
                    if (historyListTab != null) setHeight(false)
                } else if (historyDetailTab == null) {
                    historyDetailTab = JobHistoryWindow( service, windowManager,  this, recordId!!).also { it.rootView?.setAlpha(alpha) }
                    if (historyDetailTab != null) setHeight(false)
                    panelContainer?.addView(historyDetailTab!!.rootView, historyDetailTab!!.createRootParams())
                } else {
                    setHeight(false)
                    panelContainer?.addView(historyDetailTab!!.rootView, historyDetailTab!!.createRootParams())
                    // jobId must be updated before loadHistory, which reads it back from the same
                    // object.
                    historyDetailTab!!.jobId=recordId!!
                    JobHistoryWindow.loadHistory(historyDetailTab!!, historyDetailTab!!.jobId)
                }
                AnalyticsEvents.user_click_floating_history_tab.track()
            }
            3 -> {
                if (browserTab == null) {
                    // On first creation the browser opens the bundle's url, or the searchUrlPrefix
                    // setting when none is given. A cached browser navigates only when a url is
                    // supplied.
                    val url = bundle?.getString("url")
                    val initialUrl = url
                        ?: SettingsDefaults.searchUrlPrefix.value!! as String
                    browserTab = BrowserWindow(service, windowManager, this, initialUrl).also { it.rootView?.setAlpha(alpha) }
                    if (browserTab != null) setHeight(true)
                    panelContainer?.addView(browserTab!!.rootView, browserTab!!.createRootParams())
                } else {
                    setHeight(true)
                    panelContainer?.addView(browserTab!!.rootView, browserTab!!.createRootParams())

                    bundle?.getString("url")?.let {
                        browserTab!!.currentUrl=it
                        browserTab!!.rootView?.findViewById<EditText>(R.id.url)?.setText(it)
                        // The new url is written to currentUrl and shown in the url field, and the
                        // web view then loads it.
                        browserTab?.webView?.loadUrl(browserTab!!.currentUrl)

                    }
                }
                AnalyticsEvents.user_click_floating_browser_tab.track()
            }
            4 -> {
                // A selectLangType of 0, or no bundle at all, shows the settings view. Any other
                // value opens language selection with that value as its type.
                val langType = bundle?.getInt("selectLangType", 0) ?: 0
                if (langType == 0) {
                    if (settingsTab == null) settingsTab = FloatingSettingView( service, windowManager,  this).also { it.rootView?.setAlpha(alpha) }
                    if (settingsTab != null) setHeight(true)
                    panelContainer?.addView(settingsTab?.rootView, settingsTab!!.createRootParams())
                    // The settings contents are refreshed on every show, so changes made elsewhere
                    // appear: languages, glossary, translate and OCR modes, overlay mask previews,
                    // search URL, custom icon and text layout.
                    settingsTab?.let { view ->
                        val languageResult = CommonManager.updateLanguages()
                        val sourceLocale = languageResult.sourceLocale as LocaleInfo?
                        val targetLocale = languageResult.targetLocale as LocaleInfo?
                        if (sourceLocale?.language == "auto") {
                            val engine = AppState.ocrEngine
                            if (engine.ocrEngineType == OcrEngineType.IxbebexWindowsEdition ||
                                engine.ocrEngineType == OcrEngineType.IxbebexServer
                            ) {
                                view.sourceLanguageText?.setText(R.string.label_lang_id)
                            } else {
                                view.sourceLanguageText?.setText(R.string.label_lang_id_auto_latin)
                            }
                        } else {
                            view.sourceLanguageText?.setText(LocalesManager.getDisplayNameByInfo(sourceLocale!!))
                        }
                        view.targetLanguageText?.setText(LocalesManager.getDisplayNameByInfo(targetLocale!!))

                        val root = view.rootView!!
                        root.findViewById<TextView>(R.id.glossary).let { glossaryText ->
                            val glossary = UserGlossaryManager.currentGlossary
                            if (glossary != null) {
                                // Shows "#<id> <name>" for the current glossary, or "#0 " followed
                                // by the none string when no glossary is set.
                                glossaryText.text = "#" + glossary.getId() + " " + glossary.getUniqueName()
                            } else {
                                glossaryText.text = "#0 " + view.floatingService.getString(R.string.glossary_used_none)
                            }
                        }

                        view.translateModeViewer.reloadTranslateMode()
                        view.updateTranslateModeSelection()
                        view.ocrModeViewer.selectCurrentMode(view.ocrModeSpinner)
                        view.overlayMaskSection.refreshPreviews()

                        val floatingWindowModel = view.floatingWindowSection
                        floatingWindowModel.rootView?.let { rv ->

                            rv.findViewById<EditText>(R.id.searchUrl)?.text?.clear()
                            rv.findViewById<EditText>(R.id.searchUrl)?.append(SettingsDefaults.searchUrlPrefix.value.toString())

                            floatingWindowModel.loadCustomIcon(rv)
                        }

                        view.updateTextLayoutType()
                    }
                } else {
                    if (languageTab == null) {
                        languageTab = LanguageSelectWindow(service, windowManager, this, langType)
                        setHeight(true)
                        panelContainer?.addView(languageTab!!.rootView, languageTab!!.createRootParams())
                    } else {
                        setHeight(true)
                        panelContainer?.addView(languageTab!!.rootView, languageTab!!.createRootParams())
                        // A reused language window gets the new type as both mode and pageLimit
                        // before its list is refreshed.
                        languageTab!!.mode=langType
                        languageTab!!.pageLimit=langType
                        languageTab!!.refreshLanguages()
                    }
                }
                AnalyticsEvents.user_click_floating_setting_tab.track()
            }
            5 -> {
                if (helpTab == null) {
                    helpTab = HelpWindow( service, windowManager, this).also { it.rootView?.setAlpha(alpha) }
                }
                if (helpTab != null) setHeight(true)
                panelContainer?.addView(helpTab!!.rootView, helpTab!!.createRootParams())
                AnalyticsEvents.user_click_floating_help_tab.track()
            }
            else -> {
                if (toolsTab == null) {
                    toolsTab = ToolsFloatWindow( service, windowManager, this).also { it.rootView?.setAlpha(alpha) }
                }
                if (toolsTab != null) setHeight(true)
                panelContainer?.addView(toolsTab!!.rootView, toolsTab!!.createRootParams())
                AnalyticsEvents.user_click_floating_tools_tab.track()
            }
        }
        // The second attachView runs after the container holds the new tab's view.
        attachView()
    }

    /**
     * The container is emptied before the tabs are destroyed, and every cached tab is destroyed
     * and nulled so a later showTab builds new ones. The base class destroy runs last.
     */
    override fun destroy() {
        panelContainer?.removeAllViews()
        panelContainer=null

        toolsTab?.destroy();toolsTab=null
        historyListTab?.destroy();historyListTab = null
        historyDetailTab?.destroy();historyDetailTab =null
        settingsTab?.destroy();settingsTab=null
        helpTab?.destroy();helpTab = null
        browserTab?.destroy();browserTab = null
        languageTab?.destroy();languageTab = null

        super.destroy()
    }

    // Touches outside this window are routed to whichever other overlay window contains them.
    override fun onTouch(view: View, event: MotionEvent): Boolean {
            view.id
            event.x
            event.y
            event.rawX
            event.rawY
            event.toString()


        // Only ACTION_OUTSIDE is handled. Routing also needs the mini window, this panel, the left
        // window and the registry's floating panel to all have root views; otherwise the method
        // returns false.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            val rawX = event.rawX.toInt()
            val rawY = event.rawY.toInt()
            val registry = tabRegistry

            val miniButtonRoot = (registry.miniWindow?.get() as BaseFloatWindow?)?.rootView
            if (miniButtonRoot != null) {
                if (rootView != null) {
                    val editInputRoot = (registry.leftWindow?.get() as BaseFloatWindow?)?.rootView
                    if (editInputRoot != null) {
                        val screenshotRoot = (registry.floatingPanel?.get() as BaseFloatWindow?)?.rootView
                        if (screenshotRoot != null) {
                            // Raw coordinates of 0,0 give no usable position, so the event goes
                            // straight to the fallback listener.
                            if (rawX == 0 && rawY == 0) {
                                fallbackTouchListener.onTouch(view, event)
                            } else {
                                // A point outside this panel, the left window and the mini window
                                // goes to the fallback listener and counts as handled.
                                if (!isPointInsideView(rootView!!, rawX, rawY)) {
                                    val inputView = (registry.leftWindow?.get() as BaseFloatWindow?)?.rootView
                                    if (!isPointInsideView(inputView, rawX, rawY)) {
                                        val miniView = (registry.miniWindow?.get() as BaseFloatWindow?)?.rootView
                                        if (!isPointInsideView(miniView, rawX, rawY)) {
                                            fallbackTouchListener.onTouch(view, event)
                                            return true
                                        }
                                    }
                                }
                                // A point inside the left window becomes a menu click there.
                                // Otherwise the registry's floating panel gets a close-button
                                // check if the point lies inside it, and the event is left
                                // unhandled if it does not.
                                val inputWindow2 = (registry.leftWindow?.get() as BaseFloatWindow?)?.rootView
                                if (isPointInsideView(inputWindow2, rawX, rawY)) {
                                    (registry.leftWindow?.get() as LeftFloatingWindow?)?.clickMenuAt(event)
                                } else {
                                    val screenshotView = (registry.floatingPanel?.get() as BaseFloatWindow?)?.rootView
                                    if (!isPointInsideView(screenshotView, rawX, rawY)) {
                                        return false
                                    }
                                    (registry.floatingPanel?.get() as FloatingPanel?)?.clickCloseIfHit(event)
                                }
                            }
                            // Reached after a fallback at 0,0, a left-window menu click or a
                            // floating-panel check, so the event counts as consumed.
                            return true
                        }
                    }
                }
            }
        }
        // Any action other than ACTION_OUTSIDE, or a missing window root, leaves the event
        // unhandled.
        return false
    }


}
