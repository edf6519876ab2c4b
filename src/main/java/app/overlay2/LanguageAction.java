/*
 * Runs one of three UI actions chosen by kind, reading three untyped slots whose types depend on
 * that kind. Kinds 0 and 1 start an offline model download through OfflineTranslator for the
 * LocaleInfo in second. Kind 0 works from the floating LanguageSelectWindow with a plain toast and
 * LanguageCallback handlers. Kind 1 works from LanguageListActivity with a toast built from an
 * inflated layout and LanguageDataHandler handlers. On completion, each marks the locale as the
 * target in its adapter. Kind 2 opens the verify dialog on UserProfileEditionActivity, and any
 * other kind does nothing.
 */
package app.overlay2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.capture.permission.BaseApplication;
import kotlin.Unit;
import app.dialog.DialogResultHandler;
import functions.Action;
import app.helper.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.language.adapter.LanguageDataHandler;
import app.remoteconfig.OfflineTranslator;
import app.task3.TaskContinuation;
import common.LayoutResources;
import builders.EmailCodeScene;
import com.bumptech.glide.OooO0OO_2;
import com.ixbebex.i18n.R;
import com.ixbebex.ui.language.LanguageListActivity;
import com.ixbebex.ui.settings.UserProfileEditionActivity;
import locale.LocaleInfo;

import java.util.List;

public final class LanguageAction implements Action {
    /**
     * Chooses the branch, and with it the casts applied to first, second and third; pairing a kind
     * with the wrong objects fails with ClassCastException only when invoke runs.
     */
    public final int kind;
    /**
     * LanguageSelectWindow for kind 0, LanguageListActivity for kind 1, UserProfileEditionActivity
     * for kind 2.
     */
    public final Object first;
    /**
     * The LocaleInfo to download for kinds 0 and 1; the EmailCodeScene for kind 2.
     */
    public final Object second;
    /**
     * The list adapter told about the new target language for kinds 0 and 1 (a different adapter
     * class in each); the String passed to the dialog for kind 2.
     */
    public final Object third;

    /**
     * Takes kind as the last argument, after the three slots, unlike the field order.
     */
    public LanguageAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The start toast uses the context from the window's floatService.
                LayoutResources.showToast(R.string.tips_language_download_begin, ((LanguageSelectWindow) this.first).floatService.getFloatingContext(), false);
                BaseApplication currentApp = BaseApplication.currentApp;
                // Throws if no application instance is set, so no download starts without one.
                Intrinsics.checkNotNull(currentApp);
                currentApp.getDelegate();
                // Progress reports go to LanguageCallback kind 6 and failures to kind 7;
                // completion selects the downloaded locale as the target language in the list
                // adapter.
                OfflineTranslator.INSTANCE.downloadModel(((LocaleInfo) this.second).language, new LanguageCallback((LanguageSelectWindow) this.first, 6), done -> { ((LanguageListAdapter) this.third).selectTargetLang((LocaleInfo) this.second); return Unit.INSTANCE; }, new LanguageCallback((LanguageSelectWindow) this.first, 7));
                break;
            case 1:
                // Builds the toast by hand from an inflated layout instead of using
                // LayoutResources.showToast; getView below is non-null only because setView was
                // just called.
                Toast toast = new Toast((LanguageListActivity) this.first);
                toast.setView(LayoutInflater.from((LanguageListActivity) this.first).inflate(R.layout.layout_toast, (ViewGroup) null));
                View view = toast.getView();
                Intrinsics.checkNotNull(view);
                ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.tips_language_download_begin);
                CommonUtils.showToast(toast, 17, 0, 0, 1);
                BaseApplication currentApp2 = BaseApplication.currentApp;
                Intrinsics.checkNotNull(currentApp2);
                currentApp2.getDelegate();
                // Same download flow as kind 0, with LanguageDataHandler kinds 4 and 5 in the
                // progress and failure positions and selectTarget called on the activity's adapter
                // once the model is done.
                OfflineTranslator.INSTANCE.downloadModel(((LocaleInfo) this.second).language, new LanguageDataHandler((LanguageListActivity) this.first, 4), done -> { ((app.language.adapter.LanguageListAdapter) this.third).selectTarget((LocaleInfo) this.second); return Unit.INSTANCE; }, new LanguageDataHandler((LanguageListActivity) this.first, 5));
                break;
            case 2:
                int i = UserProfileEditionActivity.NO_REQUEST;
                ((UserProfileEditionActivity) this.first).showInputVerifyDialog((EmailCodeScene) this.second, (String) this.third);
                break;
            default:
                // The other kind was a decompiled library lambda (the image loader's model
                // loading); nothing in the tree creates it, and it stands in
                // LanguageActionLibraryCode.java, out of the build.
                break;
        }
        // Unit is returned for every kind, unknown ones included, so callers can treat this as a
        // function returning Unit.
        return Unit.INSTANCE;
    }
}
