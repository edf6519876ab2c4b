/*
 * One object stands in for many unrelated callback interfaces, and the constructor value kind
 * picks the branch taken in handle, onApplyWindowInsets, the two-argument apply and run. The other
 * overrides behave the same for every kind. kind is the only own state and is fixed at
 * construction. run reads FlowDefaults and AppState afresh on each call.
 */
package app.mocr

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.dialog.IpRegionManager
import app.ocr.OcrPartnerNet
import app.task4.FlowDefaults
import app.translate.AppState
import app.callback.ResultCallbackWrapper
import codec.Encoder
import com.ixbebex.model.OcrEngineType
import com.ixbebex.db.entity.GalriMexItem
import com.ixbebex.db.entity.OcrServerItem
import com.huawei.hms.network.embedded.ba
import com.huawei.hms.network.embedded.da
import com.huawei.hms.network.embedded.l9
import com.huawei.hms.network.embedded.w8
import com.huawei.hms.network.embedded.z9
import com.uber.autodispose.lifecycle.LifecycleEndedException
import events.Callback
import functions.ActionCallback as EventMapper
import functions.PairCombiner
import handlers.ResultHandler
import tasks.TaskRunner
import tracking.RequestTracker
import galrimex.GalriMexNet
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat
import java.net.InetAddress

class ScreenTaskRouter(
    val kind: Int,
) : PairCombiner,
    InsetsListener,
    ResultHandler,
    EventMapper,
    Callback,
    TaskRunner,
    Encoder,
    RequestTracker,
    l9,
    w8 {
    /**
     * Casts the response to an InetAddress array and returns element 0, so an empty array throws
     * an index exception and any other type throws ClassCastException.
     */
    override fun firstAddress(response: Any?): Any = (response as Array<InetAddress>)[0]
    override fun lookup(hostname: String): List<InetAddress> = l9.a(hostname)
    override fun handle(result: ResultCallbackWrapper<*>) =
        when (kind) {
            // Kind 5 goes to deliverRegionLater, every other kind to deliverRegion.
            5 -> IpRegionManager.deliverRegionLater(result)
            else -> {
                IpRegionManager.deliverRegion(result)
            }
        }

    override fun apply(t: Any): Any =
        when (t as Lifecycle.Event) {
            Lifecycle.Event.ON_CREATE -> Lifecycle.Event.ON_DESTROY
            Lifecycle.Event.ON_START -> Lifecycle.Event.ON_STOP
            Lifecycle.Event.ON_RESUME -> Lifecycle.Event.ON_PAUSE
            Lifecycle.Event.ON_PAUSE -> Lifecycle.Event.ON_STOP
            else -> throw LifecycleEndedException("Lifecycle has ended! Last event was $t")
        }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Kinds 1 to 4 put inset type 2 into margins, kind 7 into padding, kind 20 puts type 1
        // into padding, and any other kind puts type 1 into margins; margin branches throw if the
        // layout params are not MarginLayoutParams.
        when (kind) {
            1 -> {
                val f = insets.getInsets(2)
                (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(f.left, f.top, f.right, f.bottom)
                return insets
            }
            2 -> {
                val f = insets.getInsets(2)
                (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(f.left, f.top, f.right, f.bottom)
                return insets
            }
            3 -> {
                val f = insets.getInsets(2)
                (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(f.left, f.top, f.right, f.bottom)
                return insets
            }
            4 -> {
                val f = insets.getInsets(2)
                (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(f.left, f.top, f.right, f.bottom)
                return insets
            }
            7 -> {
                val f = insets.getInsets(2)
                v.setPadding(f.left, f.top, f.right, f.bottom)
                return insets
            }
            20 -> {
                val f = insets.getInsets(1)
                v.setPadding(f.left, f.top, f.right, f.bottom)
                return insets
            }
            else -> {
                val f = insets.getInsets(1)
                (v.layoutParams as ViewGroup.MarginLayoutParams).setMargins(f.left, f.top, f.right, f.bottom)
                return insets
            }
        }
    }

    override fun apply(
        t: Any,
        u: Any,
    ): Any =
        when (kind) {
            8 -> {
                val prev = t as Boolean
                val cur = u as Boolean
                // True only when both flags are true.
                prev && cur
            }
            22 -> {
                val t = t as Throwable
                val u = u as Int
                // Only an IllegalStateException with u at most 8 is absorbed, returning u; for
                // example u 3 yields 3, while u 9 or any other throwable rethrows t. The else
                // branch behaves the same.
                if (t !is IllegalStateException || u > 8) throw t
                u
            }
            else -> {
                val t = t as Throwable
                val u = u as Int
                if (t !is IllegalStateException || u > 8) throw t
                u
            }
        }

    override fun onNothing() {}

    override fun run() {
        when (kind) {
            9, 10 -> {
                // Always disconnects first, then reconnects only for the IxbebexWindowsEdition
                // engine with a stored server URL; otherwise it stays disconnected.
                OcrPartnerNet.disconnect()
                if (AppState.ocrEngine.ocrEngineType == OcrEngineType.IxbebexWindowsEdition) {
                    val item = FlowDefaults.ocrServerState.value as OcrServerItem?
                    if (item?.url != null) {
                        OcrPartnerNet.connect(item.url)
                    }
                }
            }
            else -> {
                // Releases first, then re-initializes only when the page index is 100 and a stored
                // URL exists, so a null or different index leaves it released.
                GalriMexNet.release()
                val idx = FlowDefaults.pageIndexState.value
                if (idx != null && idx == 100) {
                    val item = FlowDefaults.galriMexState.value as GalriMexItem?
                    if (item?.url != null) {
                        GalriMexNet.init(item.url, null)
                    }
                }
            }
        }
    }

    override fun b(
        t: da,
        u: ba,
    ): z9 = w8.a(t, u)
}
