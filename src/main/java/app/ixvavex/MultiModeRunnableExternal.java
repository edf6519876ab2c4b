package app.ixvavex;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.OooOoOO;
import api.grpc.dispatch.FeedbackCall;
import api.grpc.dispatch.FileUploadClient;
import app.activity.BackgroundExecutors;
import app.activity.Logger;
import app.callback.CallbackDispatcher;
import app.callback.CompressionMethod;
import app.callback.OcrModeCompareBinding;
import app.callback.PaymentTask;
import app.callback2.DispatchingCallback;
import app.capture.permission.BaseApplication;
import app.collections.MapUtils;
import app.common.CommonUtils;
import app.consumer.CallbackConsumer;
import app.converter.ModelTypeConverter;
import app.core.NtpObservable;
import app.database.dao.MmkvHolder;
import app.database.dao.TransActionCallable;
import app.dialog.AddPointsHelper;
import app.dialog.DismissRunnable;
import app.floating.observer.MultiTaskRunnable;
import app.floating.observer.TranslateResultCallback;
import app.graphics.PointMatrixUtils;
import app.grouping.ListWrapper;
import app.layout.Orientation;
import app.locale.AppUtils;
import app.locale.LocaleConstants;
import app.ocr.job.BaseTransJob;
import app.ocr.job.OcrJobTask;
import app.ocr.job.ResultDispatcher;
import app.provider.OverlayTextUtil;
import app.rx.Schedulers;
import app.scheduler.SchedulerProvider;
import app.task2.ResultHandler;
import app.task4.FloatingWindowController;
import app.task4.SettingsDefaults;
import app.translate.AppState;
import app.translate.LocalesManager;
import app.translate2.TextTranslator;
import app.translate3.SimpleTransItemRecord;
import app.translation.SimpleTextItem;
import app.translator.TranslatorTypeFinder;
import builders.FeedbackType;
import builders.FileFormat;
import builders.GetFileUploadTokenRequestBuilder;
import builders.MessageLiteBuilder;
import builders.TokenType;
import builders.UserServiceGrpc;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.ListUtils;
import collections.NumberListUtils;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.protobuf.GeneratedMessageLite;
import com.ixbebex.a11y.FloatingWindowService;
import com.ixbebex.i18n.R;
import com.ixbebex.job.TransJobRecord;
import com.ixbebex.manager.TransItem;
import com.ixbebex.model.OcrEngineType;
import com.ixbebex.nativelib.NativeLib;
import com.ixbebex.overlaymask.data.TextRectModel;
import com.ixbebex.proto.FeedbackRequest;
import com.ixbebex.proto.FeedbackResponse;
import com.ixbebex.proto.GetFileUploadTokenRequest;
import com.ixbebex.proto.GetFileUploadTokenResponse;
import com.ixbebex.proto.UserContext;
import com.tencent.mmkv.MMKV;
import core.ColorResult;
import functions.Action;
import functions.ResultCallback;
import io.reactivex.Observable;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import observers.CompositeObserver;
import ocr.pipeline.TextRectMerger;
import strings.StringUtils;
import textlayout.Size2;
import user.UserManager;

/**
 * The external-translator hand-off of MultiModeRunnable mode 0, as it stood there: with an
 * external translator chosen, the text boxes were grouped under the dominant language and handed
 * to it through APIs of another version (SimpleTextItem, MapUtils.toList,
 * ModelTypeConverter.translateExternal) that the tree does not have. This file is kept out of the
 * build (build-excludes.txt, README).
 */
final class MultiModeRunnableExternal {
    static void handOff(IxvaVexJob job, ArrayList rects, FloatingWindowService instance, String dominantLang) {
                                TransJobRecord externalRecord = job.currentRecord;
                                Objects.requireNonNull(externalRecord);
                                String externalRecordId = externalRecord.getRecordId();
                                Object targetValue = SettingsDefaults.targetLanguage.OooO0Oo();
                                Objects.requireNonNull(targetValue);
                                String targetLang = (String) targetValue;
                                TransJobRecord langRecord = job.currentRecord;
                                Objects.requireNonNull(langRecord);
                                if (Objects.equals(langRecord.getTransSourceLang(), "auto")) {
                                    // Use the most frequent detected language of the rects
                                    int capacity = CollectionUtils.collectionSizeOrDefault(rects, 10);
                                    ArrayList idLangs = new ArrayList<>(capacity);
                                    int rectCount = rects.size();
                                    int rectIndex = 0;
                                    while (rectIndex < rectCount) {
                                        Object rect = rects.get(rectIndex);
                                        rectIndex++;
                                        idLangs.add(((TextRectModel) rect).getIdLang());
                                    }
                                    // Picks the language with the highest count; on a tie the
                                    // first one seen wins because only a strictly larger count
                                    // replaces it. E.g. [ja, en, ja] gives ja.
                                    Iterator iterator = ((LinkedHashMap) CommonUtils.eachCount(new ListWrapper(idLangs)))
                                            .entrySet().iterator();
                                    Object best;
                                    if (!iterator.hasNext()) {
                                        best = null;
                                    } else {
                                        best = iterator.next();
                                        if (iterator.hasNext()) {
                                            int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                                            do {
                                                Object candidate = iterator.next();
                                                int candidateCount = ((Number) ((Map.Entry) candidate).getValue())
                                                        .intValue();
                                                if (bestCount < candidateCount) {
                                                    best = candidate;
                                                    bestCount = candidateCount;
                                                }
                                            } while (iterator.hasNext());
                                        }
                                    }
                                    Map.Entry entry = (Map.Entry) best;
                                    // With no rects or a null most frequent language, dominantLang
                                    // keeps its default "en".
                                    if (entry != null) {
                                        String key = (String) entry.getKey();
                                        if (key != null) {
                                            dominantLang = key;
                                        }
                                    }
                                } else {
                                    dominantLang = langRecord.getTransSourceLang();
                                }
                                Object itemTargetValue = SettingsDefaults.targetLanguage.OooO0Oo();
                                Objects.requireNonNull(itemTargetValue);
                                String itemTargetLang = (String) itemTargetValue;
                                LinkedHashMap map = new LinkedHashMap<>();
                                int rectCount = rects.size();
                                int rectIndex = 0;
                                while (rectIndex < rectCount) {
                                    Object rect = rects.get(rectIndex);
                                    rectIndex++;
                                    TextRectModel model = (TextRectModel) rect;
                                    List items;
                                    // Every rect is filed under dominantLang, so the map always
                                    // holds one entry and one record is sent.
                                    if (map.containsKey(dominantLang)) {
                                        Object existing = map.get(dominantLang);
                                        Objects.requireNonNull(existing);
                                        items = (List) existing;
                                    } else {
                                        items = new ArrayList<>();
                                    }
                                    int id = model.getId();
                                    String text = model.getText();
                                    String modelIdLang = model.getIdLang();
                                    items.add(new SimpleTextItem(id, text, modelIdLang));
                                    map.put(dominantLang, items);
                                }
                                Iterable pairs = (Iterable) MapUtils.toList(map);
                                int recordCapacity = CollectionUtils.collectionSizeOrDefault(pairs, 10);
                                ArrayList records = new ArrayList<>(recordCapacity);
                                for (ColorResult pair : (Iterable<ColorResult>) pairs) {
                                    String lang = (String) pair.first;
                                    List items = (List) pair.second;
                                    records.add(new SimpleTransItemRecord(lang, itemTargetLang, items));
                                }
                                ModelTypeConverter.translateExternal(externalRecordId, instance, targetLang, records,
                                        true, false, new RectListCallback(instance));
                                // Returns so the built-in translation below is not started as
                                // well.
                                return;
    }
}
