package app.floating.observer

import app.activity.Logger
import app.task4.FlowDefaults
import com.ixbebex.a11y.CaptureAccessibilityService
import java.util.Timer
import java.util.concurrent.Executors

/**
 * The accessibility capture service's counterpart of FloatingWindowObserver: kind 0 reacts to the
 * show-window flag (recognition runs while the window shows), kind 1 to quit.
 */
class CaptureObserver(
    val service: CaptureAccessibilityService,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        // A value that isn't a Boolean throws here.
        val show = value as Boolean
        when (kind) {
            0 -> {
                Logger.info(CaptureAccessibilityService.TAG, "observe isShowWindow changed, isShowWindow:$show, recognitionMode:${FlowDefaults.ocrEngineState.value}")
                if (show) {
                    // Made only when absent, so repeated shows reuse one executor.
                    if (service.executor == null) {
                        service.executor = Executors.newSingleThreadExecutor()
                    }
                    service.running = true
                    // The tick that captures the active window after new accessibility events;
                    // stopRecognition cancels it.
                    service.timer?.cancel()
                    // Runs at once, then every 500 ms.
                    service.timer = Timer().also { it.schedule(MultiTimerTask(service, 0), 0L, 500L) }
                } else {
                    service.stopRecognition()
                }
            }
            else -> {
                Logger.info(CaptureAccessibilityService.TAG, "observe quitApp changed, value:$show")
                // Only a true quit stops recognition; false does nothing.
                if (show) {
                    service.stopRecognition()
                }
            }
        }
        // The return value carries nothing; it only fits the function type.
        return Unit
    }
}
