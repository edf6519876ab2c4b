package com.ixbebex.ui.camera_trans;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.documentfile.provider.DocumentFile;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixbebex.i18n.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.activity.Logger;
import app.calsato.BatchTransClickListener;
import app.calsato.BatchTransStateHandler;
import app.camera.tasks.CallbackTask;
import app.dialog.EdgeToEdgeActivity;
import app.engine.select.EngineSpinnerListener;
import app.engine.select.OcrModeList;
import app.engine.select.TranslateMode;
import app.engine.select.TranslateModeList;
import app.layout.LayoutTypeHelper;
import app.layout.Orientation;
import app.overlay.ui.ModeListAdapter;
import app.rx.Schedulers;
import app.translate.AppState;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import app.ui.binding.ScreenBinding;
import locale.LocaleInfo;

/**
 * Batch photo translation: every picture under a source folder (picked as a document tree) is
 * recognised and translated with the photo languages, OCR mode, translate mode and text layout,
 * and the rendered result is saved under the same relative path in the target folder.
 * BatchTransClickListener serves the buttons (actions 0 to 7), TaskDispatcher action 7 lists the
 * source folder into selectedBitmaps (startListing), BatchTransStateHandler takes the results,
 * and startTrans hands one picture at a time to CallbackTask kind 8.
 */
public final class BatchCalsaToActivity extends EdgeToEdgeActivity {
    public static final int staticFlag = 0;
    public static final int counter = 0;
    public static final int batchCount = 0;
    public static final int batchTransId = 0;
    public static final int initAccessServiceCallback = 0;
    /**
     * Request codes of the source and target folder pickers; onActivityResult stores the returned
     * Uri by them.
     */
    public static final int REQUEST_CODE = 10001;
    public static final int REQUEST_CODE_TARGET = 10002;

    public final String logTag = "BatchCalsaToActivity";
    public ScreenBinding binding;
    public LocaleInfo srcLocale;
    public LocaleInfo dstLocale;
    public TranslateModeList translateModeList;
    public OcrModeList ocrModeList;
    public Orientation orientation;
    public Uri srcUri;
    public Uri targetUri;
    public boolean dirChecking;
    // True while a run goes through the pictures.
    public boolean paused;
    // True while no run is going: the start button then checks the folders.
    public boolean transInProgress = true;
    /**
     * Raw list of the run's picture DocumentFiles; startListing fills it and startTrans reads it
     * by index.
     */
    public final ArrayList selectedBitmaps = new ArrayList();
    /**
     * Index of the next picture to hand out; while a picture is in work it is already one past
     * that picture's index.
     */
    public int currentIndex;
    /**
     * Cap of a run: a source tree with 80 pictures yields only the first 50 in listing order.
     */
    public final int batchLimit = 50;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_batch_photo_trans, null, false);
        binding = new ScreenBinding((LinearLayout) root, (TextView) root.findViewById(R.id.startButton), null,
                (Spinner) root.findViewById(R.id.ocrModeSpinner), (ImageView) root.findViewById(R.id.backButton),
                (TextView) root.findViewById(R.id.sourceLanguage), (LinearLayout) root.findViewById(R.id.toolbar),
                (TextView) root.findViewById(R.id.targetLanguage), (SpinKitView) root.findViewById(R.id.loading),
                (TextView) root.findViewById(R.id.srcDir), (LinearLayout) root.findViewById(R.id.settingsWrap),
                (TextView) root.findViewById(R.id.targetDir), (LinearLayout) root.findViewById(R.id.startWrap),
                (TextView) root.findViewById(R.id.layoutType), (TextView) root.findViewById(R.id.progressText),
                (TextView) root.findViewById(R.id.stateText), (LinearLayout) root.findViewById(R.id.layoutTypeWrap),
                (Spinner) root.findViewById(R.id.translateModeSpinner));
        setContentView(root);
        // The number picks the listener's action, so each number must stay with its view.
        binding.labelView.setOnClickListener(new BatchTransClickListener(this, 7));
        binding.indicatorView.setOnClickListener(new BatchTransClickListener(this, 1));
        binding.progressView.setOnClickListener(new BatchTransClickListener(this, 2));
        binding.badgeView.setOnClickListener(new BatchTransClickListener(this, 3));
        binding.footerView.setOnClickListener(new BatchTransClickListener(this, 4));
        binding.iconView.setOnClickListener(new BatchTransClickListener(this, 5));
        binding.extraView.setOnClickListener(new BatchTransClickListener(this, 6));
        binding.counterView.setOnClickListener(new BatchTransClickListener(this, 0));
        // The mode lists are filled before the spinners get adapters built on them.
        ocrModeList = new OcrModeList(false, false, this);
        ocrModeList.initOcrModeList();
        translateModeList = new TranslateModeList(this, false, false, false, false);
        translateModeList.initTransModeList();
        getOcrSpinner().setAdapter(new ModeListAdapter(ocrModeList, 6));
        getOcrSpinner().setOnItemSelectedListener(new EngineSpinnerListener(ocrModeList, getOcrSpinner(), (Function1) new BatchTransStateHandler(this, 5), null, 0));
        ((Spinner) binding.imageView).setAdapter(new ModeListAdapter(translateModeList, 7));
        ((Spinner) binding.imageView).setOnItemSelectedListener(new EngineSpinnerListener(translateModeList, (Spinner) binding.imageView, (Function1) new BatchTransStateHandler(this, 1), 0));
        // Loaded before refreshLayout, which writes the layout text from it.
        orientation = LayoutTypeHelper.loadLayoutType();
        refreshOcrMode();
        refreshTranslateMode();
        refreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language list stores the photo languages; they are read again when it closes.
        CommonManager.PhotoLanguages langs = CommonManager.loadPhotoLanguages();
        srcLocale = (LocaleInfo) langs.source;
        dstLocale = (LocaleInfo) langs.target;
        refreshState();
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // A cancelled picker or a result without a Uri leaves both folders as they were.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (code == REQUEST_CODE) {
            srcUri = data.getData();
        } else if (code == REQUEST_CODE_TARGET) {
            targetUri = data.getData();
        }
        refreshState();
    }

    public final Spinner getOcrSpinner() {
        return (Spinner) binding.containerGroup;
    }

    /** Shows the languages, the two folders and the run's progress. */
    public final void refreshState() {
        // Skipped until onCreate has built the views.
        if (binding == null) {
            return;
        }
        // The languages stay null until the first onResume; onCreate's refreshTranslateMode gets
        // here before that.
        if (srcLocale != null) {
            // The "auto" source shows the language identification label instead of a language
            // name.
            binding.labelView.setText("auto".equals(srcLocale.language) ? getString(R.string.label_lang_id) : LocalesManager.getDisplayNameByInfo(srcLocale));
        }
        if (dstLocale != null) {
            ((TextView) binding.counterView).setText(LocalesManager.getDisplayNameByInfo(dstLocale));
        }
        ((TextView) binding.indicatorView).setText(getString(R.string.title_batch_trans_src_dir) + ": " + (srcUri == null ? getString(R.string.title_batch_trans_none) : getDisplayName(srcUri)));
        ((TextView) binding.progressView).setText(getString(R.string.title_batch_trans_target_dir) + ": " + (targetUri == null ? getString(R.string.title_batch_trans_none) : getDisplayName(targetUri)));
        // currentIndex counts the pictures handed out, the one in work included, so the third of
        // 50 pictures shows as 3 of 50.
        if (paused) {
            ((TextView) binding.flagView).setText(getString(R.string.title_batch_trans_progress, currentIndex, selectedBitmaps.size()));
        }
    }

    /** Selects the stored translate mode's row (an agent row by its stored agent id). */
    public final void refreshTranslateMode() {
        // There is no break: when several rows match, the last one is selected.
        for (int i = 0; i < translateModeList.translateModes.size(); i++) {
            TranslateMode mode = translateModeList.translateModes.get(i);
            // Agent rows (type 100) share one type, so the stored agent id tells them apart;
            // Objects.equals allows either id to be null.
            if (mode.getType() == translateModeList.translateMode && (mode.getType() != 100 || Objects.equals(mode.galriMexItemId, AppState.galriMexItemId.get()))) {
                ((Spinner) binding.imageView).setSelection(i);
            }
        }
        refreshState();
    }

    public final void refreshOcrMode() {
        ocrModeList.reloadOcrMode();
        ocrModeList.selectCurrentMode(getOcrSpinner());
    }

    public final void refreshLayout() {
        LayoutTypeHelper.applyLayoutText(this, (TextView) binding.detailView, orientation);
    }

    /** The target folder may be neither the source folder nor inside it, or results would be translated again. */
    public final boolean isDirConflict() {
        // A Uri whose path getUriPath cannot read reports no conflict.
        String src = getUriPath(srcUri);
        String target = getUriPath(targetUri);
        if (src == null || target == null) {
            return false;
        }
        // The appended "/" keeps "primary:Pictures/input" from counting as inside
        // "primary:Pictures/in", while "primary:Pictures/in/out" does.
        return target.equals(src) || target.startsWith(src + "/");
    }

    /** Lists the pictures under dir, depth first, into selectedBitmaps, at most batchLimit of them. */
    public final void startListing(DocumentFile dir) {
        for (DocumentFile file : dir.listFiles()) {
            // Checked before every entry, also after a subfolder returns, so the list never grows
            // past batchLimit.
            if (selectedBitmaps.size() >= batchLimit) {
                return;
            }
            if (file.isDirectory()) {
                startListing(file);
            } else {
                String type = file.getType();
                if (type != null && type.startsWith("image/")) {
                    selectedBitmaps.add(file);
                }
            }
        }
    }

    public final void onTransStart() {
        currentIndex = 0;
        // The previous run's done or stopped text is hidden while this one runs.
        binding.overlayView.setVisibility(View.VISIBLE);
        binding.arrowView.setVisibility(View.GONE);
        refreshState();
    }

    /** Hands the next picture to CallbackTask kind 8; past the last one the run ends. */
    public final void startTrans() {
        // An empty list ends at the first call, reported as done.
        if (currentIndex >= selectedBitmaps.size()) {
            setTransRunning(true);
            return;
        }
        int index = currentIndex;
        Object file = selectedBitmaps.get(index);
        // Advanced before the task is queued, so the progress already counts the picture in work
        // while the task keeps its own index.
        currentIndex = index + 1;
        refreshState();
        Schedulers.io.execute(new CallbackTask(this, index, file, 8));
    }

    /** Ends the run: done tells a run that went through every picture from one a failure stopped. */
    public final void setTransRunning(boolean done) {
        Logger.info(logTag, "batch end, done:" + done + ", index:" + currentIndex + ", size:" + selectedBitmaps.size());
        // Both flags go back to idle: refreshState stops showing progress and the start button
        // checks the folders again.
        paused = false;
        transInProgress = true;
        binding.overlayView.setVisibility(View.GONE);
        binding.titleView.setText(R.string.title_batch_trans_start);
        ((TextView) binding.arrowView).setText(done ? R.string.title_batch_trans_done : R.string.title_batch_trans_stopped);
        binding.arrowView.setVisibility(View.VISIBLE);
        refreshState();
    }

    /** The document path of a tree or document Uri ("primary:Pictures/in"), or null for another Uri. */
    public static String getUriPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // content://authority/tree/<tree id>/document/<document id>, or tree/<id>, or document/<id>
        List<String> segments = uri.getPathSegments();
        // The document id names the picked item inside the tree; getPathSegments decodes it, so
        // ".../document/primary%3APictures%2Fin" gives "primary:Pictures/in".
        if (segments.size() >= 4 && "tree".equals(segments.get(0)) && "document".equals(segments.get(2))) {
            return segments.get(3);
        }
        if (segments.size() >= 2 && ("tree".equals(segments.get(0)) || "document".equals(segments.get(0)))) {
            return segments.get(1);
        }
        // Any other Uri, such as a file Uri, has no document path.
        return null;
    }

    /** The folder's last path segment, for example "in" for "primary:Pictures/in". */
    public static String getDisplayName(Uri uri) {
        String path = uriToPath(uri);
        int slash = path.lastIndexOf('/');
        int colon = path.lastIndexOf(':');
        // Whichever of '/' and ':' comes last ends the prefix; "primary:" alone leaves an empty
        // name, so the whole path is shown.
        String name = path.substring(Math.max(slash, colon) + 1);
        return name.isEmpty() ? path : name;
    }

    public static String uriToPath(Uri uri) {
        String path = getUriPath(uri);
        // Without a document path the whole Uri string is shown.
        return path != null ? path : String.valueOf(uri);
    }

    /** The Uri with its document path, for the log. */
    public static String describeUri(Uri uri) {
        return uri + " (" + getUriPath(uri) + ")";
    }
}
