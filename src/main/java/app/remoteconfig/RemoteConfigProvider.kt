package app.remoteconfig

import app.translate.AppConfig
import app.translate.ConfigItem
import com.umeng.cconfig.UMRemoteConfig

/**
 * Each getter reads the remote value by the item's key and falls back to the item's own default
 * only when no remote value is returned, or, for ints, when the remote value is not a whole number.
 */
class RemoteConfigProvider : AppConfig() {

    override fun getBoolean(param: ConfigItem): Boolean {
        val configValue = UMRemoteConfig.getInstance()?.getConfigValue(param.key)
        // Only the exact text "true" yields true; any other remote text, including "TRUE", yields
        // false.
        return if (configValue != null) configValue == "true" else param.value as Boolean
    }

    override fun getInt(param: ConfigItem): Int {
        val configValue = UMRemoteConfig.getInstance()?.getConfigValue(param.key)
        // A remote value that is not a whole number falls back to the default.
        return configValue?.toIntOrNull() ?: param.value as Int
    }

    override fun getString(param: ConfigItem): String {
        val configValue = UMRemoteConfig.getInstance()?.getConfigValue(param.key)
        return configValue ?: param.value.toString()
    }

}
