/*
 * Holds the game controller settings: an on/off switch, a modifier key defaulting to L1,
 * action-to-keycode bindings, and an optional auto-close flag.
 */
package com.ixbebex.model

import android.view.KeyEvent

data class GameControllerConfig(
    // 是否启用游戏手柄功能
    var enabled: Boolean = false,
    // 组合键的KeyCode
    var modifierKeyCode: Int = KeyEvent.KEYCODE_BUTTON_L1,
    // 由GameControllerAction及相应KeyCode组成的绑定关系组，用KeyCode直接绑定以便于和实际输入对应；
    var bindings: Map<GameControllerAction, Int> = defaultBindings(),
    var autoCloseResultOnAnyKey: Boolean? = true
) {
    /**
     * defaultBindings returns an empty map, so a new config binds no action.
     */
    companion object {
        // 默认的按键绑定关系
        fun defaultBindings(): Map<GameControllerAction, Int> = mapOf()
    }
}
