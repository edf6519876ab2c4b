package app.capture.permission

import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import app.task4.SettingsDefaults
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbebex.i18n.R

/**
 * The main screen's listener: a bottom navigation tap opens its page, and the answer to the
 * permission request updates the storage-permission state the jobs observe.
 */
class MainActivityListener(val activity: BaseMainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener, ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Returning true shows the item as selected. An unknown item id returns false, so the
     * navigation does not select it.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_home -> activity.navigateToPage("home")
            R.id.navigation_ai_trans -> activity.navigateToPage("ai_trans")
            R.id.navigation_camera -> activity.navigateToPage("camera")
            R.id.navigation_mine -> activity.navigateToPage("mine")
            else -> return false
        }
        return true
    }

    /**
     * all() on an empty map would give true, so the isNotEmpty check makes an empty answer count
     * as not granted.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Granted only when every permission asked for was granted.
        SettingsDefaults.autoCopyEnabled.OooOO0O(result.isNotEmpty() && result.values.all { it })
    }
}
