/*
 * Runs one of several actions on a FloatMiniWindow, chosen by actionId when the runnable executes.
 * Action 0 marks the window collapsed and moves drag handling from the root to the mini button.
 * Action 1 hides the spinner. Action 2 animates the collapsed bubble toward a screen edge through
 * BubbleExpandListener. Any other id calls PremiumFeatureActions.startCyreRel. Action 2 proceeds
 * only while collapsed is true, which is the state action 0 sets.
 */
package app.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.WindowManager
import app.activity.DensityUtils
import app.locale.AppUtils
import user.UserManager
import app.task4.PremiumFeatureActions
import app.task4.SettingsDefaults
import app.translate.CommonManager
import com.ixbebex.i18n.R

class FloatWindowRunnable(
    private val owner: FloatMiniWindow,
    private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                owner.collapsed = true
                val service = owner.service
                // 安全移除可能残留的旧 controller
                owner.rootView?.setOnTouchListener(null)
                // 折叠后，为漂浮 icon 设置触摸监听
                val wrapView = owner.rootView?.findViewById<View>(R.id.miniButtonWrap)
                // Needs the service controller, root view and layout params to be non-null, since
                // the !! throws otherwise. If the layout has no miniButtonWrap, the window ends up
                // with no touch listener at all.
                if (wrapView != null) {
                    wrapView.setOnTouchListener(
                        FloatingViewTouchListener(
                            service,
                            service.controller!!,
                            service.applicationContext,
                            owner.rootView!!,
                            owner.layoutParams!!,
                            owner
                        )
                    )
                }
            }

            1 -> owner.hideSpinner()

            2 -> {
                // Ignored unless the window is collapsed.
                if (!owner.collapsed) return

                val service = owner.service
                val abilitySettings = service.service
                val windowManager = abilitySettings
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val rootView = owner.rootView ?: return

                // 1. 记录气泡开始的坐标
                val position = IntArray(2).also { rootView.getLocationOnScreen(it) }
                // The screen x of the bubble's left edge is the animation's start value.
                val bubbleStartX = position[0]

                // 2. 准备展开后的数据
                val bubbleFontSize = if (UserManager.hasPremiumOrTrial()) {
                    (SettingsDefaults.angleDegrees.value!! as Number).toInt().toFloat()
                } else {
                    45f
                }

                // 气泡宽度 35dp
                val bubbleWidth: Int = DensityUtils.dpToPx(service, 35f)

                val displayMetrics = AppUtils.getScreenBounds(service.baseContext)
                val screenWidth = displayMetrics.width()
                val center = screenWidth / 2
                val offset = DensityUtils.dpToPx(service, bubbleFontSize / 2 + 20 + 10)

                // 判断气泡是在屏幕左侧还是右侧
                val isLeftSide = bubbleStartX <= center - offset

                // 根据屏幕状态计算贴边的目标 X
                val notchState = AppUtils.currentNotchState
                // In notch states 1 and 3 the right-hand target moves further in by
                // statusBarHeight, and in state 3 also by mbh; the left target is always 0.
                val targetX = when (notchState) {
                    1 -> if (isLeftSide) 0 else screenWidth - bubbleWidth - CommonManager.statusBarHeight
                    3 -> if (isLeftSide) 0 else screenWidth - bubbleWidth - CommonManager.mbh - CommonManager.statusBarHeight
                    else -> if (isLeftSide) 0 else screenWidth - bubbleWidth
                }

                // 3. 创建动画
                val animator = ValueAnimator.ofInt(bubbleStartX, targetX)
                animator.duration = 500L

                // BubbleExpandListener receives each frame value over the 500 ms run, along with
                // the target, side, sizes and window manager.
                animator.addUpdateListener(
                    BubbleExpandListener(
                        owner,
                        targetX,
                        isLeftSide,
                        rootView,
                        bubbleFontSize,
                        windowManager,
                        bubbleWidth
                    )
                )
                animator.start()
            }

            else -> PremiumFeatureActions.instance.startCyreRel(owner.service)
        }
    }
}
