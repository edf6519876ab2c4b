/*
 * Handles clicks for a CyreRelResultWindow and picks an action by actionId. Cases 0 to 6 change
 * one setting on the window's cyreRelConfig, store the whole config as JSON under the
 * auto_trans_config key, publish it to the shared holder and run attachView so the window redraws
 * with it. Case 7 restores the last stored config, and any other id hides the font and drag
 * panels.
 */
package app.overlay

import com.ixbebex.manager.CyreRelConfig
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.activity.Logger
import app.cyrerel.job.TextAlign
import app.util3.BaseDataBinderMapper
import app.database.dao.MmkvHolder
import app.helper.CommonUtils
import app.json.GsonHolder
import com.ixbebex.i18n.R

class SubtitleClickListener(
        val window: CyreRelResultWindow,
        val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            // Each click changes fontSize by 1.0, then runs the shared save, publish and redraw
            // sequence.
            0 -> {
                window.cyreRelConfig.fontSize -= 1.0f
                // The full config is written, not just the changed field, so the stored JSON
                // matches the object in memory. Publishing to BaseDataBinderMapper happens before
                // attachView, and a CyreRelResultSubtitleWindow created afterwards reads the new
                // config in its init.
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            1 -> {
                window.cyreRelConfig.fontSize += 1.0f
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            // Cases 2 to 4 set both the list's layout gravity and the stored align, so the current
            // layout and the saved setting agree: START goes with LEFT, CENTER with CENTER, and
            // END with RIGHT. The layout params are changed in place before attachView runs.
            2 -> {
                (window.recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                window.cyreRelConfig.align = TextAlign.LEFT
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            3 -> {
                (window.recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER
                window.cyreRelConfig.align = TextAlign.CENTER
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            4 -> {
                (window.recyclerView?.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
                window.cyreRelConfig.align = TextAlign.RIGHT
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            // Cases 5 and 6 toggle a boolean, so two clicks restore the original value.
            5 -> {
                window.cyreRelConfig.singleLine = !window.cyreRelConfig.singleLine
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            6 -> {
                window.cyreRelConfig.darkMode = !window.cyreRelConfig.darkMode
                val configJson = GsonHolder.getGson().toJson(window.cyreRelConfig)
                MmkvHolder.mMMKV.putString("auto_trans_config", configJson)
                Logger.info("CyreRelConfigManager", "save CyreRelConfig : " + configJson)
                BaseDataBinderMapper.cyreRelConfig = window.cyreRelConfig
                window.attachView()
            }
            7 -> {
                // Gson returns null when the stored string is missing, so the default config is
                // used when nothing was saved. This case only reloads and writes nothing back, so
                // a default stays unsaved until another setting changes.
                val config = GsonHolder.getGson().fromJson(MmkvHolder.mMMKV.getString("auto_trans_config", null), CyreRelConfig::class.java) ?: BaseDataBinderMapper.createDefaultConfig()
                window.cyreRelConfig = config
                BaseDataBinderMapper.cyreRelConfig = config
                window.attachView()
            }
            else -> {
                // Any id without its own case, including negative ones, clears both flags and
                // hides both panels; INVISIBLE keeps their space in the layout.
                window.fontSettingVisible = false
                window.dragVisible = false
                CommonUtils.setViewVisibility(window.rootView, R.id.fontSettingWrap, View.INVISIBLE)
                CommonUtils.setViewVisibility(window.rootView, R.id.dragWrap, View.INVISIBLE)
            }
        }
    }

}
