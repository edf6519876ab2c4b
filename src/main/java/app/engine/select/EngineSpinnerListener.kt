/*
 * Handles spinner selections of either an OCR engine or a translation mode, and checks login, pro
 * status, coin balance, installed models, language support and cross-engine exclusions before a
 * choice takes effect. onItemSelected routes by selectionKind to handleOcrSelection or
 * handleTranslateSelection. Each handler commits the choice, opens a list, warning or purchase
 * dialog, or reverts to the mode the host already holds. Most commits and every revert end in
 * applyOcrMode or applyTranslateMode, which move the spinner to the host's stored mode, write
 * shared state and streams, and invoke onModeChanged; a few commit paths write state directly and
 * return. The OCR and translation sides read each other's flags, so applying the local accurate
 * OCR engine blocks later switches into offline translation, and applying offline translation
 * blocks later switches into AccurateLocal.
 */
package app.engine.select

import actions.DismissAction
import app.consumer.CallbackConsumer as ObserverAdapter
import galrimex.GalriMexItemUtil as TransAgentList
import android.accessibilityservice.AccessibilityService
import android.app.ActivityManager
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import app.callback.ActionRunnable as Oooo00O
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.capture.permission.BaseApplication
import com.ixbebex.db.entity.OcrServerItem
import com.ixbebex.db.entity.GalriMexItem
import com.ixbebex.i18n.R
import com.ixbebex.model.OcrEngineType
import com.tencent.mmkv.MMKV
import common.DialogActionListener
import app.translate.AppConfig
import app.translate.LanguageSupport as DeeplLanguages
import app.translate.LocalesManager as LanguageNames
import app.translate.OfflineTokenHolder as OfflineQuota
import app.task4.SettingsDefaults
import databinding.DialogTransAgentMainBinding
import app.dialog.DialogHelper
import app.dialog.DialogResultHandler
import app.dialog.MinutesTextWatcher
import app.dialog.OfflineTransConfirmListener
import dispatch.ActionDispatcherHolder
import functions.ObserverDefaults
import app.helper.CommonUtils
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.jvm.internal.Ref
import app.activity.Logger
import app.ocr.pocr.ModelFiles
import observers.CallbackObserver
import app.ocr.server2.OcrClickListener as ActionClickListener
import app.ocr.server2.OcrServerAdapter
import ocrserver.OcrServerDialogObserver
import app.ocr.server2.BaseDialog
import app.ocr.server2.OcrServerPresenter
import app.ui.settings.DialogHelper as OverlayDialogs
import purchase.OfflinePurchaseDialog
import app.layout.CyreRelMode as RunMode
import app.ocr.BackgroundTask as ItemTouchCallback
import app.ocr.OcrServerItemUtils as OcrServerList
import user.UserManager
import app.task4.FlowDefaults
import app.task4.SettingsDefaults as OcrSettings
import app.translate.AppState
import app.database.dao.MmkvHolder as KvStore
import ui.galrimex.GalriMexAdapter
import ui.galrimex.GalriMexClickListener
import galrimex.GalriMexDialogObserver
import ui.galrimex.BaseFloatingDialog as GalriMexDialogSetup
import ui.galrimex.GalriMexListDialog
import app.consumer.CallbackConsumer as GalriMexObserverAdapter
import builders.TranslateMode as TranslateEngine
import app.calsato.UserModuleCallback
import app.ocr.util.OcrUtils
import app.ocr.util.OcrUtils as ViewLookup

/**
 * The handlers cast host to OcrModeList when selectionKind is 0 and to TranslateModeList
 * otherwise, so a host of the wrong kind throws ClassCastException on the first selection.
 * canSelect gets the list position and can veto a choice before any other check runs.
 * onModeChanged receives the host's mode value, not the list entry, after an apply method has run.
 * selectionKind is a var, so one listener can be switched between OCR and translation handling at
 * runtime.
 */
class EngineSpinnerListener(
    val host: Any,
    val spinner: Spinner,
    val onModeChanged: ((Any) -> Unit)?,
    val canSelect: ((Int) -> Boolean)?,
    var selectionKind: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Builds a translation listener: selectionKind is fixed to 1, canSelect is null so no position
     * is vetoed, and bit 2 of defaultsMask drops the callback. For example, a mask of 3 gives 3
     * and 2 = 2, which is nonzero, so onModeChanged is passed on as null; a mask of 1 gives 0 and
     * keeps the callback.
     */
    constructor(
        host: TranslateModeList,
        spinner: Spinner,
        onModeChanged: ((Any) -> Unit)?,
        defaultsMask: Int
    ) : this(host, spinner, if ((defaultsMask and 2) != 0) null else onModeChanged, null, 1)

    /**
     * This empty handler gives onNothingSelected an OCR target matching onItemSelected's dispatch.
     * A cleared selection changes no engine, flag or stream.
     */
    private fun handleOcrNoOp(parent: AdapterView<*>?) {
        // intentionally empty
    }

    /**
     * Brings the spinner and shared state in line with host.ocrMode. The mode argument only
     * supplies the prompt text, and the spinner position is looked up from host.ocrMode. A caller
     * that commits a new engine must therefore assign host.ocrMode first, as the plain commit in
     * handleOcrSelection does. Revert paths pass the entry whose type already equals host.ocrMode,
     * so the prompt and the position agree.
     */
    fun applyOcrMode(mode: OcrMode) {
        spinner.prompt = mode.name
        val host: OcrModeList = host as OcrModeList
        val modes = host.ocrModes
        val logTag = host.tag
        // indexOfFirst returns the first entry whose type matches. If two entries share a type,
        // the earlier one is highlighted even when the user picked the later one.
        val index = modes.indexOfFirst { it.type == host.ocrMode }
        spinner.setSelection(index)
        // The engine setting is written before countState publishes 1, so listeners of that
        // stream, such as the observer the server dialog subscribes in handleOcrSelection, see the
        // new engine already stored.
        AppState.ocrEngine.set(host.ocrMode)
        FlowDefaults.countState.publish(1)
        // Only the two local engines depend on the recognition architecture. selectRecognitionMode
        // derives it from the source-language value, which is read with !!, so a null value throws
        // NullPointerException. The stored ocrArch is rewritten only when it is unset or differs,
        // so reselecting a local engine with an unchanged language writes and logs nothing.
        if (host.ocrMode == OcrEngineType.FastLocal || host.ocrMode == OcrEngineType.AccurateLocal) {
            val radix = app.ipc.AppUtils.selectRecognitionMode(OcrSettings.sourceLanguage.OooO0Oo()!! as String)
            val mOcrArch = OcrSettings.ocrArch
            val anyTemp = mOcrArch.OooO0Oo() as Int?
            if (anyTemp == null || radix != anyTemp) {
                Logger.log(logTag, "update ocrArch:$radix")
                mOcrArch.OooOO0O(radix)
            }
            // Setting accurateLocalState here has two effects. It blocks later switches into
            // translation mode 2 in handleTranslateSelection, and it suppresses the first-use
            // memory warning that handleOcrSelection shows for AccurateLocal.
            if (host.ocrMode == OcrEngineType.AccurateLocal) {
                Logger.log(
                    logTag, "update, set ocrEngineLocalAccurateHasUsed = true"
                )
                AppState.accurateLocalState.set(true)
            }
        }
        Logger.log(logTag, "switch ocrMode:${host.ocrMode}")
        // The callback receives the engine type from host.ocrMode, the same value the spinner
        // position was taken from.
        onModeChanged?.invoke(host.ocrMode)
    }

    /**
     * Translation counterpart of handleOcrNoOp; nothing is reverted or published when the
     * selection is cleared.
     */
    private fun handleTranslateNoOp(parent: AdapterView<*>?) {
        // intentionally empty
    }

    /**
     * Follows the same contract as applyOcrMode: the spinner follows host.translateMode, and the
     * argument only names the prompt. The type is persisted under the key translate_model in the
     * shared MMKV store and published on pageIndexState. Every applied mode, including reverts to
     * the current one, therefore rewrites the stored setting and notifies stream listeners.
     */
    fun applyTranslateMode(mode: TranslateMode) {
        spinner.prompt = mode.name
        val host: TranslateModeList = host as TranslateModeList
        val modes = host.translateModes
        val logTag = host.tag
        val index = modes.indexOfFirst { it.type == host.translateMode }
        spinner.setSelection(index)
        val mTranslateType = host.translateMode
        val mmkv: MMKV = KvStore.mMMKV
        mmkv.putInt("translate_model", mTranslateType)
        FlowDefaults.pageIndexState.publish(host.translateMode)
        Logger.log(logTag, "switch translateMode:${host.translateMode}")
        // Mode 2 is the type handleTranslateSelection treats as offline translation. Applying it
        // sets the flag that handleOcrSelection reads when it refuses a switch into AccurateLocal.
        // This file only ever sets that flag to true.
        if (host.translateMode == 2) {
            Logger.log(
                logTag, "set offlineTranslationHasUsed = true"
            )
            AppState.offlineTransAllowedState.set(true)
        }
        onModeChanged?.invoke(host.translateMode)
    }

    /**
     * A selectionKind of 0 routes to the OCR handler. Every other value, including the 1 the
     * secondary constructor sets, routes to the translation handler.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (selectionKind) {
            0 -> handleOcrSelection(parent, view, position, id)
            else -> handleTranslateSelection(parent, view, position, id)
        }
    }

    /**
     * Decides whether the OCR engine at position may take effect. The Windows edition entry either
     * binds to a cached server item or opens the server list dialog. IxbebexServer needs pro
     * status and enough coins, AccurateLocal must pass three gates, and any other engine is
     * committed at once. Each refusal shows a message or dialog and then calls applyOcrMode with
     * the entry matching host.ocrMode, so the spinner snaps back to the engine still in use.
     */
    private fun handleOcrSelection(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A logged-out user gets no revert either: the spinner keeps the picked position while
        // host.ocrMode and the stored engine stay unchanged.
        if (!UserManager.isLoggedIn()) return
        val host: OcrModeList = host as OcrModeList
        // localOnly selects the overlay dialog helpers instead of DialogHelper and is passed to
        // postShowMessage, so it must match how the host window is shown.
        val isAgent = host.localOnly
        host.ocrModes.size
        Objects.toString(host.ocrModes[position])
        val canSelectFn = canSelect
        // A veto from canSelect forces the first mode. This is host.ocrModes[0] and not the previous
        // selection.
        if (canSelectFn != null && !canSelectFn.invoke(position)) {
            applyOcrMode(host.ocrModes[0])
            return
        }
        // The choice is held in a Ref.ObjectRef because OcrEngineSwitchCallback further down
        // receives the holder itself, not its element.
        val mSelectedMode = Ref.ObjectRef<OcrMode>()
        mSelectedMode.element = host.ocrModes[position]
        // A Windows edition entry with a nonzero ocrServerItemId is bound to a server. An id of
        // null or 0 means no server is bound yet, and the user is sent to the server list instead.
        if (mSelectedMode.element.type == OcrEngineType.IxbebexWindowsEdition) {
            if (UserManager.isLoggedIn()) {
                val serverItemId = mSelectedMode.element.ocrServerItemId
                if (serverItemId != null && serverItemId != 0L) {
                    // The id must still be present in OcrServerList.cache. An unknown or removed
                    // id falls through to the invalid-engine message below.
                    val item = OcrServerList.cache.firstOrNull { it.id == mSelectedMode.element.ocrServerItemId }
                    if (item != null) {
                        // The guide dialog appears only when switching from another engine and
                        // windowsGuideShown is not true. Reselecting the Windows edition while it
                        // is current shows nothing and simply rebinds the item.
                        if (mSelectedMode.element.type != host.ocrMode && AppState.windowsGuideShown.get() != true) {
                            val context = host.context
                            val title = host.context.getString(R.string.title_tips)
                            val message = host.context.getString(R.string.label_ocr_windows_guide)
                            val callback = UserModuleCallback(11)
                            if (isAgent) {
                                OverlayDialogs.showNoActionDialog(
                                    context,
                                    message,
                                    title,
                                    context.getString(R.string.title_sure),
                                    true,
                                    callback
                                )
                            } else {
                                DialogHelper.showSureDialog(context, title, message, false, true, callback)
                            }
                        }
                        // This commit bypasses applyOcrMode. host.ocrMode, the engine setting, the
                        // server id and both streams are written directly, and the item is posted
                        // with code 28. The spinner keeps the user's pick as it is, and
                        // onModeChanged is not invoked on this path.
                        host.ocrMode = OcrEngineType.IxbebexWindowsEdition
                        AppState.ocrEngine.set(OcrEngineType.IxbebexWindowsEdition)
                        AppState.OcrServerItemId.set(item.id)
                        FlowDefaults.ocrServerState.publish(item)
                        FlowDefaults.countState.publish(1)
                        ActionDispatcherHolder.dispatcher.post(Oooo00O(item, 28))
                        return
                    }
                    // Invalid bound id: the message is posted through a main-looper Handler, and
                    // then the spinner reverts.
                    val context = host.context
                    val message = host.context.getString(R.string.title_ocr_engine_invalid)
                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                    // first throws NoSuchElementException when no entry has host.ocrMode as its
                    // type. Every revert in this file therefore relies on ocrModes always
                    // containing the current engine.
                    val current = host.ocrModes.first { it.type == host.ocrMode }
                    mSelectedMode.element = current
                    applyOcrMode(current)
                    return
                }
                // No server is bound, so the server list dialog opens.
                // OcrServerPresenter.instanceRef keeps a WeakReference to the last presenter. A
                // presenter that is still reachable is reused; otherwise a new one is created,
                // titled and registered.
                val context = host.context
                val instanceRef = OcrServerPresenter.instanceRef
                val partnerDialog: OcrServerPresenter? = if (instanceRef != null && instanceRef.get() != null) {
                    OcrServerPresenter.instanceRef!!.get()
                } else {
                    val created = OcrServerPresenter(context, isAgent)
                    created.title = "OcrPartnerMainDialog"
                    val createdRef = WeakReference(created)
                    OcrServerPresenter.instanceRef = createdRef
                    // The local created still holds the new presenter, so get() on the fresh
                    // reference does not return null here.
                    createdRef.get()
                }
                // The labelled run block lets setup bail out with return@showDialog, and execution
                // then continues with the revert after the block. A failed view lookup throws
                // instead, and the revert is never reached.
                run showDialog@{
                    if (partnerDialog != null) {
                        val disposables = partnerDialog.tracker
                        val rootView = LayoutInflater.from(partnerDialog.context)
                            .inflate(R.layout.dialog_ocr_partner_main, null, false)
                        // missingId always names the view being looked up next. Each successful
                        // lookup advances it, and the first null result drops out of the nesting
                        // to the exception at the end, which reports that id. For example, if
                        // GuideWrap is found but NewItem is not, missingId is R.id.NewItem when
                        // the NullPointerException is built.
                        var missingId = R.id.GuideWrap
                        if ((ViewLookup.findChildViewById<View>(rootView, R.id.GuideWrap) as TextView?) != null) {
                            missingId = R.id.NewItem
                            val newItem = ViewLookup.findChildViewById<View>(rootView, R.id.NewItem) as TextView?
                            if (newItem != null) {
                                missingId = R.id.close
                                val close = ViewLookup.findChildViewById<View>(rootView, R.id.close) as ImageView?
                                if (close != null) {
                                    missingId = R.id.guide
                                    val guide = ViewLookup.findChildViewById<View>(rootView, R.id.guide) as TextView?
                                    if (guide != null) {
                                        missingId = R.id.itemList
                                        val itemList = ViewLookup.findChildViewById<View>(rootView, R.id.itemList) as RecyclerView?
                                        if (itemList != null) {
                                            missingId = R.id.itemListHeader
                                            val itemListHeader =
                                                ViewLookup.findChildViewById<View>(rootView, R.id.itemListHeader) as LinearLayout?
                                            if (itemListHeader != null) {
                                                missingId = R.id.itemListWrap
                                                if ((ViewLookup.findChildViewById<View>(rootView, R.id.itemListWrap) as LinearLayout?) != null) {
                                                    missingId = R.id.txt_title
                                                    if ((ViewLookup.findChildViewById<View>(rootView, R.id.txt_title) as TextView?) != null) {
                                                        val root = rootView as FrameLayout
                                                        // If setupDialog returns false, nothing is wired or
                                                        // shown. The spinner still reverts after the block.
                                                        if (!BaseDialog.setupDialog(partnerDialog, root, close)) {
                                                            return@showDialog
                                                        }
                                                        // One listener class serves both buttons, with code
                                                        // 0 for NewItem and code 1 for guide.
                                                        newItem.setOnClickListener(ActionClickListener(partnerDialog, 0))
                                                        guide.setOnClickListener(ActionClickListener(partnerDialog, 1))
                                                        itemList.layoutManager = LinearLayoutManager(partnerDialog.context)
                                                        // The adapter is stored on the presenter and on the
                                                        // RecyclerView before loadItems runs, so both refer
                                                        // to the same instance.
                                                        val adapter = OcrServerAdapter(
                                                            partnerDialog,
                                                            partnerDialog.context,
                                                            partnerDialog.cancelable
                                                        )
                                                        partnerDialog.adapter = adapter
                                                        itemList.adapter = adapter
                                                        // The header is inflated with itemListHeader as the
                                                        // parent for layout parameters but is not attached
                                                        // at first. It is added with addView only after its
                                                        // id, time and url fields are confirmed.
                                                        // headerMissingId follows the same
                                                        // advance-on-success rule as missingId.
                                                        val headerView = LayoutInflater.from(partnerDialog.context)
                                                            .inflate(R.layout.item_ocr_server_header, itemListHeader, false)
                                                        var headerMissingId = R.id.id
                                                        if ((ViewLookup.findChildViewById<View>(headerView, R.id.id) as TextView?) != null) {
                                                            headerMissingId = R.id.time
                                                            if ((ViewLookup.findChildViewById<View>(headerView, R.id.time) as TextView?) != null) {
                                                                headerMissingId = R.id.url
                                                                if ((ViewLookup.findChildViewById<View>(headerView, R.id.url) as TextView?) != null) {
                                                                    itemListHeader.addView(headerView as LinearLayout)
                                                                    // The first subscription listens on countState,
                                                                    // which applyOcrMode and the Windows and server
                                                                    // commit paths publish to. Its events reach
                                                                    // OcrServerDialogObserver code 0 through the adapter
                                                                    // with code 23.
                                                                    val ocrFlag = FlowDefaults.countState
                                                                    val flagAdapter = ObserverAdapter(
                                                                        OcrServerDialogObserver(partnerDialog, 0),
                                                                        23
                                                                    )
                                                                    val onError = ObserverDefaults.onError
                                                                    val onComplete = ObserverDefaults.onComplete
                                                                    val flagObserver =
                                                                        CallbackObserver(flagAdapter, onError, onComplete)
                                                                    ocrFlag.subscribe(flagObserver)
                                                                    // Each observer goes into the presenter's tracker so
                                                                    // it is held together with the dialog that it
                                                                    // updates.
                                                                    disposables.add(flagObserver)
                                                                    // skip(1L) drops the first value the account stream
                                                                    // delivers to this subscriber. Later account changes
                                                                    // reach OcrServerDialogObserver code 1.
                                                                    val accountChanges = UserManager.userBaseState.skip(1L)
                                                                    val accountAdapter = ObserverAdapter(
                                                                        OcrServerDialogObserver(partnerDialog, 1),
                                                                        24
                                                                    )
                                                                    val accountObserver =
                                                                        CallbackObserver(accountAdapter, onError, onComplete)
                                                                    accountChanges.subscribe(accountObserver)
                                                                    disposables.add(accountObserver)
                                                                    // Items are loaded only after both observers are
                                                                    // attached, and then the dialog is shown.
                                                                    partnerDialog.loadItems()
                                                                    partnerDialog.dialog?.show()
                                                                    return@showDialog
                                                                }
                                                            }
                                                        }
                                                        // Reached when one of the header's id, time or url
                                                        // views is absent. The message names the id left in
                                                        // headerMissingId.
                                                        throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                headerView.resources.getResourceName(headerMissingId)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                        )
                    }
                }
                // Opening the server list never switches the engine by itself. Whether or not the
                // dialog appeared, the spinner returns to host.ocrMode.
                val current = host.ocrModes.first { it.type == host.ocrMode }
                mSelectedMode.element = current
                applyOcrMode(current)
                return
            }
        } else {
            // Any choice other than the Windows edition first unbinds the server: the id becomes
            // 0, EMPTY is published and action 16 is posted. This runs before the checks below, so
            // a choice that is later refused has still cleared the bound server while host.ocrMode
            // may still be the Windows edition.
            val serverItemId = AppState.OcrServerItemId
            serverItemId.set(0L)
            val ocrServerItem = FlowDefaults.ocrServerState
            ocrServerItem.publish(OcrServerItem.EMPTY)
            val dispatcher = ActionDispatcherHolder.dispatcher
            dispatcher.post(ItemTouchCallback(16))
            val type = mSelectedMode.element.type
            // The plain path covers every engine except IxbebexServer, and IxbebexServer too when
            // it is already current. Reselecting the server engine therefore skips the pro and
            // coin checks.
            if (type != OcrEngineType.IxbebexServer || mSelectedMode.element.type == host.ocrMode) {
                // The three AccurateLocal gates run only on a switch into that engine. Reselecting
                // it while it is current goes straight to the commit.
                if (mSelectedMode.element.type == OcrEngineType.AccurateLocal && mSelectedMode.element.type != host.ocrMode) {
                    BaseApplication.instance!!.getDelegate()
                    // Gate one: once offline translation has been applied, the engine is refused.
                    // The notice offers OcrEngineSwitchTask code 0 as its second action beside the
                    // dismiss action.
                    if (AppState.offlineTransAllowedState.get() == true) {
                        val context = host.context
                        val message = host.context.getString(R.string.local_accurate_cannot_with_offline_trans_engine)
                        val dismissAction = DismissAction(0)
                        val reselectAction = OcrEngineSwitchTask(host, 0)
                        if (isAgent) {
                            OverlayDialogs.showTipsDialog(context, message, dismissAction, reselectAction)
                        } else {
                            DialogHelper.showNoticeDialog(context, message, dismissAction, reselectAction)
                        }
                        val current = host.ocrModes.first { it.type == host.ocrMode }
                        mSelectedMode.element = current
                        applyOcrMode(current)
                        return
                    }
                    // Gate two: the model files must be installed. Otherwise a download guide
                    // offers OcrEngineSwitchTask code 1, and the spinner reverts.
                    if (!ModelFiles.isInstalled()) {
                        // 模型文件未下载
                        val context = host.context
                        val message = host.context.getString(R.string.ocr_engine_local_accurate_download_guide)
                        val dismissAction = DismissAction(0)
                        val downloadAction = OcrEngineSwitchTask(host, 1)
                        if (isAgent) {
                            OverlayDialogs.showTipsDialog(context, message, dismissAction, downloadAction)
                        } else {
                            DialogHelper.showNoticeDialog(context, message, dismissAction, downloadAction)
                        }
                        val current = host.ocrModes.first { it.type == host.ocrMode }
                        mSelectedMode.element = current
                        applyOcrMode(current)
                        return
                    }
                    // Gate three covers first use, before applyOcrMode has ever set
                    // accurateLocalState. A warning is shown whose text depends on the device's
                    // total memory.
                    if (AppState.accurateLocalState.get() != true) {
                        val instance = BaseApplication.instance!!
                        val activityManager =
                            instance.baseContext.getSystemService("activity") as ActivityManager
                        val memoryInfo = ActivityManager.MemoryInfo()
                        activityManager.getMemoryInfo(memoryInfo)
                        // 8L * 1024 * 1024 * 1024 is 8 GiB, computed as a Long so it does not
                        // overflow. A device reporting 12 GiB total gets the CPU guide, and one
                        // reporting 6 GiB gets the RAM guide.
                        val msg = if (memoryInfo.totalMem >= 8L * 1024 * 1024 * 1024) {
                            host.context.getString(R.string.ocr_engine_local_accurate_use_cpu_guide)
                        } else {
                            host.context.getString(R.string.ocr_engine_local_accurate_use_ram_guide)
                        }
                        val context = host.context
                        val title = host.context.getString(R.string.title_warn)
                        val useText = host.context.getString(R.string.ocr_engine_local_accurate_use)
                        val reselectText = host.context.getString(R.string.title_reselect)
                        // okAction receives the Ref holder. The lines after the dialog set its
                        // element to the current mode before this method returns, so anything that
                        // reads the holder later sees that entry unless it assigns a new one.
                        val okAction = OcrEngineSwitchCallback(host, mSelectedMode, this, 0)
                        val cancelAction = UserModuleCallback(14)
                        if (isAgent) {
                            OverlayDialogs.showDialogWithActions(
                                context,
                                title,
                                msg,
                                useText,
                                reselectText,
                                okAction,
                                cancelAction
                            )
                        } else {
                            DialogHelper.showConfirmDialog(
                                context,
                                title,
                                msg,
                                useText,
                                reselectText,
                                16f,
                                13f,
                                okAction,
                                cancelAction
                            )
                        }
                        // The spinner reverts right after the dialog is requested, so the engine
                        // stays as it was unless one of the dialog's actions changes it.
                        val current = host.ocrModes.first { it.type == host.ocrMode }
                        mSelectedMode.element = current
                        applyOcrMode(current)
                        return
                    }
                }
                // Commit: host.ocrMode is assigned before applyOcrMode because that method
                // positions the spinner and publishes from host.ocrMode, not from its argument.
                host.ocrMode = mSelectedMode.element.type
                applyOcrMode(mSelectedMode.element)
                return
            }
            // Switching into IxbebexServer requires pro status, a known coin balance, and a
            // balance at least equal to the remotely configured cost. Each failure gives its own
            // message and a revert.
            if (UserManager.isLoggedIn()) {
                if (!UserManager.isPro()) {
                    val context = host.context
                    val message = host.context.getString(R.string.label_ocr_server_not_pro)
                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                    val current = host.ocrModes.first { it.type == host.ocrMode }
                    mSelectedMode.element = current
                    applyOcrMode(current)
                    return
                }
                // A null balance skips the comparison and lands on the lack-of-coins message. With
                // a balance of 50 and a configured cost of 30, 50 >= 30 passes; a balance of 20
                // fails.
                val coinBalance = UserManager.coinsBalance
                if (coinBalance.value != null) {
                    val balance = coinBalance.value!!.toLong()
                    val remoteConfig = BaseApplication.instance!!.remoteConfig
                    val coinsRequired = AppConfig.ocrVendorServerCoins
                    if (balance >= remoteConfig.getLong(coinsRequired)) {
                        // The coin guide is shown only while coinsTipShown is not true, but the
                        // engine switch below happens either way.
                        if (AppState.coinsTipShown.get() != true) {
                            val context = host.context
                            val title = host.context.getString(R.string.title_tips)
                            val message = host.context.getString(
                                R.string.label_ocr_server_coins_guide,
                                BaseApplication.instance!!.remoteConfig.getLong(coinsRequired).toString()
                            )
                            val callback = UserModuleCallback(13)
                            if (isAgent) {
                                OverlayDialogs.showNoActionDialog(
                                    context,
                                    message,
                                    title,
                                    context.getString(R.string.title_sure),
                                    true,
                                    callback
                                )
                            } else {
                                DialogHelper.showSureDialog(context, title, message, false, true, callback)
                            }
                        }
                        // host.ocrMode and the spinner are not updated on this path. Only the
                        // stored settings and the flag change.
                        AppState.ocrEngine.set(OcrEngineType.IxbebexServer)
                        // The server id and item are reset again, matching the reset at the top of
                        // this branch. Then countState and dispatcher action 17 announce the
                        // switch.
                        serverItemId.set(0L)
                        ocrServerItem.publish(OcrServerItem.EMPTY)
                        FlowDefaults.countState.publish(1)
                        dispatcher.post(ItemTouchCallback(17))
                        return
                    }
                }
                // Reached for a null balance or one below the cost.
                val context = host.context
                val message = host.context.getString(R.string.label_coins_balance_lack)
                CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                val current = host.ocrModes.first { it.type == host.ocrMode }
                mSelectedMode.element = current
                applyOcrMode(current)
                return
            }
        }
    }

    /**
     * Decides whether the translation mode at position may take effect. After the login check and
     * the canSelect veto, an llmOnly host commits at once. Type 100 entries are agents that need a
     * bound item and pro status. Other types clear the agent, pass the coin checks for types 10 to
     * 19 and the offline checks for type 2, and finish in applyTranslateMode. Refusals revert
     * through applyTranslateMode with the entry matching host.translateMode.
     */
    private fun handleTranslateSelection(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // As on the OCR side, a logged-out user gets neither a change nor a revert.
        if (!UserManager.isLoggedIn()) return
        val host: TranslateModeList = host as TranslateModeList
        host.translateModes.size
        Objects.toString(host.translateModes[position])
        val canSelectFn = canSelect
        // A veto from canSelect forces host.translateModes[0], not the previous mode.
        if (canSelectFn != null && !canSelectFn.invoke(position)) {
            applyTranslateMode(host.translateModes[0])
            return
        }
        val mSelectedMode = Ref.ObjectRef<TranslateMode>()
        val selected = host.translateModes[position]
        mSelectedMode.element = selected

        // llmOnly skips every check and does not call applyTranslateMode. Nothing is written under
        // translate_model, and pageIndexState is not published; only translateModeState, the
        // spinner and the callback see the change.
        val isCompact = host.llmOnly
        if (isCompact) {
            host.translateMode = selected.type
            spinner.setSelection(host.translateModes.indexOfFirst { it.type == host.translateMode })
            AppState.translateModeState.set(host.translateMode)
            onModeChanged?.invoke(host.translateMode)
            return
        }
        // Type 100 marks an agent entry, and its galriMexItemId links it to an item in
        // TransAgentList.
        if (selected.type == 100) {
            if (UserManager.isLoggedIn()) {
                val galriMexItemId = mSelectedMode.element.galriMexItemId
                // No bound item, so the agent list dialog opens. A live instance held in
                // GalriMexListDialog.instanceRef is reused; otherwise a new dialog is created,
                // tagged and registered, as the OCR side does for servers.
                if (galriMexItemId == null || galriMexItemId == 0L) {
                    val context = host.context
                    val isAgent = host.showOnOverlay
                    val instanceRef = GalriMexListDialog.instanceRef
                    val agentDialog: GalriMexListDialog? = if (instanceRef != null && instanceRef.get() != null) {
                        GalriMexListDialog.instanceRef!!.get() as GalriMexListDialog?
                    } else {
                        val created = GalriMexListDialog(context, isAgent)
                        created.tag = "GalriMexMainDialog"
                        val createdRef = WeakReference(created)
                        GalriMexListDialog.instanceRef = createdRef
                        createdRef.get()
                    }
                    // Uses the same lookup scheme as the server dialog: missingId names the next
                    // view, and the first null result leaves the nesting and is reported by the
                    // exception after it.
                    run showDialog@{
                        if (agentDialog != null) {
                            val disposables = agentDialog.disposables
                            val rootView = LayoutInflater.from(agentDialog.context)
                                .inflate(R.layout.dialog_trans_agent_main, null, false)
                            var missingId = R.id.GuideWrap
                            if ((ViewLookup.findChildViewById<View>(rootView, R.id.GuideWrap) as TextView?) != null) {
                                missingId = R.id.NewItem
                                val newItem = ViewLookup.findChildViewById<View>(rootView, R.id.NewItem) as TextView?
                                if (newItem != null) {
                                    missingId = R.id.GalriMexProOnly
                                    val proOnly = ViewLookup.findChildViewById<View>(rootView, R.id.GalriMexProOnly) as TextView?
                                    if (proOnly != null) {
                                        missingId = R.id.close
                                        val close = ViewLookup.findChildViewById<View>(rootView, R.id.close) as ImageView?
                                        if (close != null) {
                                            missingId = R.id.download
                                            val download = ViewLookup.findChildViewById<View>(rootView, R.id.download) as TextView?
                                            if (download != null) {
                                                missingId = R.id.guide
                                                val guide = ViewLookup.findChildViewById<View>(rootView, R.id.guide) as TextView?
                                                if (guide != null) {
                                                    missingId = R.id.galriMexItemList
                                                    val itemList = ViewLookup.findChildViewById<View>(
                                                        rootView,
                                                        R.id.galriMexItemList
                                                    ) as RecyclerView?
                                                    if (itemList != null) {
                                                        missingId = R.id.galriMexItemListHeader
                                                        val itemListHeader = ViewLookup.findChildViewById<View>(
                                                            rootView,
                                                            R.id.galriMexItemListHeader
                                                        ) as LinearLayout?
                                                        if (itemListHeader != null) {
                                                            missingId = R.id.galriMexItemListWrap
                                                            if ((ViewLookup.findChildViewById<View>(
                                                                    rootView,
                                                                    R.id.galriMexItemListWrap
                                                                ) as LinearLayout?) != null
                                                            ) {
                                                                missingId = R.id.txt_title
                                                                if ((ViewLookup.findChildViewById<View>(rootView, R.id.txt_title) as TextView?) != null) {
                                                                    val root = rootView as FrameLayout
                                                                    // The binding gathers the views that were found so
                                                                    // toggleEmptyState and DialogResultHandler can reach
                                                                    // them after this method returns.
                                                                    val binding = DialogTransAgentMainBinding(
                                                                        root,
                                                                        newItem,
                                                                        proOnly,
                                                                        close,
                                                                        download,
                                                                        guide,
                                                                        itemList,
                                                                        itemListHeader
                                                                    )
                                                                    // If setup returns false, nothing is wired or shown,
                                                                    // and the spinner still reverts after the block.
                                                                    if (!GalriMexDialogSetup.setupDialog(agentDialog, root, close)) {
                                                                        return@showDialog
                                                                    }
                                                                    // One listener class serves all three buttons: code
                                                                    // 0 for NewItem, 1 for guide and 2 for download.
                                                                    newItem.setOnClickListener(GalriMexClickListener(agentDialog, 0))
                                                                    guide.setOnClickListener(GalriMexClickListener(agentDialog, 1))
                                                                    download.setOnClickListener(GalriMexClickListener(agentDialog, 2))
                                                                    itemList.layoutManager = LinearLayoutManager(agentDialog.context)
                                                                    val adapter = GalriMexAdapter(
                                                                        agentDialog,
                                                                        agentDialog.context,
                                                                        agentDialog.isAccessibility
                                                                    )
                                                                    agentDialog.adapter = adapter
                                                                    itemList.adapter = adapter
                                                                    val headerView = LayoutInflater.from(agentDialog.context)
                                                                        .inflate(R.layout.item_trans_agent_header, itemListHeader, false)
                                                                    var headerMissingId = R.id.engineName
                                                                    if ((ViewLookup.findChildViewById<View>(headerView, R.id.engineName) as TextView?) != null) {
                                                                        headerMissingId = R.id.id
                                                                        if ((ViewLookup.findChildViewById<View>(headerView, R.id.id) as TextView?) != null) {
                                                                            headerMissingId = R.id.time
                                                                            if ((ViewLookup.findChildViewById<View>(headerView, R.id.time) as TextView?) != null) {
                                                                                headerMissingId = R.id.url
                                                                                if ((ViewLookup.findChildViewById<View>(headerView, R.id.url) as TextView?) != null) {
                                                                                    itemListHeader.addView(headerView as LinearLayout)
                                                                                    // The empty state is set once the header is
                                                                                    // attached, before the observers are subscribed and
                                                                                    // before loadTransAgents runs.
                                                                                    GalriMexListDialog.toggleEmptyState(binding, agentDialog.context)
                                                                                    // Changes to the agent list reach
                                                                                    // DialogResultHandler code 5 through the adapter
                                                                                    // with code 29. Account changes after the first
                                                                                    // reach GalriMexDialogObserver code 0. Both
                                                                                    // observers go into the dialog's disposables.
                                                                                    val listChanged = FlowDefaults.galriMexListChanged
                                                                                    val listAdapter = ObserverAdapter(
                                                                                        DialogResultHandler(5, agentDialog, binding),
                                                                                        29
                                                                                    )
                                                                                    val onError = ObserverDefaults.onError
                                                                                    val onComplete = ObserverDefaults.onComplete
                                                                                    val listObserver =
                                                                                        CallbackObserver(listAdapter, onError, onComplete)
                                                                                    listChanged.subscribe(listObserver)
                                                                                    disposables.add(listObserver)
                                                                                    val accountChanges = UserManager.userBaseState.skip(1L)
                                                                                    val accountAdapter = GalriMexObserverAdapter(
                                                                                        GalriMexDialogObserver(agentDialog, 0),
                                                                                        0
                                                                                    )
                                                                                    val accountObserver =
                                                                                        CallbackObserver(accountAdapter, onError, onComplete)
                                                                                    accountChanges.subscribe(accountObserver)
                                                                                    disposables.add(accountObserver)
                                                                                    agentDialog.loadTransAgents()
                                                                                    agentDialog.dialog?.show()
                                                                                    return@showDialog
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: " +
                                                                            headerView.resources.getResourceName(headerMissingId)
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
                            )
                        }
                    }
                    // Opening the list never switches the mode by itself, and the spinner returns
                    // to host.translateMode.
                    val current = host.translateModes.first { it.type == host.translateMode }
                    mSelectedMode.element = current
                    applyTranslateMode(current)
                    return
                }
                // A bound agent needs pro status first, then an item of type GalriMexItem in
                // TransAgentList.items with the same id.
                if (UserManager.isPro()) {
                    val galriMexItem =
                        TransAgentList.items.filterIsInstance<GalriMexItem>().firstOrNull { it.id == mSelectedMode.element.galriMexItemId }
                    if (galriMexItem != null) {
                        val type = mSelectedMode.element.type
                        val mmkv: MMKV = KvStore.mMMKV
                        // The agent type is written here directly. host.translateMode and the
                        // spinner are left as they are, and applyTranslateMode is not called.
                        mmkv.putInt("translate_model", type)
                        // The agent id and item are stored and published, pageIndexState receives
                        // type 100, and the item's url is posted with code 0. onModeChanged is not
                        // invoked on this path.
                        AppState.galriMexItemId.set(galriMexItem.id)
                        FlowDefaults.galriMexState.publish(galriMexItem)
                        FlowDefaults.pageIndexState.publish(mSelectedMode.element.type)
                        ActionDispatcherHolder.dispatcher.post(UserTask(galriMexItem.url, 0))
                        return
                    }
                    // 无效的id
                    val context = host.context
                    // A bound id with no matching item gets the invalid-agent message and a
                    // revert.
                    val message = host.context.getString(R.string.title_trans_agent_invalid)
                    val isAgent = host.showOnOverlay
                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                    val current = host.translateModes.first { it.type == host.translateMode }
                    mSelectedMode.element = current
                    applyTranslateMode(current)
                    return
                }
                // 只有pro才能用
                val context = host.context
                // A non-pro user gets the pro-only message and a revert, even when the bound id
                // would match an item.
                val message = host.context.getString(R.string.title_trans_agent_pro_only)
                val isAgent = host.showOnOverlay
                CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                val current = host.translateModes.first { it.type == host.translateMode }
                mSelectedMode.element = current
                applyTranslateMode(current)
            }
        } else {
            // Any non-agent choice first unbinds the agent: the id becomes 0, EMPTY is published
            // and action 18 is posted. As on the OCR side, this happens before the checks, so a
            // refused choice has still cleared the agent.
            AppState.galriMexItemId.set(0L)
            FlowDefaults.galriMexState.publish(GalriMexItem.EMPTY)
            ActionDispatcherHolder.dispatcher.post(ItemTouchCallback(18))
            val type = mSelectedMode.element.type
            // The checkCoins block guards the coin-charged types 10 through 19, and only on a
            // switch into one of them, so reselecting the current mode skips it. return@checkCoins
            // leaves the block and continues to the offline checks.
            run checkCoins@{
                if ((type == 10 || type == 11 || type == 12 || type == 13 || type == 14 ||
                        type == 17 || type == 18 || type == 16 || type == 15 || type == 19) &&
                    mSelectedMode.element.type != host.translateMode
                ) {
                    // Pro status is checked before the balance, so a non-pro user sees the not-pro
                    // message whatever the balance.
                    if (!UserManager.isPro()) {
                        val context = host.context
                        val message = host.context.getString(R.string.label_coins_not_pro)
                        val isAgent = host.showOnOverlay
                        CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                        val current = host.translateModes.first { it.type == host.translateMode }
                        mSelectedMode.element = current
                        applyTranslateMode(current)
                        return
                    }
                    val coinBalance = UserManager.coinsBalance
                    if (coinBalance.value != null) {
                        // The balance must be strictly positive: 1 passes, while 0 falls through
                        // to the lack-of-coins message, as a null value does.
                        if (coinBalance.value!!.toLong() > 0L) {
                            // The DeepSeek notice appears only while the remote flag
                            // deepseekPopNoticeEnable is on and proofreadActive is not true.
                            // TranslateModeSelector receives the Ref holder, the host, the
                            // position and this listener, and the spinner reverts right after the
                            // dialog is requested.
                            if (mSelectedMode.element.type == TranslateEngine.DEEPSEEK.number) {
                                if (BaseApplication.instance!!.remoteConfig.getBoolean(AppConfig.deepseekPopNoticeEnable) &&
                                    AppState.proofreadActive.get() != true
                                ) {
                                    val content = host.context.getString(R.string.title_deepseek_warn_content) +
                                        "\n\n" +
                                        host.context.getString(R.string.title_deepseek_warn_content2)
                                    val context = host.context
                                    val title = host.context.getString(R.string.title_warn)
                                    val useText = host.context.getString(R.string.title_deepseek_use)
                                    val reselectText = host.context.getString(R.string.title_reselect)
                                    if (host.showOnOverlay) {
                                        OverlayDialogs.showDialogWithActions(
                                            context,
                                            title,
                                            content,
                                            useText,
                                            reselectText,
                                            TranslateModeSelector(mSelectedMode, host, position, this, 1),
                                            UserModuleCallback(16)
                                        )
                                    } else {
                                        DialogHelper.showConfirmDialog(
                                            context,
                                            title,
                                            content,
                                            useText,
                                            reselectText,
                                            16f,
                                            13f,
                                            TranslateModeSelector(mSelectedMode, host, position, this, 2),
                                            UserModuleCallback(17)
                                        )
                                    }
                                    val current = host.translateModes.first { it.type == host.translateMode }
                                    mSelectedMode.element = current
                                    applyTranslateMode(current)
                                    return
                                }
                            }
                            // Type 10 also needs DeeplLanguages to accept the source value and
                            // then the target value. Both are read with !!, so a null value
                            // throws. Because the source is checked first, an unsupported source
                            // is reported even when the target is also unsupported.
                            if (mSelectedMode.element.type == 10) {
                                val sourceLanguage = OcrSettings.sourceLanguage
                                if (!DeeplLanguages.isSourceSupported(sourceLanguage.OooO0Oo()!! as String)) {
                                    val context = host.context
                                    val message = host.context.getString(
                                        R.string.label_deepl_src_not_support,
                                        LanguageNames.getDisplayNameForUi(sourceLanguage.OooO0Oo()!! as String)
                                    )
                                    val isAgent = host.showOnOverlay
                                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                                    val current = host.translateModes.first { it.type == host.translateMode }
                                    mSelectedMode.element = current
                                    applyTranslateMode(current)
                                    return
                                }
                                val targetLanguage = OcrSettings.targetLanguage
                                if (!DeeplLanguages.isTargetSupported(targetLanguage.OooO0Oo()!! as String)) {
                                    val context = host.context
                                    val message = host.context.getString(
                                        R.string.label_deepl_target_not_support,
                                        LanguageNames.getDisplayNameForUi(targetLanguage.OooO0Oo()!! as String)
                                    )
                                    val isAgent = host.showOnOverlay
                                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                                    val current = host.translateModes.first { it.type == host.translateMode }
                                    mSelectedMode.element = current
                                    applyTranslateMode(current)
                                    return
                                }
                                // When both languages pass, a warning still appears while
                                // offlineActive is not true. Its use action is
                                // TranslateModeSelector, and the spinner reverts in the meantime.
                                if (AppState.offlineActive.get() != true) {
                                    val content = host.context.getString(R.string.title_deepl_warn_content) +
                                        "\n\n" +
                                        host.context.getString(R.string.title_deepseek_warn_content2)
                                    val context = host.context
                                    val title = host.context.getString(R.string.title_warn)
                                    val useText = host.context.getString(R.string.title_deepl_use)
                                    val reselectText = host.context.getString(R.string.title_reselect)
                                    if (host.showOnOverlay) {
                                        OverlayDialogs.showDialogWithActions(
                                            context,
                                            title,
                                            content,
                                            useText,
                                            reselectText,
                                            TranslateModeSelector(mSelectedMode, host, position, this, 3),
                                            UserModuleCallback(18)
                                        )
                                    } else {
                                        DialogHelper.showConfirmDialog(
                                            context,
                                            title,
                                            content,
                                            useText,
                                            reselectText,
                                            16f,
                                            13f,
                                            TranslateModeSelector(mSelectedMode, host, position, this, 0),
                                            UserModuleCallback(15)
                                        )
                                    }
                                    val current = host.translateModes.first { it.type == host.translateMode }
                                    mSelectedMode.element = current
                                    applyTranslateMode(current)
                                    return
                                }
                            }
                            // All checks passed: leave checkCoins and continue to the offline-mode
                            // logic, which for these types ends in the plain commit.
                            return@checkCoins
                        }
                    }
                    // Reached for a null or non-positive balance.
                    val context = host.context
                    val message = host.context.getString(R.string.label_coins_balance_lack)
                    val isAgent = host.showOnOverlay
                    CommonUtils.postShowMessage(isAgent, context, message, Handler(Looper.getMainLooper()))
                    val current = host.translateModes.first { it.type == host.translateMode }
                    mSelectedMode.element = current
                    applyTranslateMode(current)
                    return
                }
            }
            // Only a switch into mode 2 from another mode runs the offline checks. Reselecting 2,
            // or picking any other type that got this far, is committed directly.
            if (host.translateMode != 2 && mSelectedMode.element.type == 2) {
                BaseApplication.instance!!.getDelegate()
                // This mirrors the OCR gate: once AccurateLocal has been applied, offline
                // translation is refused. The notice's second action is Oooo00O with code 29.
                if (AppState.accurateLocalState.get() == true) {
                    val isAgent = host.showOnOverlay
                    val context = host.context
                    val message = host.context.getString(R.string.offline_trans_engine_cannot_with_local_accurate)
                    val dismissAction = DismissAction(0)
                    val reselectAction = Oooo00O(host, 29)
                    if (isAgent) {
                        OverlayDialogs.showTipsDialog(context, message, dismissAction, reselectAction)
                    } else {
                        DialogHelper.showNoticeDialog(context, message, dismissAction, reselectAction)
                    }
                    val current = host.translateModes.first { it.type == host.translateMode }
                    mSelectedMode.element = current
                    applyTranslateMode(current)
                    return
                }
                // Without the offline pro entitlement, mode 2 is applied only while the offline
                // quota counter is above 0; otherwise the current mode stays. The purchase dialog
                // is offered in both cases.
                if (!UserManager.hasOfflineTransPro()) {
                    Logger.log(host.tag, "not pro user, pop dialog")
                    val remaining = (OfflineQuota.counter.value as Number)
                    if (remaining.toInt() > 0) {
                        host.translateMode = 2
                    }
                    // element becomes the entry matching host.translateMode: the mode 2 entry when
                    // quota remains, the old mode otherwise. The final applyTranslateMode applies
                    // that entry, and first throws if no entry matches.
                    mSelectedMode.element = host.translateModes.first { it.type == host.translateMode }
                    val context = host.context
                    val isAgent = host.showOnOverlay
                    val onConfirm = TokenSelector(host, mSelectedMode, this, 0)
                    val onCancel = TokenSelector(host, mSelectedMode, this, 1)
                    // OfflinePurchaseDialog.showing stops a second purchase dialog from opening
                    // while one is up. The dismiss listener clears it, so any way of closing the
                    // dialog allows the next one.
                    if (!OfflinePurchaseDialog.showing) {
                        OfflinePurchaseDialog.showing = true
                        val dialog = Dialog(context, R.style.A11yPermissionDialog)
                        dialog.setContentView(R.layout.dialog_offline_trans_token_purchase)
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.window?.setGravity(17)
                        // A dialog shown over other apps needs an explicit window type. The first
                        // value is kept when the run mode is OCR and showOnLockScreen is not true.
                        // Otherwise the second value is used if the context is an
                        // AccessibilityService. For example, OCR mode with showOnLockScreen false
                        // keeps the first value even inside an accessibility service.
                        if (isAgent) {
                            val runMode = FlowDefaults.ocrEngineState.currentValue
                            var windowType = 2038
                            run chooseType@{
                                if (runMode == RunMode.OCR) {
                                    if (OcrSettings.showOnLockScreen.OooO0Oo() != true) {
                                        return@chooseType
                                    }
                                }
                                if (context is AccessibilityService) {
                                    windowType = 2032
                                }
                            }
                            dialog.window?.setType(windowType)
                        }
                        // The quota counter is shown divided by 60.0, so a counter of 300 displays
                        // 5.0.
                        val availableTime = dialog.findViewById<TextView>(R.id.availableTime)
                        availableTime.text = context.getString(
                            R.string.content_offline_trans_time_available,
                            (OfflineQuota.counter.value as Number).toDouble() / 60.0
                        )
                        // mutablePoint.value is read with !!, so a null point count throws. The
                        // proposed amount is the smaller of the points and 5: 3 points give 3, and
                        // 12 points give 5.
                        val points = UserManager.mutablePoint.value!!.toInt()
                        // amount is an IntRef so that the text watcher and the confirm listener
                        // below both receive the same holder as the pre-filled input.
                        val amount = Ref.IntRef()
                        amount.element = if (points < 5) points else 5
                        dialog.findViewById<EditText>(R.id.input).setText(amount.element.toString())
                        val minutesView = dialog.findViewById<TextView>(R.id.minutes)
                        val pointsToUse = amount.element
                        // The minutes shown are the configured rate times the amount, divided by
                        // 10.0 and truncated by toInt. A rate of 20 with amount 5 gives 100 / 10.0
                        // = 10. A rate of 3 with amount 5 gives 1.5, which becomes 1.
                        minutesView.text = context.getString(
                            R.string.title_offline_trans_minutes,
                            (BaseApplication.instance!!.remoteConfig.getLong(AppConfig.offlinePointMinuteRate) *
                                pointsToUse / 10.0).toInt()
                        )
                        dialog.findViewById<TextView>(R.id.availablePoints)
                            .text = context.getString(R.string.title_offline_trans_points_available, points)
                        dialog.findViewById<EditText>(R.id.input).requestFocus()
                        dialog.findViewById<TextView>(R.id.input)
                            .addTextChangedListener(MinutesTextWatcher(amount, dialog, context))
                        // The primary button gets the amount holder, the point total and both
                        // TokenSelector callbacks. The secondary button gets only the cancel
                        // callback, through DialogActionListener code 10.
                        dialog.findViewById<TextView>(R.id.btn_primary)
                            .setOnClickListener(
                                OfflineTransConfirmListener(amount, dialog, context, isAgent, points, onConfirm, onCancel)
                            )
                        dialog.findViewById<TextView>(R.id.btn_secondary)
                            .setOnClickListener(DialogActionListener(10, dialog, onCancel))
                        dialog.setOnDismissListener { OfflinePurchaseDialog.showing = false }
                        dialog.show()
                    }
                } else {
                    // With the offline entitlement, mode 2 is committed directly without the
                    // purchase dialog.
                    mSelectedMode.element = host.translateModes[position]
                    host.translateMode = mSelectedMode.element.type
                }
            } else {
                // Every other choice that reached this point, including types 10 to 19 that passed
                // checkCoins, is committed.
                mSelectedMode.element = host.translateModes[position]
                host.translateMode = mSelectedMode.element.type
            }
            // host.translateMode is already set on every path reaching this call.
            // applyTranslateMode therefore moves the spinner to the final mode, persists and
            // publishes it, and invokes onModeChanged.
            applyTranslateMode(mSelectedMode.element)
        }
    }

    /**
     * Routes by selectionKind like onItemSelected. Both targets are empty, so a cleared selection
     * keeps the current engine and mode.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (selectionKind) {
            0 -> handleOcrNoOp(parent)
            else -> handleTranslateNoOp(parent)
        }
    }

}
