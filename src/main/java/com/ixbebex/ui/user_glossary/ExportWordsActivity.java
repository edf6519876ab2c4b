/*
 * Exports glossary data as a CSV file to a location the user picks through the system document
 * picker. onCreate chooses a suggested file name from the lazily resolved export type and numeric
 * parameter, then starts the create-document request. When the picker returns, onActivityResult
 * opens the chosen URI for writing and copies either a bundled asset or the current user's
 * glossary file into it through copyStream. A toast reports the outcome, and the activity
 * finishes. onResume also closes the screen on any resume after the first.
 */
package com.ixbebex.ui.user_glossary;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.app.Activity;

import com.ixbebex.i18n.R;

import app.activity.Logger;
import app.dialog.EdgeToEdgeActivity;
import app.dialog.ToastRunnable;
import app.glossary.ui.ExportType;
import app.glossary.ui.ExportWordsSupplier;
import user.UserManager;
import app.translate.UserGlossaryManager;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class ExportWordsActivity extends EdgeToEdgeActivity {
    /** Read by callers before they use the screen's intent (the class is loaded first). */
    public static final int DEFAULT_FLAG = 0;
    public final String logTag = "ExportWordsActivity";
    /**
     * Resolved on first getValue by the supplier with index 0; onCreate and onActivityResult both
     * switch on it as an ExportType.
     */
    public final Lazy exportType$delegate;
    /**
     * Resolved by the supplier with index 1; getExportParams unboxes it from Number to long.
     */
    public final Lazy exportParams$delegate;
    /**
     * Set on the first resume, which follows the picker launch in onCreate. Any later resume, such
     * as returning from the picker, finishes the activity.
     */
    public boolean resumedOnce;
    /**
     * Must match the request code checked in onActivityResult, or picker results are ignored.
     */
    public final int exportRequestCode = 1000;

    public ExportWordsActivity() {
        this.exportType$delegate = LazyKt.lazy(new ExportWordsSupplier(this, 0));
        this.exportParams$delegate = LazyKt.lazy(new ExportWordsSupplier(this, 1));
    }

    public final long getExportParams() {
        return ((Number)this.exportParams$delegate.getValue()).longValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] logArgs = new Object[]{"exportWords onCreate, type:" + this.exportType$delegate.getValue() + ", params:" + this.getExportParams()};
        Logger.d(this.logTag, logArgs);
        String defaultFileName;
        switch ((ExportType) this.exportType$delegate.getValue()) {
            case USER_WORDS_EXAMPLE:
                // A parameter of exactly 1 gives "Example.csv"; any other value, such as 2 or 0,
                // gives "Example2.csv".
                defaultFileName = this.getExportParams() == 1L ? "Example.csv" : "Example2.csv";
                break;
            case USER_WORDS:
                // For example, parameter 7 on March 5 at 14:30 yields
                // "glossary_export_7_03-05_14-30.csv". The date is formatted in the default locale
                // and time zone.
                defaultFileName = "glossary_export_" + this.getExportParams() + "_" + (new SimpleDateFormat("MM-dd_HH-mm")).format(new Date()) + ".csv";
                break;
            default:
                // Reached for any ExportType constant other than the two handled cases, which
                // aborts creation.
                throw new NoWhenBranchMatchedException();
        }

        String mime = "text/comma-separated-values";
        Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType(mime);
        intent.putExtra("android.intent.extra.TITLE", defaultFileName);
        // Only a suggested title is passed; the user may rename the file or cancel, and the picker
        // reports back through onActivityResult.
        this.startActivityForResult(intent, this.exportRequestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled picker may deliver null data. The method then returns without finishing,
            // and the second-resume check in onResume closes the screen.
            if (data == null) {
                return;
            }

            if (resultCode == Activity.RESULT_OK && requestCode == this.exportRequestCode) {
                Object[] logArgs =
                    new Object[]{"exportWords, type:" + this.exportType$delegate.getValue() + ", params:" + this.getExportParams() + ", data:" + data.getData()};
                Logger.d(this.logTag, logArgs);
                Uri resultUri = data.getData();
                if (resultUri != null) {
                    // This call may throw if the URI cannot be opened; that IOException reaches
                    // the catch below and is rethrown unchecked.
                    OutputStream outputStream = this.getContentResolver().openOutputStream(resultUri);
                    if (outputStream == null) {
                        Logger.e(this.logTag, "outputStream is null");
                        String msg = this.getString(R.string.label_save_failure);
                        // The toast is posted to the main looper, so it is shown after this
                        // callback returns, even though finish follows immediately.
                        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, msg, false, 1));
                        this.finish();
                    } else {
                        switch ((ExportType) this.exportType$delegate.getValue()) {
                            case USER_WORDS_EXAMPLE: {
                                // A parameter of 1 selects the basic example asset; any other
                                // value selects the usage-stage example, matching the name choice
                                // in onCreate.
                                String file = "glossary/" + (this.getExportParams() == 1L ? "glossary_example.csv" : "glossary_example_usage_stage.csv");
                                // the output stream is closed before the input stream
                                boolean copied;
                                try (InputStream inputStream = this.getAssets().open(file);
                                     OutputStream output = outputStream) {
                                    copied = copyStream(inputStream, output);
                                }

                                // copyStream reports read or write failures as false rather than
                                // throwing, so the message reflects whether the copy completed.
                                String resultMessage = this.getString(copied ? R.string.title_export_success : R.string.label_save_failure);
                                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, resultMessage, false, 1));
                                this.finish();
                                break;
                            }
                            default: {
                                // Covers USER_WORDS. The parameter is used as the glossary
                                // identifier for the signed-in user's uid, and a missing file
                                // makes FileInputStream throw.
                                File file = UserGlossaryManager.getGlossaryFile(UserManager.getUserBase().getUid(), this.getExportParams());
                                boolean copied;
                                try (InputStream inputStream = new FileInputStream(file);
                                     OutputStream output = outputStream) {
                                    copied = copyStream(inputStream, output);
                                }

                                String resultMessage = this.getString(copied ? R.string.title_export_success : R.string.label_save_failure);
                                new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, resultMessage, false, 1));
                                this.finish();
                                break;
                            }
                        }
                    }
                }
            }

            this.finish();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.resumedOnce) {
            this.finish();
        }

        this.resumedOnce = true;
    }

    /**
     * Copies all bytes and closes both streams. Returns false when a read or write error stopped
     * the copy, so the caller can report the failure; errors while closing are ignored.
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        // The buffer and both wrappers use 2048 bytes, so each loop pass moves at most one
        // buffer's worth.
        byte[] buffer = new byte[2048];
        BufferedInputStream bis = new BufferedInputStream(inputStream, 2048);
        BufferedOutputStream bos = new BufferedOutputStream(outputStream, 2048);

        try {
            while (true) {
                int length;
                // A return of -1 marks end of input. Pending buffered bytes are flushed before
                // leaving the loop, so a flush failure still counts as a copy error.
                if ((length = bis.read(buffer, 0, 2048)) == -1) {
                    bos.flush();
                    break;
                }

                bos.write(buffer, 0, length);
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                // The output is closed before the input. Closing the buffered output also closes
                // the caller's stream.
                bos.close();
            } catch (Exception ignored) {
            }

            try {
                bis.close();
            } catch (Exception ignored) {
            }
        }
        return true;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original exception is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
