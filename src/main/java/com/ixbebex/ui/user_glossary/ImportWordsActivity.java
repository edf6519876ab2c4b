/*
 * Lets the user pick a CSV file and merges its rows into an existing user glossary. onCreate opens
 * the system document picker, and onActivityResult reads the chosen file, seeds a list with the
 * glossary's stored words, appends the valid new rows that are not duplicates up to a
 * remote-configured limit, and rewrites the glossary file from that list. Results go to a
 * TaskRouter, directly or through ImportWordsCallback. The resumed flag lets onResume close the
 * activity when the picker returns without a result.
 */
package com.ixbebex.ui.user_glossary;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixbebex.i18n.R;
import com.ixbebex.model.GlossaryWordsUsageStage;
import com.ixbebex.proto.UserGlossary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtils;

import app.capture.permission.BaseApplication;

import app.activity.Logger;

import app.translate.AppConfig;
import app.glossary.ui.GlossaryUpdateCallback;
import app.translate.UserGlossaryManager;

import app.glossary.GlossaryWordsAndLine;

import app.ocr.server.TaskRouter;
import app.translate.ImportWordsCallback;

import app.dialog.EdgeToEdgeActivity;
import app.dialog.ToastRunnable;
import app.dialog.DialogHelper;

import app.glossary.ui.ImportWordsSupplier;

import user.UserManager;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

import org.apache.commons.csv.CSVRecord;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

/**
 * Transient screen with no content of its own, closed by finish once the picker round trip ends.
 */
public final class ImportWordsActivity extends EdgeToEdgeActivity {
    public static final int NO_FLAGS = 0;

    /**
     * Set on the first onResume; a later resume finishes the activity, which covers the picker
     * returning null data, since onActivityResult then returns before its own finish call.
     */
    public boolean resumed;
    public final String logTag = "ImportWordsActivity";

    /**
     * Passed to startActivityForResult in onCreate and checked in onActivityResult so other
     * results are ignored.
     */
    public final int importRequestCode = 1001;
    /**
     * Both lazies are computed on first getValue, which happens in onCreate's log line.
     */
    public final Lazy<GlossaryWordsUsageStage> defaultUsageStage = LazyKt.lazy(new ImportWordsSupplier(this, 0));
    public final Lazy<Long> glossaryId = LazyKt.lazy(new ImportWordsSupplier(this, 1));

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{

            // Returning here skips the finish call below, so onResume is what closes the activity
            // in this case.
            if(data == null){
                return ;
            }

            if(resultCode == Activity.RESULT_OK && requestCode == importRequestCode){
                Logger.debug(logTag, "importWords, defaultUsageStage:"+defaultUsageStage.getValue()+", id:"+glossaryId.getValue()+", data:"+data.getData());
                Uri uri = data.getData();
                if(uri != null){
                    // A FileNotFoundException here is caught by the outer handler and rethrown
                    // through sneakyThrow.
                    InputStream inputStream = getContentResolver().openInputStream(uri);

                    if(inputStream == null){
                        Logger.warn(logTag, "inputStream is null");
                        String message = getString(R.string.unknown_error);
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, message, false, 1));
                        finish();
                    } else {

                        try {
                            // A failure to show the loading dialog is swallowed so the import
                            // still runs.
                            DialogHelper.showLoadingDialog(this, "");
                        }catch (Exception e){}

                        long id = glossaryId.getValue();
                        GlossaryWordsUsageStage defaultStage = defaultUsageStage.getValue();
                        TaskRouter onFinished = new TaskRouter(this, 14);
                        // Zero is what onFinished receives whenever nothing was written or the
                        // import failed.
                        Integer noneImported = 0;
                        try {
                            Logger.debug("UserGlossaryManager", "importGlossaryWords, glossaryId:" + id + ", defaultUsageStage:" + defaultStage);
                            ArrayList<GlossaryWordsAndLine> words = new ArrayList<>();
                            // Try-with-resources closes the reader and the stream even when
                            // parsing or writing throws.
                            try (InputStream input = inputStream;
                                 InputStreamReader reader = new InputStreamReader(input, "UTF-8")) {
                                // Stored words come first, so they are written back unchanged and
                                // also take part in the duplicate check.
                                for (GlossaryWordsAndLine existing : (List<GlossaryWordsAndLine>) UserGlossaryManager.loadGlossaryWords(id, GlossaryWordsUsageStage.Translate)) {
                                    words.add(existing);
                                }
                                // The whole file is parsed into memory before any row is
                                // processed.
                                List<CSVRecord> records = CollectionsKt.toList(CSVFormat.DEFAULT.parse(reader));
                                int existingCount = words.size();
                                Ref.IntRef addedCount = new Ref.IntRef();
                                for (CSVRecord record : records) {
                                    String[] values = record.values();
                                    // Rows with fewer than two columns are skipped; a third and
                                    // later columns are optional.
                                    if (values.length < 2) {
                                        continue;
                                    }
                                    GlossaryWordsAndLine word;
                                    // A non-empty third column selects the usage stage by its value
                                    if (values.length != 2 && values[2] != null && values[2].length() != 0) {
                                        String sourceText = StringsKt.trim(values[0]).toString();
                                        String targetText = StringsKt.trim(values[1]).toString();
                                        // A third field that is not an integer throws
                                        // NumberFormatException, which ends the whole import in
                                        // the catch below with zero.
                                        int stageValue = Integer.parseInt(values[2]);
                                        GlossaryWordsUsageStage stage = null;
                                        for (GlossaryWordsUsageStage candidate : GlossaryWordsUsageStage.values()) {
                                            if (candidate.getValue() == stageValue) {
                                                stage = candidate;
                                                break;
                                            }
                                        }
                                        // Example: with third field 2, the stage whose getValue is
                                        // 2 is used; if no stage has that value, the default stage
                                        // is used.
                                        word = new GlossaryWordsAndLine(sourceText, targetText, stage == null ? defaultStage : stage, 0);
                                    } else {
                                        String sourceText = StringsKt.trim(values[0]).toString();
                                        String targetText = StringsKt.trim(values[1]).toString();
                                        word = new GlossaryWordsAndLine(sourceText, targetText, defaultStage, 0);
                                    }
                                    String target = word.targetWords;
                                    String source = word.srcWords;
                                    // Checked after trimming; blank text or more than 50 UTF-16
                                    // chars on either side drops the row.
                                    if (StringsKt.isBlank(source) || source.length() > 50
                                            || StringsKt.isBlank(target) || target.length() > 50) {
                                        continue;
                                    }
                                    // Skip words that are already in the list with the same stage
                                    boolean duplicate = false;
                                    // Exact text and the same stage must match, so the same pair
                                    // under another stage is still added.
                                    for (GlossaryWordsAndLine other : words) {
                                        if (Intrinsics.areEqual(other.srcWords, source)
                                                && Intrinsics.areEqual(other.targetWords, target)
                                                && other.usageStage == word.usageStage) {
                                            duplicate = true;
                                            break;
                                        }
                                    }
                                    if (duplicate) {
                                        continue;
                                    }
                                    // Numbers continue after the stored words: with 3 stored, the
                                    // first added word gets 4, the next 5. The count sits in an
                                    // IntRef because ImportWordsCallback receives it.
                                    word.lineNumber = existingCount + ++addedCount.element;
                                    words.add(word);
                                    // Stop once the configured word limit is reached
                                    if (existingCount + addedCount.element >= BaseApplication.instance.getRemoteConfig().getInt(AppConfig.userGlossaryWordsMaxCount)) {
                                        break;
                                    }
                                }
                                Logger.debug("UserGlossaryManager", "importGlossaryWords, glossaryId:" + id + ", defaultUsageStage:" + defaultStage + ", size:" + addedCount.element);
                                // When nothing was added, the glossary file is left untouched.
                                if (addedCount.element == 0) {
                                    onFinished.invoke(noneImported);
                                } else {
                                    File file = UserGlossaryManager.getGlossaryFile(UserManager.getUserBase().getUid(), id);
                                    // Append is false, so the file is truncated and rewritten from
                                    // the merged list in the same three-column layout this import
                                    // parses: source, target, stage value.
                                    try (FileOutputStream output = new FileOutputStream(file, false);
                                         OutputStreamWriter writer = new OutputStreamWriter(output, "UTF-8")) {
                                        CSVPrinter csvWriter = new CSVPrinter(writer, CSVFormat.DEFAULT);
                                        for (GlossaryWordsAndLine word : words) {
                                            csvWriter.printRecord(new Object[]{word.srcWords, word.targetWords, word.usageStage.getValue()});
                                        }
                                        // Flushes the printer's buffered records into the writer
                                        // before the resources close.
                                        csvWriter.flush();
                                    }
                                    UserGlossary glossary = UserGlossaryManager.findGlossaryById(id);
                                    // If no glossary matches the id, zero is reported even though
                                    // the file has already been rewritten.
                                    if (glossary == null) {
                                        onFinished.invoke(noneImported);
                                    } else {
                                        // The callback receives the same IntRef, so it sees the
                                        // final added count.
                                        new ImportWordsCallback(this, id, onFinished, addedCount).invoke(null);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure while reading, parsing or writing is logged and reported
                            // as zero words imported.
                            CommonUtils.logError("importGlossaryWords error:", e.getLocalizedMessage(), "UserGlossaryManager", e);
                            onFinished.invoke(noneImported);
                        }
                    }
                }

            }
            // Reached after a handled result, including a RESULT_OK with another request code.
            finish();
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping them, since this override cannot
            // declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.debug(logTag, "importWords onCreate, defaultUsageStage:"+defaultUsageStage.getValue()+", id:"+glossaryId.getValue());
        // The picker's result comes back to onActivityResult under importRequestCode; only
        // openable documents of the CSV MIME type are offered.
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/comma-separated-values");
        startActivityForResult(intent, importRequestCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume happens before the picker covers the activity, so only a resume after
        // returning from the picker reaches finish here.
        if(resumed){
            finish();
        }
        this.resumed = true;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable passes through unchanged; the method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
