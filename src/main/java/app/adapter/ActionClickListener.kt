/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor's
 * actionType picks a branch of onClick, and each branch casts target and payload to the types it
 * expects, so a listener built with mismatched arguments fails with ClassCastException only when
 * it is clicked. Most branches hand work to the target object: they dismiss a dialog, start an
 * activity or invoke a callback. Branch 0 builds a bottom payment dialog and starts a gRPC query
 * whose results are handed to handlers holding the same ActivityHolder. The glossary branches
 * check form input against login state and remote-config limits, show a loading indicator, then
 * call writeModifiedWord or addWord, which rewrite or append the glossary CSV file, pass it to
 * rsyncFileToNet and report failure through a GlossaryWordsCallback.
 */
package app.adapter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.db.entity.CalsaToItem
import com.ixbebex.db.entity.RecognitionArea
import com.ixbebex.db.entity.TransJob
import com.ixbebex.i18n.R
import com.ixbebex.manager.TransItem
import com.ixbebex.model.GlossaryWordsUsageStage
import com.ixbebex.proto.EmptyRequest
import com.ixbebex.proto.Notice
import com.ixbebex.proto.PackageDefinition
import com.ixbebex.proto.ProPrice
import com.ixbebex.proto.UserGlossary
import com.ixbebex.ui.camera_trans.CalsaToResultActivity
import com.ixbebex.ui.camera_trans.CalsaToTextCompareActivity
import com.ixbebex.ui.common.TextLayoutTypePickerDialog
import com.ixbebex.ui.settings.FeedbackActivity
import com.ixbebex.ui.user_glossary.ExportWordsActivity
import com.ixbebex.ui.user_glossary.ImportWordsActivity
import app.account.FrameBindingHolderThree
import app.account.FrameBindingHolderTwo
import app.account.ui.ClickableLinkSpan
import app.account.ui.OrderPriceBase
import app.account.ui.OrderResultHandler
import app.payment.ActivityHolder
import ui.galrimex.ActionClickListener as GalriMexActionListener
import app.auth.PayChannelClickListener
import app.auth.PurchaseResultHandler
import app.capture.permission.BaseApplication as ApplicationHolder
import app.binding.EditLayoutBinding
import app.bubble.BubbleUtils
import app.scope.LifecycleScopes
import builders.SubPeriod
import builders.UserServiceGrpc
import org.apache.commons.csv.CSVFormat as CsvFormat
import org.apache.commons.csv.CSVPrinter as CsvWriter
import app.database.dao.MmkvHolder
import app.dialog.DialogResultHandler
import app.dialog.DialogHelper as LoadingDialogHelper
import app.dialog.ToastRunnable
import app.glossary.GlossaryWordsAndLine
import app.glossary.ui.AddOrEditGlossaryDialog
import app.glossary.ui.AddWordsDialog
import app.glossary.ui.GlossarySaveCallback
import app.glossary.ui.GlossaryWordsCallback
import app.glossary.ui.GlossaryUploadCallback
import app.glossary.ui.ImportWordsDialog
import app.glossary.ui.UserGlossaryItemManageDialog
import app.grpc.CoinHelpLlmBinding
import app.databinding.DialogUserGlossaryAddWordsBinding
import app.databinding.DialogUserGlossaryNewBinding
import app.helper.CommonUtils
import app.home.ActionDispatcher
import app.home.HomeFragment
import locale.LocaleInfo
import app.layout.LayoutTypeHelper
import app.layout.Orientation
import app.loading.LoadingOverlay as FloatingLoadingView
import app.locale.AppUtils
import app.locale.MenuItem2
import app.locale.ResultHandler
import app.overlay2.HistoryWindow
import app.calsato.CalsaToMainFragment
import app.update.ReferralCallback
import api.grpc.dispatch.FileUploadClient
import api.grpc.dispatch.QueryMiscCall
import app.scheduler.SchedulerProvider
import app.rx.Schedulers as AppSchedulers
import app.scope.Consumer2 as ActionCallback
import app.subscribe.ObservableWrapper
import user.UserManager
import app.raltatia.TapActionSettings
import toast.ToastHelper
import app.engine.select.TokenSelector
import app.translate.AppConfig
import app.translate.OcrDownloadCallback
import app.translate.UserGlossaryManager
import app.ui.settings.AreaDeleteRunnable
import app.ui.settings.TextColorPickerDialog
import app.activity.BackgroundExecutors
import app.activity.Logger
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.jvm.internal.Ref

class ActionClickListener(@JvmField val actionType: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : View.OnClickListener {
    /**
     * Values 0 through 18 have explicit branches, and any other actionType falls into the else
     * branch, which expects a HomeFragment and a Notice.
     */
    override fun onClick(view: View) {
        when (actionType) {
            // Coin purchase for one PackageDefinition. The branch builds a bottom dialog, stores
            // it on the ActivityHolder, starts a UserService query bound to the activity's
            // lifecycle, and wires the close row, the two payment-channel rows and the protocol
            // link.
            0 -> {
                val fragment = target as PurchaseCoinsEmbedFragment
                val packageDefinition1 = payload as PackageDefinition
                Logger.info(fragment.tag, *arrayOf<Any?>("invoke purchase coins:$packageDefinition1"))
                val requireActivity = fragment.requireActivity()
                val activityHolder = ActivityHolder(requireActivity, packageDefinition1, ReferralCallback(fragment, 1))
                val alertDialog = Dialog(requireActivity, R.style.AppDialogFullscreen_Bottom)
                // The dialog is stored on the holder before setContentView, and every later step
                // reads it back through currentHandle, so the holder is the one place this dialog
                // is kept for the objects built with it.
                activityHolder.currentHandle = alertDialog
                alertDialog.setContentView(R.layout.dialog_pro_pay_cn)
                (activityHolder.currentHandle as Dialog).setCanceledOnTouchOutside(true)
                (activityHolder.currentHandle as Dialog).setCancelable(true)
                // A boolean flag starting at false, shared by reference among DialogResultHandler
                // and both PayChannelClickListener instances, so a change made through any of them
                // is visible to the others.
                val request2 = Ref.BooleanRef()
                val newBuilder = EmptyRequest.newBuilder()
                newBuilder.setContext(UserManager.buildUserContext())
                // Completion source tied to the activity's ON_DESTROY event. It is handed to
                // ObservableWrapper together with the request stream below.
                val lifecycleFlow = LifecycleScopes.activityLifecycleFlow(requireActivity, requireActivity, Lifecycle.Event.ON_DESTROY)
                // The request carries nothing but the user context built by UserManager.
                val messages1 = newBuilder.build() as EmptyRequest?
                val observableRequestResponse = MmkvHolder.createObservable(
                    FileUploadClient.emptyFetcher,
                    UserServiceGrpc.newBlockingStub(MmkvHolder.channel),
                    QueryMiscCall(messages1, 5)
                )
                val threadExecutor = BackgroundExecutors.ioExecutor
                // The blocking stub call is subscribed on the IO scheduler, and its results are
                // observed on the main scheduler, so the handlers receive them on the main thread.
                val disposableSingle = observableRequestResponse.subscribeOn(AppSchedulers.io).observeOn(SchedulerProvider.main())
                val value = lifecycleFlow.completable
                val flowable = value as ActionCallback
                // The first handler gets the shared flag and the holder. The second gets only the
                // holder.
                val consumerSingleObserver = DialogResultHandler(7, request2, activityHolder)
                val consumerSingleObserver2 = PurchaseResultHandler(activityHolder, 0)
                val action = ActionDispatcher(consumerSingleObserver, 11)
                val disposable = ActionDispatcher(consumerSingleObserver2, 12)
                // The two ActionDispatcher chains are passed to subscribeWith in this order: the
                // DialogResultHandler chain first, then the PurchaseResultHandler chain.
                ObservableWrapper(0, disposableSingle, flowable).subscribeWith(action, disposable)
                (activityHolder.currentHandle as Dialog).findViewById<View>(R.id.close).setOnClickListener(GalriMexActionListener(activityHolder, 9))
                (activityHolder.currentHandle as Dialog).findViewById<View>(R.id.alipayWrap).setOnClickListener(PayChannelClickListener(request2, activityHolder, 0))
                (activityHolder.currentHandle as Dialog).findViewById<View>(R.id.wechatPayWrap).setOnClickListener(PayChannelClickListener(request2, activityHolder, 1))
                (activityHolder.currentHandle as Dialog).findViewById<TextView>(R.id.proProtocol).movementMethod = LinkMovementMethod()
                val spannableStringBuilder = SpannableStringBuilder()
                // The whole protocol label becomes one clickable span, from index 0 to its full
                // length. The LinkMovementMethod set just above is what lets the TextView deliver
                // taps to that span.
                val spannableString = SpannableString(requireActivity.getString(R.string.label_pro_member_protocol))
                spannableString.setSpan(ClickableLinkSpan(activityHolder, 6), 0, spannableString.length, 17)
                spannableStringBuilder.append(spannableString)
                (activityHolder.currentHandle as Dialog).findViewById<TextView>(R.id.proProtocol).text = spannableStringBuilder
                (activityHolder.currentHandle as Dialog).show()
                val window = (activityHolder.currentHandle as Dialog).window
                // getWindow can return null. In that case the dialog keeps the placement given by
                // its style.
                window?.let {
                    it.setGravity(Gravity.BOTTOM)
                    it.decorView.setPadding(0, 0, 0, 0)
                    it.decorView.setBackgroundColor(Color.TRANSPARENT)
                    val layoutParams = it.attributes
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    it.attributes = layoutParams
                }
            }
            // Opens the Pro purchase dialog for the tapped price. MONTHLY and YEARLY each get
            // their own handler code, and every other period is treated as LIFE_LONG.
            1 -> {
                val proPrice = payload as ProPrice
                val orderPriceBase = target as OrderPriceBase
                // subPeriod is compared by equality, so the check runs MONTHLY first, then YEARLY,
                // then falls back to the remaining case.
                if (proPrice.subPeriod == SubPeriod.MONTHLY) {
                    val activityHolder = ActivityHolder(orderPriceBase.requireActivity(), SubPeriod.MONTHLY, OrderResultHandler(orderPriceBase, 0))
                    activityHolder.showProDialog()
                } else {
                    if (proPrice.subPeriod == SubPeriod.YEARLY) {
                        ActivityHolder(orderPriceBase.requireActivity(), SubPeriod.YEARLY, OrderResultHandler(orderPriceBase, 1)).showProDialog()
                    } else {
                        ActivityHolder(orderPriceBase.requireActivity(), SubPeriod.LIFE_LONG, OrderResultHandler(orderPriceBase, 2)).showProDialog()
                    }
                }
            }
            // Runs the menu item's action if one is set, then dismisses the dialog. A null action
            // still dismisses.
            2 -> {
                val menuItem2 = target as MenuItem2
                val dialog2 = payload as Dialog
                menuItem2.action?.run()
                dialog2.dismiss()
            }
            // Reports the picked color to the callback and then dismisses the picker's dialog.
            3 -> {
                val textColorPickerDialog = target as TextColorPickerDialog
                val resultCallback2 = payload as Function2<Int?, Boolean, Unit>
                // initialColor is logged as hex, with null logged as 0.
                Logger.info("CommonTextColorPickerDialog", "set colorAuto:${textColorPickerDialog.useInitialColor}, color:${Logger.toHexColor((textColorPickerDialog.initialColor ?: 0) as Int)}, colorAuto:${textColorPickerDialog.useInitialColor}")
                // The callback receives (null, true) only when autoColor and useInitialColor are
                // both true. Every other combination sends initialColor with false. For example,
                // autoColor=false with initialColor 0xFF0000 yields (0xFF0000, false).
                if (textColorPickerDialog.autoColor) {
                    if (textColorPickerDialog.useInitialColor) resultCallback2.invoke(null, true)
                    else resultCallback2.invoke(textColorPickerDialog.initialColor as Int?, false)
                } else {
                    resultCallback2.invoke(textColorPickerDialog.initialColor as Int?, false)
                }
                (textColorPickerDialog.dialog as Dialog).dismiss()
            }
            // Deletes a recognition area on the IO scheduler. An area whose id is null is skipped,
            // and this branch then invokes nothing on the callback.
            4 -> {
                val recognitionArea = target as RecognitionArea
                val resultCallback22 = payload as functions.ResultCallback2
                recognitionArea.id?.let { AppSchedulers.io.execute(AreaDeleteRunnable(recognitionArea, resultCallback22)) }
            }
            5 -> {
                // Sends the tapped job's recordId in a Bundle to the window service's controller.
                val historyWindow = target as HistoryWindow
                val transJob = payload as TransJob
                val data = Bundle()
                data.putString("recordId", transJob.recordId)
                // The controller is asserted non-null with !!, so a service without a controller
                // throws NullPointerException before any message is sent.
                val controller = historyWindow.service.controller!!
                controller.sendArg1Message(2, data)
            }
            // Opens CalsaToResultActivity for the tapped item, passing its id as PHOTO_ITEM_ID. A
            // null id throws at the !! before the activity starts.
            6 -> {
                val calsaToMainFragment = target as CalsaToMainFragment
                val calsaToItem = payload as CalsaToItem
                Glide.get(calsaToMainFragment.requireContext())
                val requireContext = calsaToMainFragment.requireContext()
                val id = calsaToItem.id!!
                val intent = Intent(requireContext, CalsaToResultActivity::class.java)
                intent.putExtra("PHOTO_ITEM_ID", id)
                requireContext.startActivity(intent)
            }
            7 -> {
                val calsaToTextCompareActivity = target as CalsaToTextCompareActivity
                // The Ref is read at click time, so the copied text is whatever the activity last
                // stored in it, not the value held when the listener was built.
                val frameSelector = payload as Ref.ObjectRef<*>
                AppUtils.copyText(calsaToTextCompareActivity, frameSelector.element as String?)
            }
            8 -> {
                val calsaToTextCompareActivity3 = target as CalsaToTextCompareActivity
                val transItem = payload as TransItem
                // A null translation is copied as an empty string.
                AppUtils.copyText(calsaToTextCompareActivity3, transItem.trans ?: "")
            }
            // Dismisses the dialog and clears MmkvHolder.loginPending before reporting (false,
            // null). The handler therefore runs with the flag already cleared.
            9 -> {
                val dialog3 = target as Dialog
                val resultHandler = payload as ResultHandler
                dialog3.dismiss()
                MmkvHolder.loginPending = false
                resultHandler.invoke(false, null)
            }
            10 -> {
                val dialog4 = target as Dialog
                val tokenSelector = payload as TokenSelector
                // The selector is invoked with null after the dialog is gone.
                dialog4.dismiss()
                tokenSelector.invoke(null)
            }
            11 -> {
                val orientation = target as Orientation
                val pickerDialog = payload as TextLayoutTypePickerDialog
                // The orientation is saved first, so the stored layout type is already updated
                // when onSelected runs. The picker is dismissed last.
                LayoutTypeHelper.saveLayoutType(orientation)
                pickerDialog.onSelected.invoke(orientation)
                pickerDialog.dismiss()
            }
            12 -> {
                val multiTypeListAdapter = target as MultiTypeListAdapter
                // The nullable payload is cast to the non-null holder type, so a null holder
                // throws ClassCastException or NullPointerException before confirmLanguageChange
                // is called.
                val holderTwo = payload as FrameBindingHolderTwo?
                multiTypeListAdapter.confirmLanguageChange(null, holderTwo as FrameBindingHolderTwo)
            }
            13 -> {
                val multiTypeListAdapter3 = target as MultiTypeListAdapter
                // As in branch 12, a null holder fails the cast before selectUiMode runs.
                val holderThree = payload as FrameBindingHolderThree?
                multiTypeListAdapter3.selectUiMode(0, holderThree as FrameBindingHolderThree)
            }
            // Removes one attached feedback image.
            14 -> {
                val feedbackActivity = target as FeedbackActivity
                val containerView = payload as View
                val container = feedbackActivity.getBinding().linearContainer
                // The view's position among linearContainer's children is also used as its index
                // in selectedImages. The two must stay in the same order, with images ahead of the
                // add button.
                val indexOfChild = container.indexOfChild(containerView)
                // A view no longer in the container gives -1, and then nothing happens.
                if (indexOfChild >= 0) {
                    feedbackActivity.selectedImages.removeAt(indexOfChild)
                    feedbackActivity.getBinding().linearContainer.removeView(containerView)
                    // The add button is appended again only if it is detached and fewer than three
                    // images remain. For example, removing one of three images leaves two and
                    // restores the button.
                    if (feedbackActivity.mImageAdd.parent == null && feedbackActivity.selectedImages.size < 3) {
                        val parent = feedbackActivity.getBinding().linearContainer
                        parent.addView(feedbackActivity.mImageAdd)
                    }
                }
            }
            // Saves the create-or-edit glossary form. Checks run in a fixed order: login,
            // different source and target languages, then a non-empty trimmed name of at most 50
            // characters. Each failure posts a message through the main looper and returns.
            15 -> {
                val addOrEditGlossaryDialog = target as AddOrEditGlossaryDialog
                val useFloating = addOrEditGlossaryDialog.useFloating
                val galriMexSettingsView = payload as DialogUserGlossaryNewBinding
                if (!UserManager.isLoggedIn()) {
                    val message = addOrEditGlossaryDialog.context.getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, message, Handler(Looper.getMainLooper()))
                    return
                }
                val fromView = (galriMexSettingsView.srcLangSpinner as Spinner)
                val toView = (galriMexSettingsView.targetLangSpinner as Spinner)
                // Spinner positions index straight into languages, so both spinners must list
                // locales in the same order as that list.
                val localeInfo1 = addOrEditGlossaryDialog.languages[fromView.selectedItemPosition] as LocaleInfo
                val fromLang = localeInfo1.languageScript
                val localeInfo2 = addOrEditGlossaryDialog.languages[toView.selectedItemPosition] as LocaleInfo
                val toLang = localeInfo2.languageScript
                // Languages are compared by languageScript, so two locale entries sharing that
                // string count as the same language.
                if (fromLang == toLang) {
                    val message = addOrEditGlossaryDialog.context.getString(R.string.title_user_glossary_same_lang);
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, message, Handler(Looper.getMainLooper()))
                    return
                }
                val nameView = galriMexSettingsView.uniqueName as EditText
                val name = nameView.text.toString().trim()
                if (name.isEmpty()) {
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, addOrEditGlossaryDialog.context.getString(R.string.title_user_glossary_need_name), Handler(Looper.getMainLooper()))
                    return
                }
                // Length is counted in UTF-16 chars after trimming. For example, "  abc  " counts
                // as 3.
                if (name.length > 50) {
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, addOrEditGlossaryDialog.context.getString(R.string.title_user_glossary_name_invalid), Handler(Looper.getMainLooper()))
                    return
                }
                val twoWayView = galriMexSettingsView.twoWay as CheckBox
                val twoWay = twoWayView.isChecked
                val ignoreCaseView = galriMexSettingsView.ignoreCase as CheckBox
                val ignoreCase = ignoreCaseView.isChecked

                val newBuilder = UserGlossary.newBuilder()
                val glossaryId = addOrEditGlossaryDialog.glossaryId
                // The update path runs only when an id is set and the manager still finds that
                // glossary. An id whose glossary cannot be found falls through to the create path.
                if (glossaryId != null && UserGlossaryManager.findGlossaryById(glossaryId) != null) {
                    val existGlossary = UserGlossaryManager.findGlossaryById(glossaryId)!!
                    // When no form field differs from the stored glossary, the dialog just closes.
                    // Nothing is saved and the version is not bumped.
                    if (fromLang == existGlossary.srcLang && toLang == existGlossary.targetLang && name == existGlossary.uniqueName && twoWay == existGlossary.twoWay && ignoreCase == existGlossary.ignoreCase) {
                        Logger.info(addOrEditGlossaryDialog.tag, "same glossary, id:$glossaryId")
                        addOrEditGlossaryDialog.dismiss(addOrEditGlossaryDialog.context)
                        return
                    }
                    // The builder starts from the stored glossary, so fields not on the form are
                    // kept. The version goes up by one, for example from 4 to 5.
                    newBuilder.mergeFrom(UserGlossaryManager.findGlossaryById(glossaryId))
                    newBuilder.setVersion(newBuilder.version + 1L)
                    newBuilder.setSrcLang(fromLang)
                    newBuilder.setTargetLang(toLang)
                    newBuilder.setUniqueName(name)
                    newBuilder.setTwoWay(twoWay)
                    newBuilder.setIgnoreCase(ignoreCase)
                    val updatedGlossary = newBuilder.build() as UserGlossary
                    UserGlossaryManager.saveUserGlossary(addOrEditGlossaryDialog.context, useFloating, updatedGlossary, GlossarySaveCallback(addOrEditGlossaryDialog, 0))
                    return
                }
                // The free limit stops only users without pro or trial. For example, with a free
                // limit of 3 and 3 glossaries, a free user stops here, while a pro user goes on to
                // the absolute limit check.
                val glossaryCount = UserGlossaryManager.glossaryList.size
                val remoteConfig = ApplicationHolder.instance!!.remoteConfig
                val maxWords = remoteConfig.getInt(AppConfig.userGlossaryFreeMaxCount)
                if (glossaryCount >= maxWords && !UserManager.hasProOrTrial()) {
                    val freeLimit = ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryFreeMaxCount)
                    val maxCount = ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryMaxCount)
                    val message = addOrEditGlossaryDialog.context.getString(R.string.title_user_free_max_glossary, freeLimit.toString(), maxCount.toString())
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, message, Handler(Looper.getMainLooper()))
                    return
                }

                val maxCountConfig = ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryMaxCount)
                // Creation proceeds only while the count is below the absolute maximum. The upload
                // starts with a null file, and GlossaryUploadCallback receives the builder and
                // every form value.
                if (glossaryCount < maxCountConfig) {
                    UserGlossaryManager.uploadGlossaryFile(null, GlossaryUploadCallback(addOrEditGlossaryDialog, newBuilder, fromLang, toLang, name, twoWay, ignoreCase))
                } else {
                    val message = addOrEditGlossaryDialog.context.getString(R.string.title_user_max_glossary, ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryMaxCount).toString())
                    CommonUtils.postShowMessage(useFloating, addOrEditGlossaryDialog.context, message, Handler(Looper.getMainLooper()))
                }
            }
            // Saves one source/target term pair, either as an edit of an existing line or as a new
            // line.
            16 -> {
                val addWordsDialog = target as AddWordsDialog
                val glossaryId = addWordsDialog.bookId
                val wordsAddView = payload as DialogUserGlossaryAddWordsBinding?
                val wordsAddView1 = wordsAddView as DialogUserGlossaryAddWordsBinding
                // hasChanges is set true below once a write starts. While it is true, further
                // clicks return at once.
                if (addWordsDialog.hasChanges) {
                    return
                }
                if (!UserManager.isLoggedIn()) {
                    val message = addWordsDialog.context.getString(R.string.tips_no_login);
                    CommonUtils.postShowMessage(addWordsDialog.useFloating, addWordsDialog.context, message, Handler(Looper.getMainLooper()))
                    return
                }
                val fromSrcInput = wordsAddView1.srcInput as EditText
                val srcWordsTrim = fromSrcInput.text.toString().trim()
                val targetInput = wordsAddView1.targetInput as EditText
                val targetWordsTrim = targetInput.text.toString().trim()
                val stageSpinner = wordsAddView1.stageSpinner as Spinner
                // The spinner's items must be GlossaryWordsUsageStage values, or this cast throws.
                val usageStage = stageSpinner.selectedItem as GlossaryWordsUsageStage
                val lineIndex = addWordsDialog.editIndex
                val useFloating = addWordsDialog.useFloating
                // Both terms must be 1 to 50 chars after trimming. For example, a 51-char source
                // is rejected with a short bubble message.
                if ((srcWordsTrim.length == 0) || (srcWordsTrim.length > 50)) {
                    val message = addWordsDialog.context.getString(R.string.title_user_glossary_words_invalid);
                    BubbleUtils.showShort(message, useFloating)
                    return
                }
                if ((targetWordsTrim.length == 0) || (targetWordsTrim.length > 50)) {
                    val message = addWordsDialog.context.getString(R.string.title_user_glossary_words_invalid);
                    BubbleUtils.showShort(message, useFloating)
                    return
                }
                if (lineIndex != null && lineIndex > 0) {
                    // Line positions come from the list loaded with
                    // GlossaryWordsUsageStage.Translate, the same list that writeModifiedWord
                    // rewrites.
                    val existsWords = (UserGlossaryManager.loadGlossaryWords(glossaryId, GlossaryWordsUsageStage.Translate) as List<GlossaryWordsAndLine>)
                    val index = lineIndex - 1
                    // An index past the end gives null, which leads to a plain dismissal below.
                    val line = if ((existsWords.size <= index)) null else existsWords[index] as GlossaryWordsAndLine
                    // Both texts are compared ignoring case. Changing only the letter case, for
                    // example "Apple" to "apple", counts as no change and just closes the dialog,
                    // while a different stage counts as a change.
                    if (line != null && (!line.lineSrcWords.equals(srcWordsTrim, true) ||
                                !line.lineTargetWords.equals(targetWordsTrim, true) ||
                                line.lineUsageStage != usageStage)
                    ) {
                        addWordsDialog.hasChanges = true
                        val context = addWordsDialog.context
                        // In floating mode the loading view uses the floating service's context
                        // when the service exists, and otherwise the dialog context. The other
                        // path needs a FragmentActivity context, and any exception while showing
                        // the dialog is swallowed so the write still runs.
                        if (useFloating) {
                            val service = FloatingWindowService.instance
                            FloatingLoadingView.show(if (service != null) service.getFloatingContext() else context)
                        } else {
                            try {
                                LoadingDialogHelper.showLoadingDialog(context as FragmentActivity, "")
                            } catch (e: Exception) {}
                        }
                        // The write runs on the thread handling the click, after the guard flag
                        // and loading indicator are set.
                        writeModifiedWord(addWordsDialog, glossaryId, lineIndex, srcWordsTrim, targetWordsTrim, usageStage, useFloating)
                    } else {
                        addWordsDialog.dismiss(addWordsDialog.context)
                    }
                    return
                }
                // The per-glossary word limit applies only to new lines, since edits returned
                // above. For example, with a limit of 500 and 500 words, adding is refused.
                val wordsCount = UserGlossaryManager.getItemCountById(glossaryId)
                if (wordsCount >= ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryWordsMaxCount)) {
                    val message = addWordsDialog.context.getString(R.string.title_user_max_glossary_words,
                        ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryWordsMaxCount).toString())
                    CommonUtils.postShowMessage(useFloating, addWordsDialog.context, message, Handler(Looper.getMainLooper()))
                    return
                }
                // The same guard and loading sequence as the edit path is applied before the
                // append.
                addWordsDialog.hasChanges = true
                val context = addWordsDialog.context
                if (useFloating) {
                    val service = FloatingWindowService.instance
                    FloatingLoadingView.show(if (service != null) service.getFloatingContext() else context)
                } else {
                    try {
                        LoadingDialogHelper.showLoadingDialog(context as FragmentActivity, "")
                    } catch (e: Exception) {}
                }
                // addWord runs the duplicate check and the file append on the thread handling the
                // click.
                addWord(addWordsDialog, glossaryId, srcWordsTrim, targetWordsTrim, usageStage, useFloating)
            }
            17 -> {
                // Both this helper and the export one below read target and payload themselves.
                onImportWordsClick(view)
            }
            18 -> {
                onExportWordsClick(view)
            }
            else -> {
                // Marks a notice as dismissed in MMKV under a key built from its id; for example,
                // id 42 gives notice_dismissed_42. rowTwo is then hidden only if the fragment's
                // binding is still present.
                val homeFragment = target as HomeFragment
                val notice = payload as Notice
                val key = "notice_dismissed_" + notice.id
                MmkvHolder.mMMKV.putBoolean(key, true)
                homeFragment.binding?.let {
                    it.rowTwo.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Opens ImportWordsActivity for the dialog's glossary after checking login and the
     * per-glossary word limit. The activity receives the glossary id and the integer value of the
     * stage picked in the spinner.
     */
    private fun onImportWordsClick(view: View) {
        val importWordsDialog = target as ImportWordsDialog
        val layoutBinding = payload as app.binding.ItemViewBinding
        val glossaryId = importWordsDialog.bookId

        val useFloating = importWordsDialog.useFloating
        val context = importWordsDialog.context
        if (!UserManager.isLoggedIn()) {
            val message = importWordsDialog.context.getString(R.string.tips_no_login)
            CommonUtils.postShowMessage(useFloating, context, message, Handler(Looper.getMainLooper()))
            return
        }

        val maxGlossaryWordsCount = UserGlossaryManager.getItemCountById(glossaryId)
        if (maxGlossaryWordsCount >= ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryWordsMaxCount)) {
            val message = importWordsDialog.context.getString(R.string.title_user_max_glossary_words,
                ApplicationHolder.instance!!.remoteConfig.getInt(AppConfig.userGlossaryWordsMaxCount).toString())
            CommonUtils.postShowMessage(useFloating, context, message, Handler(Looper.getMainLooper()))
            return
        }

        val usageStage = (layoutBinding.usageStageSpinner as Spinner).selectedItem as GlossaryWordsUsageStage
        val intent = Intent(importWordsDialog.context, ImportWordsActivity::class.java)
        // In floating mode, NEW_TASK is added, as Android requires when an activity is started
        // from a context that is not an activity.
        if (useFloating) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("default_usage_stage", usageStage.value)
        intent.putExtra("glossary_id", glossaryId)
        // The dialog is dismissed only after startActivity returns. If starting fails, the error
        // is logged and the dialog stays open.
        try {
            importWordsDialog.context.startActivity(intent)
            importWordsDialog.dismiss(importWordsDialog.context)
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("ImportWords error:", e.localizedMessage, importWordsDialog.tag, e)
        }

    }
    /**
     * Starts ExportWordsActivity with export_type 1 and the dialog's glossary id as export_params.
     * Export is refused in floating mode, and also when the glossary has no items or no file hash.
     */
    private fun onExportWordsClick(view: View) {
        val wordsManageDialog = target as UserGlossaryItemManageDialog
        val glossary = payload as UserGlossary

        val useFloating = wordsManageDialog.useFloating
        if (useFloating) {
            val message = wordsManageDialog.context.getString(R.string.title_export_limit_app);
            CommonUtils.postShowMessage(useFloating, wordsManageDialog.context, message, Handler(Looper.getMainLooper()))
            return
        }
        // A glossary counts as empty when its item count is zero or its fileMd5 is null or blank.
        if (glossary.itemCount == 0 || glossary.fileMd5.isNullOrBlank()) {
            val message = wordsManageDialog.context.getString(R.string.title_export_empty)
            CommonUtils.postShowMessage(useFloating, wordsManageDialog.context, message, Handler(Looper.getMainLooper()))
            return
        }
        val intent = Intent(wordsManageDialog.context, ExportWordsActivity::class.java)
        if (useFloating) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("export_type", 1)
        intent.putExtra("export_params", wordsManageDialog.glossaryId)
        try {
            wordsManageDialog.context.startActivity(intent)
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("Export words error:", e.localizedMessage, wordsManageDialog.tag, e)
        }

    }


    /**
     * Replaces the 1-based line lineIndex of the glossary CSV with the new pair, then syncs the
     * file. A first pass rejects the edit if any other line has the same source text and stage. A
     * second pass copies every line, with the edited one substituted, renumbered from 1. Every
     * failure path, including exceptions, invokes resultCallback with false.
     */
    private fun writeModifiedWord(addWordsDialog: AddWordsDialog, glossaryId: Long, lineIndex: Int, srcWordsTrim: String,
                                  targetWordsTrim: String, usageStage: GlossaryWordsUsageStage,
            useFloating: Boolean) {
        val context = addWordsDialog.context
        val resultCallback = GlossaryWordsCallback(addWordsDialog, 0)
        try {
            Logger.info("UserGlossaryManager", *arrayOf<Any?>("modifyGlossaryWords, glossaryId:$glossaryId, line:$lineIndex, src:$srcWordsTrim, target:$targetWordsTrim, usageStage:$usageStage"))
            val words = (UserGlossaryManager.loadGlossaryWords(glossaryId, GlossaryWordsUsageStage.Translate) as List<GlossaryWordsAndLine>)
            // index is advanced before the comparison, so it holds the 1-based position of the
            // current line.
            var index = 0
            for (wordsAndLine in words) {
                index++
                if (wordsAndLine.lineSrcWords == srcWordsTrim && wordsAndLine.lineUsageStage == usageStage) {
                    if (index != lineIndex) {
                        val ss = context.getString(R.string.title_user_glossary_words_exists)
                        Handler(Looper.getMainLooper()).post(ToastRunnable(context, ss, useFloating, 1))
                        resultCallback.invoke(false)
                        return
                    }
                }
            }
            val newWords = ArrayList<GlossaryWordsAndLine>()
            index = 0
            var found = false
            for (wordsAndLine in words) {
                index++
                if (index == lineIndex) {
                    // The edited line takes the new source, target and stage but keeps its
                    // position.
                    newWords.add(GlossaryWordsAndLine(srcWordsTrim, targetWordsTrim, usageStage, index))
                    found = true
                } else {
                    newWords.add(GlossaryWordsAndLine(wordsAndLine.lineSrcWords, wordsAndLine.lineTargetWords, wordsAndLine.lineUsageStage, index))
                }
            }
            // If lineIndex is beyond the list, nothing is written.
            if (!found) {
                Logger.warn("UserGlossaryManager", "modifyGlossaryWords line not found:$lineIndex, glossaryId:$glossaryId")
                resultCallback.invoke(false)
                return
            }
            // The file is opened with append=false, which truncates it, so newWords must hold
            // every line or the others are lost.
            val glossaryFile = UserGlossaryManager.getGlossaryFile(UserManager.getUserBase().uid, glossaryId)
            // rewrite the whole file with the modified line
            FileOutputStream(glossaryFile, false).use { out ->
                OutputStreamWriter(out, "UTF-8").use { writer ->
                    val printer = CsvWriter(writer, CsvFormat.DEFAULT)
                    for (wordsAndLine in newWords) {
                        // Each record is written as source, target, stage value in the default CSV
                        // format, which quotes any field containing a comma, quote or line break.
                        printer.printRecord(wordsAndLine.lineSrcWords, wordsAndLine.lineTargetWords, wordsAndLine.lineUsageStage.value)
                    }
                    // The printer is flushed explicitly because it is never closed itself. The
                    // writer and stream close when their use blocks end.
                    printer.flush()
                    Logger.info("UserGlossaryManager", "modifyGlossaryWords, glossaryId:$glossaryId, src:$srcWordsTrim, target:$targetWordsTrim, usageStage:$usageStage")
                }
            }
            // The file is already rewritten before this lookup, so a missing glossary leaves the
            // new file on disk and still reports false.
            val userGlossary = UserGlossaryManager.findGlossaryById(glossaryId)
            if (userGlossary == null) {
                resultCallback.invoke(false)
                return
            }
            // resultCallback is passed on to OcrDownloadCallback along with the context, mode and
            // glossary id.
            UserGlossaryManager.rsyncFileToNet(userGlossary, OcrDownloadCallback(context, useFloating, glossaryId, resultCallback, 2))
        } catch (e: Exception) {
            // Any exception from loading, checking or writing is logged and reported as false;
            // nothing is rethrown.
            CommonUtils.logWithPrefix("modifyGlossaryWords error:", e.localizedMessage, "UserGlossaryManager", e)
            resultCallback.invoke(false)
        }

    }

    /**
     * Appends one pair as a new CSV record after rejecting an exact, case-sensitive match on
     * source text plus stage. A line with the same source under a different stage does not block
     * it.
     */
    private fun addWord(addWordsDialog: AddWordsDialog, glossaryId: Long, srcWordsTrim: String, targetWordsTrim: String,
                        usageStage: GlossaryWordsUsageStage, useFloating: Boolean) {
        // 检查是否存在
        val context = addWordsDialog.context
        // Every failure below invokes this callback with false.
        val resultCallback = GlossaryWordsCallback(addWordsDialog, 1)
        try {
            Logger.info("UserGlossaryManager", *arrayOf<Any?>("addGlossaryWords, glossaryId:$glossaryId, src:$srcWordsTrim, target:$targetWordsTrim, usageStage:$usageStage"))
            val words = (UserGlossaryManager.loadGlossaryWords(glossaryId, GlossaryWordsUsageStage.Translate) as List<GlossaryWordsAndLine>)
            for (wordsAndLine in words) {
                if (wordsAndLine.lineSrcWords == srcWordsTrim && wordsAndLine.lineUsageStage == usageStage) {
                    val ss = context.getString(R.string.title_user_glossary_words_exists)
                    // The duplicate message is posted to the main looper because this method may
                    // run on another thread.
                    Handler(Looper.getMainLooper()).post(ToastRunnable(context, ss, useFloating, 1))
                    resultCallback.invoke(false)
                    return
                }
            }
            val glossaryFile = UserGlossaryManager.getGlossaryFile(UserManager.getUserBase().uid, glossaryId)
            // Existing lines are kept, so the new pair becomes the last line, at 1-based position
            // equal to the previous count plus one.
            FileOutputStream(glossaryFile, true).use { out -> // 追写文件
                OutputStreamWriter(out, "UTF-8").use { writer ->
                    val printer = CsvWriter(writer, CsvFormat.DEFAULT)
                    // The record has the same three columns, in the same order, as the records
                    // written by writeModifiedWord.
                    printer.printRecord(srcWordsTrim, targetWordsTrim, usageStage.value)
                    printer.flush()
                    Logger.info("UserGlossaryManager", "addGlossaryWords src:$srcWordsTrim, target:$targetWordsTrim, usageStage:$usageStage")
                }
            }
            // The record is appended before this lookup, so a missing glossary leaves the new line
            // on disk while reporting false.
            val userGlossary = UserGlossaryManager.findGlossaryById(glossaryId)
            if (userGlossary == null) {
                resultCallback.invoke(false)
                return
            }
            // The appended file is handed to rsyncFileToNet, with resultCallback wrapped in an
            // OcrDownloadCallback.
            UserGlossaryManager.rsyncFileToNet(userGlossary, OcrDownloadCallback(context, useFloating, glossaryId, resultCallback, 1))
        } catch (e: Exception) {
            CommonUtils.logWithPrefix("addGlossaryWords error:", e.localizedMessage, "UserGlossaryManager", e)
            // Exceptions from loading, checking or writing are logged and reported as false;
            // nothing is rethrown.
            resultCallback.invoke(false)
        }

    }
}
