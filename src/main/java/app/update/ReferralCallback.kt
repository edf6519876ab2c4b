/*
 * Routes many unrelated two-argument callbacks through one class: the `kind` fixed at construction
 * picks a branch, which casts `target`, `p1` and `p2` to that branch's types and acts on them. The
 * branches cover installing a downloaded APK, reacting to coin purchase results, resizing and
 * saving the width of a floating result window, saving a recognition area, showing result text,
 * checking screen captures before they reach a translation job or the CyreRelManager flow,
 * starting gRPC calls, and searching text for delimiters. The class keeps no state beyond its two
 * constructor fields. Shared state it changes lives in singletons such as CyreRelManager,
 * MmkvHolder and BaseDataBinderMapper.
 */
package app.update

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.activity.Logger
import app.adapter.PurchaseCoinsEmbedFragment
import app.capture.permission.BaseApplication
import app.util3.BaseDataBinderMapper
import app.database.dao.MmkvHolder
import app.helper.CommonUtils
import app.json.GsonHolder
import app.ocr.callbacks.DispatchFunction
import functions.ResultCallback2
import app.ocr.job.BaseTransJob
import app.overlay.CyreRelResultWindow
import app.overlay.CyreRelSelectWindow
import app.overlay.FloatIxvaVexResultWindow
import app.bubble.BubbleUtils
import user.UserManager
import app.task3.TaskContinuation
import app.task4.TaskRunnable
import app.translate.CommonManager
import a11y.cyrerel.CyreRelManager
import a11y.cyrerel.ScreenshotCallback
import builders.ChannelCallFactoryLite
import builders.CustomerServiceGrpc
import builders.GlossaryAsyncStubFactory
import builders.IntentFilterWrapperB
import builders.OrderPayStatus
import builders.TransServiceGrpc
import builders.UserServiceGrpc
import com.ixbebex.a11y.FloatingWindowService
import com.ixbebex.i18n.R
import com.ixbebex.proto.AnonymousTransRequestV2
import com.ixbebex.proto.CoinOrderInfo
import com.ixbebex.proto.IntelligentTranslationRequest
import com.ixbebex.proto.OrderStatusQueryRequest
import com.ixbebex.proto.PurchaseCoinOrderRequest
import com.ixbebex.proto.TransRequestV2
import io.grpc.ClientCall
import io.grpc.stub.ClientCalls
import io.grpc.stub.StreamObserver
import net.selvovia.grpc.TranslateRequest
import net.selvovia.grpc.UsabilityCheckRequest
import app.callback.ResultCallbackWrapper
import api.messages.SelvoViaServiceGrpc
import api.messages.ProxyCallBuilder
import databinding.FragmentAccountFreeIntroBinding
import app.draviren.DraviRenMainFragment
import app.calsato.ActivityBitmap
import account.coins.AccountFreeIntroFragment
import java.io.File

/**
 * A single ResultCallback2 whose behaviour depends entirely on `kind`. Any branch throws
 * ClassCastException if `target` or an argument does not have the type that branch expects, so the
 * creator of each instance must pair `kind` with a matching target and call-site arguments.
 */
class ReferralCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ResultCallback2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = target as FragmentActivity
                val success = p1 as Boolean
                val apkFile = p2 as File?
                if (success && apkFile != null) {
                    AppUpdateManager.installApk(activity, apkFile)
                }
            }
            // Handles the result of a coin order query. The error toast and the success toast are
            // checked independently, so a non-null error does not stop a paid order from being
            // reported.
            1 -> {
                val fragment = target as PurchaseCoinsEmbedFragment
                val orderInfo = p1 as CoinOrderInfo?
                val error = p2 as Throwable?

                if (error != null) {
                    BubbleUtils.showLongToast(
                        fragment.getString(R.string.tips_api_error),
                        false
                    )
                }
                // Only an order whose status is PAY_SUCCESS counts. A null order, or any other
                // status, shows nothing more.
                if (orderInfo != null && orderInfo.orderPayStatus == OrderPayStatus.PAY_SUCCESS) {
                    val context = fragment.requireContext()
                    val text = BaseApplication.currentApp!!
                        .getString(R.string.tips_purchase_coins_success)

                    val toast = Toast(context)
                    // Inflates the custom toast layout and binds it to `toast`. The returned view
                    // is cast to TextView, which requires `R.id.txt_message` to be the view that
                    // comes back.
                    val view: TextView = CommonUtils.inflateToastView(
                        context,
                        R.layout.layout_toast,
                        null,
                        toast,
                        R.id.txt_message
                    ) as TextView
                    view.text = text
                    CommonUtils.showToast(toast, Gravity.CENTER, 0, 0, 1)
                    // After a successful purchase, calls UserManager's queryRemaining
                    // default-argument entry, passing a DispatchFunction of kind 17 and mask 1.
                    UserManager.`queryRemaining$default`(UserManager.INSTANCE, DispatchFunction(17), 1)
                }
            }
            // Resizes the floating result window horizontally. `p1` is the drag delta in pixels
            // and is added to the current width.
            2 -> {
                val resultWindow = target as CyreRelResultWindow
                val dx = p1 as Int
                resultWindow.setFullWidth()
                // Example: screen width 1080, window x 100, width 600, dx 500 gives 100 + 600 +
                // 500 = 1200, which is at least 1080, so the width becomes 1080 - 100 = 980. The
                // minimum in the other branch does not apply in this case.
                val nextWidth =
                    if (resultWindow.rootView!!.x + resultWindow.rootView!!.width + dx >= CommonManager.windowSize.x) {
                        // Window would reach past the screen edge; clamp it to the screen.
                        CommonManager.windowSize.x - resultWindow.rootView!!.x.toInt()
                    } else {
                        var w = dx + resultWindow.rootView!!.width
                        // The lower bound is `minHeight` scaled by density. Example: with
                        // minHeight 120 and density 2.0, shrinking by dx = -500 from width 600
                        // gives 100, which is raised to 240.
                        if (w < (resultWindow.minHeight * CommonManager.density).toInt()) {
                            w = (resultWindow.minHeight * CommonManager.density).toInt()
                        }
                        w
                    }
                // The new width is written into the shared layout params first. Both the
                // WindowManager update and the saved config read from those params or from
                // `nextWidth`.
                resultWindow.layoutParams!!.width = nextWidth
                // WindowManager.updateViewLayout throws for a view that is not attached to a
                // window, so the update runs only when the root view has a window token or is
                // attached. Otherwise only the params and the config change.
                if (resultWindow.rootView!!.windowToken != null || resultWindow.rootView!!.isAttachedToWindow()) {
                    val windowManager =
                        resultWindow.floatingService.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    windowManager.updateViewLayout(resultWindow.rootView, resultWindow.layoutParams!!)
                }
                resultWindow.cyreRelConfig.setPopupWindowWidth(nextWidth)
                // Persist the updated config and keep it as the current one.
                val config = resultWindow.cyreRelConfig
                // The config is serialized after `setPopupWindowWidth`, so the JSON stored under
                // "auto_trans_config" already holds the new width.
                val json = GsonHolder.getGson().toJson(config)
                MmkvHolder.mMMKV.putString("auto_trans_config", json)
                Logger.d("CyreRelConfigManager", "save CyreRelConfig : " + json)
                BaseDataBinderMapper.cyreRelConfig = config
            }
            // Handles the outcome of saving a recognition area. When `p1` is false nothing
            // happens, and the previously selected id stays in place.
            3 -> {
                val recognitionAreaHistoryManager = target as CyreRelSelectWindow
                val res = p1 as Boolean
                val areaId = p2 as Long?
                if (res) {
                    recognitionAreaHistoryManager.selectedAreaId = areaId
                    Logger.d(
                        "CyreRelSelectWindow",
                        "insert recognitionArea:" + areaId
                    )
                    BubbleUtils.showLongToast(
                        recognitionAreaHistoryManager.service.getString(R.string.label_saved),
                        true
                    )
                    // Resubscribes after the selected id is set, so the refreshed list is loaded
                    // with the new selection already in place.
                    CyreRelSelectWindow.subscribeRecognitionAreas(recognitionAreaHistoryManager)
                }
            }

            // Writes `p1` into the result TextView. `p2` is read but does not affect what is
            // shown.
            4 -> {
                val resultWindow = target as FloatIxvaVexResultWindow
                val result = p1 as String?
                val error = p2 as Throwable?
                resultWindow.rootView!!.findViewById<TextView>(
                    R.id.resultText
                ).setText(result)
            }

            // Checks a screen capture before handing it to the job. Every failure path calls
            // `finishJob` with null and code 3 and returns early, so `onCaptured` runs only for a
            // non-empty bitmap.
            5 -> {
                val jobPendingListHolder = target as BaseTransJob
                val image = p1 as Bitmap?
                val errCode = p2 as Int?

                if (jobPendingListHolder.currentRecord == null) {
                    // With no current record, the job is finished even if a valid image arrived.
                    BaseTransJob.finishJob(jobPendingListHolder, null, 3)
                } else {
                    // Error codes 1, 4 and 5 each get their own log line and toast. Any other
                    // code, or a null code, falls through to the general empty-image check below.
                    if (image == null) {
                        if (errCode != null && errCode == 1) {
                            Logger.w(
                                jobPendingListHolder.tag,
                                "image == null, invalid MediaProjection"
                            )
                            FloatingWindowService.instance!!.controller!!
                                .sendToast(
                                    FloatingWindowService.instance!!
                                        .getString(R.string.title_mediaprojection_restart_guide) + ", err_code:" + errCode
                                )
                            BaseTransJob.finishJob(jobPendingListHolder, null, 3)
                            return kotlin.Unit
                        } else if (errCode != null && errCode == 4) {
                            Logger.w(
                                jobPendingListHolder.tag,
                                "image == null, invalid wait image timeout"
                            )
                            FloatingWindowService.instance!!.controller!!
                                .sendToast(
                                    FloatingWindowService.instance!!
                                        .getString(R.string.title_capture_error_timeout) + ", err_code:" + errCode
                                )
                            BaseTransJob.finishJob(jobPendingListHolder, null, 3)
                            return kotlin.Unit
                        } else if (errCode != null && errCode == 5) {
                            Logger.w(
                                jobPendingListHolder.tag,
                                "image == null, Media Projection Content Invisible"
                            )
                            // For code 5, jobs of type 4 finish without a toast. The job is still
                            // finished with code 3.
                            if (jobPendingListHolder.jobType != 4) {
                                FloatingWindowService.instance!!.controller!!.sendToast(
                                    FloatingWindowService.instance!!.getString(
                                        R.string.title_capture_error_media_projection_content_invisible
                                    )
                                )
                            }
                            BaseTransJob.finishJob(jobPendingListHolder, null, 3)
                            return kotlin.Unit
                        }
                    }
                    // Also rejects a bitmap that is present but zero-sized. Example: a 0x1080
                    // image is logged as invalid and finishes the job with code 3, just like a
                    // null image.
                    if (image == null || image.width == 0 ||
                        image.height == 0
                    ) {
                        Logger.w(jobPendingListHolder.tag, "image == null, cancel capture.")

                        if (jobPendingListHolder.jobType != 4) {
                            FloatingWindowService.instance!!.controller!!.sendToast(
                                FloatingWindowService.instance!!.getString(
                                    R.string.title_capture_error_invalid_v2
                                )
                            )
                        }

                        BaseTransJob.finishJob(jobPendingListHolder, null, 3)
                        return kotlin.Unit
                    }

                    jobPendingListHolder.onCaptured(image)
                }
            }

            // Delivers a capture to the CyreRelManager flow. If that flow is stopped or paused,
            // the image is dropped and `finishTrans` is called instead of `screenshotCallback`.
            6 -> {
                val screenshotCallback = target as ScreenshotCallback
                val image = p1 as Bitmap?
                val errCode = p2 as Int?
                if (CyreRelManager.stopped || CyreRelManager.paused) {
                    CyreRelManager.finishTrans()
                } else {
                    var localImage = image
                    // Only a null image with error code 4 may reuse the cached bitmap. It is then
                    // passed along together with code 4, so the receiver can still tell that the
                    // capture did not yield a new image.
                    if (localImage == null && errCode != null && errCode == 4) {
                        // Reuse the cached screenshot when available.
                        val screenBitmap: Bitmap? = CyreRelManager.originalBitmap
                        if (screenBitmap != null && !screenBitmap.isRecycled) {
                            screenshotCallback.invoke(screenBitmap, errCode)
                            return kotlin.Unit
                        }
                    }
                    // Reached with a null or empty image when no usable cached bitmap exists, or
                    // for any other error code. In that case the callback gets null for both
                    // values.
                    if (localImage == null || localImage.width == 0 || localImage.height == 0) {
                        Logger.e(
                            "A11yModeAutoTransManager",
                            "image == null, mSelectRect:" + CyreRelManager.originalTextRect
                        )
                        screenshotCallback.invoke(null, null)
                    } else {
                        // Recycles the previously cached bitmap before replacing the reference, so
                        // only the newest capture stays alive in `originalBitmap`.
                        val screenBitmap2: Bitmap? = CyreRelManager.originalBitmap
                        if (screenBitmap2 != null && !screenBitmap2.isRecycled) {
                            screenBitmap2.recycle()
                        }
                        CyreRelManager.originalBitmap = localImage
                        // The new image is cached first and then delivered, so the receiver and
                        // `originalBitmap` refer to the same bitmap.
                        screenshotCallback.invoke(localImage, errCode)
                    }
                }
            }

            // Opens a bidirectional stream on the CustomerServiceGrpc method, with replies going
            // to `observer`. The returned request observer is then passed to a TaskRunnable of
            // kind 14 together with `task`.
            7 -> {
                val task = target as TaskContinuation
                val service = p1 as ChannelCallFactoryLite
                val observer = p2 as StreamObserver<Any?>

                val requestObserver = ClientCalls.asyncBidiStreamingCall(
                    service.channel.newCall(
                        CustomerServiceGrpc.getWaitingConversationMsgStreamMethod(),
                        service.callOptions
                    ) as ClientCall<Any?, Any?>, observer
                )
                // Posting to the main looper makes the TaskRunnable run later on the main thread,
                // after `invoke` has returned, whatever thread called it.
                Handler(Looper.getMainLooper()).post(TaskRunnable(14, requestObserver, task))
            }

            // Kinds 8 to 15, except 13, follow one pattern. `target` is the single request
            // message, `p1` supplies the channel and call options, and `p2` receives the streamed
            // responses. The call starts asynchronously and `invoke` returns at once.
            8 -> {
                val localRequest = target as AnonymousTransRequestV2
                val stub = p1 as IntentFilterWrapperB
                val responseObserver = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub.channel.newCall(
                        TransServiceGrpc.getAnonymousTransV2Method(),
                        stub.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, responseObserver
                )
            }

            // Same pattern as kind 8, but uses the TransV2 method with a TransRequestV2.
            9 -> {
                val localRequest = target as TransRequestV2
                val stub = p1 as IntentFilterWrapperB
                val responseObserver = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub.channel.newCall(
                        TransServiceGrpc.getTransV2Method(),
                        stub.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, responseObserver
                )
            }

            // Same pattern, but uses the IntelligentTranslationV2 method.
            10 -> {
                val localRequest = target as IntelligentTranslationRequest
                val stub = p1 as IntentFilterWrapperB
                val responseObserver = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub.channel.newCall(
                        TransServiceGrpc.getIntelligentTranslationV2Method(),
                        stub.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, responseObserver
                )
            }

            // Sends a PurchaseCoinOrderRequest over the UserServiceGrpc purchase-order status
            // method, with the channel taken from the GlossaryAsyncStubFactory.
            11 -> {
                val request = target as PurchaseCoinOrderRequest
                val stub1 = p1 as GlossaryAsyncStubFactory
                val observer1 = p2 as StreamObserver<Any?>

                ClientCalls.asyncServerStreamingCall(
                    stub1.channel.newCall(
                        UserServiceGrpc.getPurchaseCoinOrderStatusQueryMethod(),
                        stub1.callOptions
                    ) as ClientCall<Any?, Any?>, request, observer1
                )
            }

            // Same pattern, but uses UserServiceGrpc's order status method with an
            // OrderStatusQueryRequest.
            12 -> {
                val localRequest = target as OrderStatusQueryRequest
                val stub1 = p1 as GlossaryAsyncStubFactory
                val observer1 = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub1.channel.newCall(
                        UserServiceGrpc.getOrderStatusQueryMethod(),
                        stub1.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, observer1
                )
            }

            // Reports a failure to the wrapper. `p2` must be a non-null Throwable, because the
            // cast is to a non-null type.
            13 -> {
                val callback1 = target as ResultCallbackWrapper<*>
                val task1 = p1 as Pair<*, *>
                val error1 = p2 as Throwable

                // `onError` is called before `onDone`, so the wrapper sees the error before it is
                // told the call has finished.
                callback1.onError(error1)
                callback1.onDone()
            }

            // Same streaming pattern against SelvoViaServiceGrpc, using its usability-check method
            // and a ProxyCallBuilder for the channel.
            14 -> {
                val localRequest = target as UsabilityCheckRequest
                val stub2 = p1 as ProxyCallBuilder
                val responseObserver = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub2.channel.newCall(
                        SelvoViaServiceGrpc.getUsabilityCheckMethod(),
                        stub2.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, responseObserver
                )
            }

            // Same pattern, but uses the SelvoViaServiceGrpc translate method.
            15 -> {
                val localRequest = target as TranslateRequest
                val stub2 = p1 as ProxyCallBuilder
                val responseObserver = p2 as StreamObserver<Any?>
                ClientCalls.asyncServerStreamingCall(
                    stub2.channel.newCall(
                        SelvoViaServiceGrpc.getTranslateMethod(),
                        stub2.callOptions
                    ) as ClientCall<Any?, Any?>, localRequest, responseObserver
                )
            }

            16 -> {
                val localFragment = target as DraviRenMainFragment
                // A null `p1` falls back to "en" before `translate` is called. The error in `p2`
                // is not consulted.
                val result = p1 as String?
                val error = p2 as Throwable?
                localFragment.translate(result ?: "en")
            }

            // Casts its target and both arguments but changes no state.
            17 -> {
                val activityBitmap = target as ActivityBitmap
                val requestId = p1 as String
                val ocrSrcLangCode = p2 as String

                "call itemOcrFinished, recordId:" + requestId
            }

            // Refreshes the account intro screen after a result. `p1` says whether new coins were
            // bought and `p2` whether the referral code view should be hidden.
            18 -> {
                val detail = target as AccountFreeIntroFragment
                val hasPurchasedNewCoins = p1 as Boolean
                val hasGestureNavigationChange = p2 as Boolean

                // Nothing is touched while the fragment is being removed or is detached. This
                // keeps the branch from reaching into a fragment that is leaving.
                if (!detail.isRemoving && !detail.isDetached) {
                    if (hasGestureNavigationChange) {
                        val binding: FragmentAccountFreeIntroBinding = detail.binding!!
                        (binding.useReferralCodeView as TextView)
                            .setVisibility(View.GONE)
                    }
                    if (hasPurchasedNewCoins) {
                        UserManager.refreshUserExt(null)
                    }
                }
            }

            // Finds the next single-character delimiter at or after `currentIndex`, matching case
            // exactly. Example: delimiters [',', '-'], text "a,b-c", index 2 gives the '-' at 3,
            // so the result is Pair(3, 1).
            19 -> {
                val delimiters = target as CharArray
                val text = p1 as CharSequence
                val currentIndex = p2 as Int

                // A start index past the end of the text finds nothing, and the branch returns
                // null.
                val index = text.indexOfAny(delimiters, currentIndex, false)
                return if (index >= 0) {
                    Pair(index, 1)
                } else {
                    null
                }
            }

            else -> {
                // The fallback for any other `kind`: searches for string delimiters from
                // `currentIndex`, matching case exactly.
                val delimiters = target as List<String>
                val text = p1 as CharSequence
                val currentIndex = p2 as Int
                // Example: delimiters ["ab", "c"] and text "xxabc" from index 0 find "ab" at 2, so
                // the result is Pair(2, 2). With no match, the elvis operator returns null
                // straight out of `invoke`.
                val findResult =
                    text.findAnyOf(delimiters, currentIndex, false)
                        ?: return null
                return Pair(findResult.first, findResult.second.length)
            }
        }

        // Reached by every branch that does not return earlier, which covers all kinds from 0 to
        // 18 that complete normally.
        return Unit
    }
}
