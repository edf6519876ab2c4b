/*
 * Runs one of two jobs against a CameraTransPreviewActivity, chosen by taskId. Task 0 writes a
 * flag to MMKV and installs a CameraTransResultConsumer while the activity is still alive. Any
 * other id waits for the activity's camera provider, then builds a preview use case and an
 * image-capture use case and binds both to the activity's lifecycle with a lens-facing selector.
 * The activity is shared state: its preview, imageCapture and camera fields are written here, and
 * preview must be stored before binding because the bind call reads it back from the activity.
 */
package app.calsato

import android.os.Build
import android.util.Size
import android.view.Display
import android.view.WindowManager
import androidx.camera.view.PreviewView
import app.activity.Logger
import app.database.dao.MmkvHolder
import app.locale.AppUtils
import cameracore.CameraSelector
import cameracore.UseCaseBuilder
import cameraimpl.ImageCaptureConfig
import cameraimpl.ImageOutputConfig
import cameraimpl.LensFacingCameraFilter
import checks.ArgumentChecks
import com.ixbebex.ui.camera_trans.CameraTransPreviewActivity
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraBindTask(
    val activity: CameraTransPreviewActivity,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                MmkvHolder.mMMKV.putBoolean("has_notice_gallery_permission", true)
                // The flag is written whatever the activity state, but the consumer is only
                // attached when the activity is neither destroyed nor finishing.
                if (!activity.isDestroyed && !activity.isFinishing()) {
                    activity.setResultConsumer(CameraTransResultConsumer(activity, 1))
                }
            }

            else -> {
                // get() blocks the calling thread until the provider future completes; a null
                // result throws through the !! assertion.
                val cameraProvider = activity.cameraProviderFuture.get()!!
                // CameraX 选择器：限定使用后置摄像头
                val cameraXSelector =
                    CameraSelector(linkedSetOf(LensFacingCameraFilter(1)))
                // 获取屏幕尺寸，用于设置摄像头分辨率
                val display: Display
                // On API 30 and above the activity's own display is used and asserted non-null;
                // older releases fall back to the WindowManager default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    display = activity.getDisplay()!!
                } else {
                    val wm = activity.getSystemService("window") as WindowManager
                    display = wm.defaultDisplay
                }
                val screenWidth: Int = display.width
                val screenHeight: Int = display.height

                // 计算屏幕宽高比
                val maxScreen: Double = max(screenWidth, screenHeight).toDouble()
                val minScreen: Double = min(screenWidth, screenHeight).toDouble()
                val ratio4by3 = maxScreen / minScreen

                // 与常见摄像头宽高比 (4:3 或 16:9) 的差值
                abs(ratio4by3 - 1.3333333333333333)
                abs(ratio4by3 - 1.7777777777777777)
                val binding = activity.binding
                // PreviewView 用于在屏幕上显示摄像头画面
                val cameraPreview = binding.previewView as PreviewView

                // The preview is saved on the activity before binding, since bindToLifecycle below
                // passes activity.preview rather than this local.
                val previewConfig = UseCaseBuilder(2).buildPreview()
                activity.preview = previewConfig
                // 将预览输出绑定到 PreviewView，实现画面显示
                previewConfig.setSurfaceProvider(cameraPreview.getSurfaceProvider())

                // 手机当前旋转角度，用于控制拍照输出的方向 (例如竖屏/横屏)
                val imgRotation = AppUtils.getCurrentRotation()

                // 拍照用的配置
                val cameraBuilder = UseCaseBuilder(1)
                // Options are written into the builder's mutable config before buildImageCapture,
                // so the built ImageCapture picks them up; options added after the build would not
                // reach it.
                val cameraConfig = cameraBuilder.mutableConfig
                // 拍照模式：最小延迟优先
                cameraConfig.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 1)
                // 闪光灯：开启或关闭
                cameraConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, if (activity.flashEnabled) 1 else 2)
                // 拍照质量（JPEG 压缩比）
                val requestedJpegQuality = 90
                // Rejects a quality outside 1..100 before it is stored; the fixed 90 always
                // passes.
                ArgumentChecks.checkInRange(requestedJpegQuality, "jpegQuality", 1, 100)
                cameraConfig.insertOption(ImageCaptureConfig.OPTION_JPEG_COMPRESSION_QUALITY, requestedJpegQuality)
                // 按钮拍照时的旋转方向
                cameraConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, imgRotation)
                // 目标分辨率：按屏幕大小设置
                val targetSize = Size(display.width, display.height)
                // The size keeps the display's current width and height order, so a 1080x2400
                // portrait screen requests Size(1080, 2400).
                cameraConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, targetSize)

                // 创建拍照配置（ImageCapture）
                val imageCapture = cameraBuilder.buildImageCapture()
                activity.imageCapture = imageCapture

                // Any Throwable is logged instead of thrown; on failure activity.camera keeps its
                // previous value while preview and imageCapture are already set.
                try {
                    // 绑定摄像头生命周期（绑定 Activity）
                    activity.camera = cameraProvider.bindToLifecycle(
                        activity,
                        cameraXSelector,
                        activity.preview,
                        imageCapture
                    )
                } catch (t: Throwable) {
                    // 捕获异常，避免崩溃
                    Logger.error(
                        "CameraTransPreviewActivity",
                        "bindToLifecycle error:$t",
                        t
                    )
                }
            }
        }
    }
}
