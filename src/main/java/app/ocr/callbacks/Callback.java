/*
 * Implements a no-argument action whose behaviour is fixed by an integer kind at construction:
 * invoke switches on it to build a ViewModel factory, look up non-public SQLite methods by
 * reflection, create a Gson instance, show a privacy toast, or return constant values. The largest
 * branch decides whether a new recognition result differs enough from the previous one to be worth
 * translating. It first compares normalized texts, then compares their bounding boxes, and keeps
 * the previous snapshot and the force flag as static state on CyreRelJob. Kind 9 and the default
 * branch fall through to returning Unit.
 */
package app.ocr.callbacks;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.i18n.R;
import com.ixbebex.overlaymask.data.TextRectModel;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import app.activity.DensityUtils;
import app.activity.Logger;
import app.activity.ActivityStack;
import app.capture.permission.BaseApplication;
import app.cyrerel.job.CyreRelJob;
import collections.NumberListUtils;
import kotlin.Lazy;
import kotlin.Unit;
import a11y.cyrerel.CallbackDispatcher;
import functions.Action;
import app.helper.CommonUtils;
import host.CallbackHost;
import app.ocr.job.BaseTransJob;
import kotlin.jvm.internal.Reflection;
import sqlite.SQLiteReflection;
import strings.StringUtils;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import app.base.BaseActivity;

public final class Callback implements Action {

    /**
     * Read by invoke on every call: values 1 to 9 pick their own branches, and any other value,
     * including 0 and negatives, takes the default toast branch.
     */
    public final int kind;

    public Callback(int i) {
        this.kind = i;
    }

    /**
     * The host argument is not kept; this form always yields kind 2, whose invoke just returns
     * Unit.
     */
    public Callback(CallbackHost callbackHost) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // Registers a single initializer for SavedStateViewModel, backed by
                // DispatchFunction(0), and returns the built factory.
                InitializerViewModelFactoryBuilder receiverController = new InitializerViewModelFactoryBuilder();
                DispatchFunction dispatchFunction = new DispatchFunction(0);
                receiverController.addInitializer((kotlin.reflect.KClass) Reflection.getOrCreateKotlinClass(SavedStateViewModel.class), (kotlin.jvm.functions.Function1) dispatchFunction);
                return receiverController.build();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Boolean.TRUE;
            case 4:
                try {
                    // Looks up the non-public getThreadSession method and makes it accessible; any
                    // Throwable yields null rather than propagating, so callers must handle a null
                    // Method.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable th) {
                    return null;
                }
            case 5:
                try {
                    // Takes the return type of the lazily resolved thread-session method and
                    // searches that class for the four-argument beginTransaction overload; a
                    // missing method, a missing return type or any reflection error yields null.
                    Method threadSession = (Method) ((Lazy) SQLiteReflection.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                        return null;
                    }
                    return null;
                } catch (Throwable th2) {
                    return null;
                }
            case 6:
                return new com.google.gson.Gson();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // When forceTranslate is set, both comparisons are skipped and the result is
                // always treated as changed.
                if (!CyreRelJob.forceTranslate) {
                    ArrayList<TextRectModel> recognizedTexts = (ArrayList<TextRectModel>) CyreRelJob.INSTANCE.currentRecord.getOriginTextRectList();
                    ArrayList<TextRectModel> preTexts = CyreRelJob.recognizedTextLists;
                    boolean isTextListIdentical;

                    // With no previous snapshot there is nothing to match, so the result counts as
                    // changed.
                    if (preTexts.isEmpty()) {
                        isTextListIdentical = false;
                    } else {
                        // 1. 文本内容是否一致
                        Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"，。？‘“；：【】{}——、]");
                        // Texts are normalized by trimming, replacing each listed ASCII or
                        // full-width punctuation character with a space, and lowercasing with
                        // Locale.ROOT, so "Hello, World" becomes "hello  world" and equals that
                        // string.
                        isTextListIdentical = true;

                        int size = recognizedTexts.size();
                        // The check runs one way: every current text needs an equal text somewhere
                        // in the previous list, and extra previous texts are ignored, so an empty
                        // current list passes.
                        nextText:
                        for (int i = 0; i < size; i++) {
                            TextRectModel cur = recognizedTexts.get(i);
                            int preSize = preTexts.size();
                            for (int j = 0; j < preSize; j++) {
                                TextRectModel item = preTexts.get(j);
                                String replaceAll = pattern.matcher(StringUtils.trim(item.getText()).toString()).replaceAll(" ");
                                String preStr = replaceAll.toLowerCase(Locale.ROOT);
                                String replaceAll2 = pattern.matcher(StringUtils.trim(cur.getText()).toString()).replaceAll(" ");
                                String lowerCase2 = replaceAll2.toLowerCase(Locale.ROOT);

                                if (preStr.equals(lowerCase2)) {
                                    // A match ends the search for this text and moves on to the
                                    // next one without touching the flag.
                                    continue nextText;
                                }
                            }
                            CyreRelJob.INSTANCE.getClass();
                            cur.getText();
                            // Reached only when no previous text matched; the flag stays false for
                            // the rest of the loop.
                            isTextListIdentical = false;
                        }
                        NumberListUtils.joinToString(preTexts, "\r\n", null, null, new CallbackDispatcher(16), 30);
                        NumberListUtils.joinToString(recognizedTexts, "\r\n", null, null, new CallbackDispatcher(17), 30);
                    }

                    //判断内容是否发生变化
                    if (isTextListIdentical) {
                        recognizedTexts = (ArrayList<TextRectModel>) CyreRelJob.INSTANCE.currentRecord.getOriginTextRectList();
                        preTexts = CyreRelJob.recognizedTextLists;
                        boolean isLayoutUnchanged;

                        if (preTexts.isEmpty()) {
                            isLayoutUnchanged = false;
                        } else {
                            // 2. 文本位置/坐标是否变化
                            Pattern pattern = Pattern.compile("[_\\-,;:\\.\\/\\?\\[\\]\\{\\}\\|\\\\'\\\"，。？‘“；：【】{}——、]");
                            // Counts current texts whose matching previous box moved on any edge;
                            // the first equal previous text in list order is used as the match.
                            int min = 0;

                            int size = recognizedTexts.size();
                            for (int i = 0; i < size; i++) {
                                TextRectModel model = recognizedTexts.get(i);
                                TextRectModel model2 = null;
                                int preSize = preTexts.size();
                                for (int j = 0; j < preSize; j++) {
                                    TextRectModel pre = preTexts.get(j);
                                    String replaceAll3 = pattern.matcher(StringUtils.trim(pre.getText()).toString()).replaceAll(" ");
                                    String empString = replaceAll3.toLowerCase(Locale.ROOT);
                                    String replaceAll4 = pattern.matcher(StringUtils.trim(model.getText()).toString()).replaceAll(" ");
                                    String lowerCase4 = replaceAll4.toLowerCase(Locale.ROOT);
                                    if (empString.equals(lowerCase4)) {
                                        model2 = pre;
                                        break;
                                    }
                                }
                                if (model2 != null) {
                                    Rect coordinate = model2.getCoordinate();
                                    Rect coordinate2 = model.getCoordinate();
                                    CyreRelJob.INSTANCE.getClass();
                                    ContextWrapper wrapper = BaseApplication.currentApp;
                                    Context baseContext2 = wrapper.getBaseContext();
                                    // The threshold comes from DensityUtils.dpToPx for 8 on the
                                    // application's base context, and an edge shift of at least
                                    // that many pixels counts as movement.
                                    int threshold = DensityUtils.dpToPx(baseContext2, 8.0f);

                                    // With a threshold of 20, a left edge going from 100 to 120
                                    // counts as moved (difference 20), while 100 to 119 does not.
                                    if (Math.abs(coordinate.left - coordinate2.left) >= threshold
                                            || Math.abs(coordinate.right - coordinate2.right) >= threshold
                                            || Math.abs(coordinate.top - coordinate2.top) >= threshold
                                            || Math.abs(coordinate.bottom - coordinate2.bottom) >= threshold) {
                                        model.getText();
                                        min++;
                                    }
                                }
                            }

                            // 3. 坐标变化的文本数量是否超过一定比例
                            float ratioRemoving = (float) min / recognizedTexts.size();

                            // The layout counts as unchanged when under half the texts moved and
                            // either more than three texts exist or none moved. With 1 of 4 moved,
                            // the ratio is 0.25 and the size is 4, so it is unchanged. With 1 of 3
                            // moved, it fails because 3 is not above 3 and min is 1. For an empty
                            // list the ratio is NaN, NaN >= 0.5 is false and min is 0, so it also
                            // counts as unchanged.
                            isLayoutUnchanged = !(ratioRemoving >= 0.5f) && (recognizedTexts.size() > 3 || min < 1);

                            recognizedTexts.size();
                            NumberListUtils.joinToString(preTexts, "\r\n", null, null, new CallbackDispatcher(7), 30);
                            NumberListUtils.joinToString(recognizedTexts, "\r\n", null, null, new CallbackDispatcher(15), 30);
                        }
                        if (isLayoutUnchanged) {
                            // An unchanged result ends the job through finishJob and returns
                            // false, leaving the stored snapshot as it was.
                            BaseTransJob.finishJob(CyreRelJob.INSTANCE, null, 3);
                            return false;
                        }
                    }
                }

                // A change, a missing snapshot or a forced run replaces the shared snapshot's
                // contents with the current texts, so the next call compares against this result.
                CyreRelJob.recognizedTextLists.clear();
                CyreRelJob.recognizedTextLists.addAll(CyreRelJob.INSTANCE.currentRecord.getOriginTextRectList());
                // The force flag is one-shot and is cleared after the run it triggered.
                if (CyreRelJob.forceTranslate) {
                    Logger.log(CyreRelJob.TAG, "set forceTrans = false");
                    CyreRelJob.forceTranslate = false;
                }
                return true;
            case 9:
                {
                    int state = CnMainActivity.state;
                    break;
                }
            default:
                {
                    int state = CnMainActivity.state;
                    // Casts the stack's current activity to BaseActivity, then inflates
                    // layout_toast as the toast view with the privacy-rejection title as its
                    // message.
                    BaseActivity activity = (BaseActivity) ActivityStack.currentActivity;
                    Toast toast = new Toast(activity);
                    toast.setView(LayoutInflater.from(activity).inflate(R.layout.layout_toast, null));
                    View view = toast.getView();
                    ((TextView) view.findViewById(R.id.txt_message)).setText(R.string.title_rejection_privacy_guide);
                    CommonUtils.showToast(toast, 17, 0, 0, 1);
                    break;
                }
        }
        // Reached by kind 9 and the default branch after their work.
        return Unit.INSTANCE;
    }
}
