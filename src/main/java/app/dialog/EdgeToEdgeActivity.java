/*
 * Base activity whose static applyEdgeToEdgeInsets, on Android 10 (Q) and later, sets an
 * InsetsPaddingListener built with InsetsDefaults.DEFAULT as the view's window-insets listener; on
 * older versions it does nothing.
 */
package app.dialog;

import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

import app.base.BaseActivity;
import app.insets.InsetsPaddingListener;
import app.view.ViewListenerUtil;
import app.view.ViewStateCache;
import app.window.InsetsDefaults;

public abstract class EdgeToEdgeActivity extends BaseActivity {
	public static void applyEdgeToEdgeInsets(
		final EdgeToEdgeActivity activity,
		final View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			final InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(1, InsetsDefaults.DEFAULT);
			WeakHashMap map = ViewStateCache.cache;
			ViewListenerUtil.setOnApplyWindowInsetsListener(view, insetsPaddingListener);
		}
	}

}
