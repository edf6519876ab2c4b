package com.ixbebex.ui.camera_trans;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixbebex.cn.CnMainActivity;
import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.otaliastudios.zoom.ZoomLayout;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.activity.Logger;
import app.calsato.CalsaToResultCallback;
import app.calsato.CalsaToResultRunnable;
import app.calsato.PreviewLayoutListener;
import app.calsato.TransResultClickListener;
import app.calsato.TransResultSupplier;
import app.calsato.TransResultViewer;
import app.dialog.EdgeToEdgeActivity;
import app.task4.SettingsDefaults;
import app.task5.TaskDispatcher;
import app.translate.CommonManager;
import app.translate.LocalesManager;
import app.translate2.MultiTaskCallback;
import app.ui.binding.ScreenBinding;
import locale.LocaleInfo;
import observers.ResultObserver;
import app.rx.Schedulers;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import textlayout.TextBgItem;
import background.BackgroundResult;
import io.reactivex.disposables.Disposable;

/**
 * Result of a photo translation. A new photo (PHOTO_URI) is translated by the floating window's
 * job manager (CalsaToResultRunnable 0) and its blocks are drawn over the picture as they arrive;
 * a saved one (PHOTO_ITEM_ID) is loaded from the database (CalsaToResultCallback 0 and 1). When
 * the job finishes the result is saved to the photo history.
 */
public final class CalsaToResultActivity extends EdgeToEdgeActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int COMPANION_ID = 0;
    public static final int drawBackground = 0;

    public final String tag = "CalsaToResultActivity";
    public ScreenBinding binding;
    public TransResultViewer renderer;
    public FrameLayout imageContainer;
    public PreviewLayoutListener layoutListener;
    public Bitmap originBitmap;
    public Bitmap maskBitmap;
    public int imageWidth;
    public int imageHeight;
    public CalsaToItem transItem;
    public LocaleInfo sourceLang;
    public LocaleInfo targetLang;
    public String langCode;
    public boolean loading;
    public boolean pendingSave;
    public ResultObserver disposable;
    /** Whether the shown item was loaded from the photo history rather than translated here. */
    public boolean fromDatabase;
    /** The running save of the photo translation (TaskDispatcher kind 10), disposed with it. */
    public Disposable transDisposable;

    /**
     * Draws one text background onto the mask canvas at its target rect: its bitmap when it has
     * one, otherwise a fill in its background colour. An item without a rect or result is skipped.
     */
    public static void drawBackground(Canvas canvas, TextBgItem textBgItem) {
        Rect rect = textBgItem.targetRect;
        BackgroundResult result = textBgItem.backgroundResult;
        if (rect == null || result == null) {
            return;
        }
        if (result.bitmap != null) {
            // A null source rect stretches the whole bitmap into rect: a 40x20 patch drawn into a
            // 120x60 rect is scaled three times.
            canvas.drawBitmap(result.bitmap, null, rect, null);
        } else {
            // Paint's default style fills, so the whole rect takes the colour, alpha included.
            Paint paint = new Paint();
            paint.setColor(result.bgColor);
            canvas.drawRect(rect, paint);
        }
    }

    /** Id of the saved photo translation shown, or 0 for a new photo (TransResultSupplier 0). */
    public final long getPhotoId() {
        // TransResultSupplier yields a boxed Long that is unboxed here.
        return (Long) new TransResultSupplier(this, 0).invoke();
    }

    /** Folder of the photo translations' files. */
    public final File getPhotoDir() {
        File dir = new File(getFilesDir(), "photo_trans");
        // Called on every access; an existing folder is left as it is.
        dir.mkdirs();
        return dir;
    }

    public final File getWorkDir() {
        return getPhotoDir();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_photo_trans_result, null, false);
        binding = new ScreenBinding((FrameLayout) root.findViewById(R.id.imageContainer), (ConstraintLayout) root.findViewById(R.id.resultHeader),
                (ImageView) root.findViewById(R.id.backBt), (ImageButton) root.findViewById(R.id.recropBt), (ImageButton) root.findViewById(R.id.settingBt),
                (ImageView) root.findViewById(R.id.copyOriginBt), (ImageButton) root.findViewById(R.id.copyTransBt), (ImageButton) root.findViewById(R.id.textCompareBt),
                new ImageView(this), new ImageView(this), (FrameLayout) root.findViewById(R.id.resultFooter),
                (LinearLayout) root.findViewById(R.id.runningLayout), (ImageView) root.findViewById(R.id.homeBt), (TextView) root.findViewById(R.id.sourceLanguage),
                (TextView) root.findViewById(R.id.targetLanguage), (ImageButton) root.findViewById(R.id.swapBt), (FrameLayout) root,
                (ConstraintLayout) root.findViewById(R.id.toolsBar), (ZoomLayout) root.findViewById(R.id.zoomLayout));
        setContentView(root);
        // Holds the picture layers and, through the renderer, the translated blocks.
        imageContainer = (FrameLayout) binding.contentSlot;
        binding.titleView.setOnClickListener(new TransResultClickListener(this, 0));
        binding.labelView.setOnClickListener(new TransResultClickListener(this, 1));
        binding.footerView.setOnClickListener(new TransResultClickListener(this, 2));
        binding.badgeView.setOnClickListener(new TransResultClickListener(this, 3));
        binding.imageView.setOnClickListener(new TransResultClickListener(this, 4));
        binding.counterView.setOnClickListener(new TransResultClickListener(this, 5));
        binding.indicatorView.setOnClickListener(new TransResultClickListener(this, 6));
        root.findViewById(R.id.imageCompareBt).setOnClickListener(new TransResultClickListener(this, 7));
        root.findViewById(R.id.exportBt).setOnClickListener(new TransResultClickListener(this, 8));
        binding.flagView.setOnClickListener(new TransResultClickListener(this, 9));
        binding.iconView.setOnClickListener(v -> finish());
        layoutListener = new PreviewLayoutListener(this, 1);
        // Called on every layout pass of the container's tree, not only the first.
        imageContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The job's recognised texts, each translated item and its end (ItemOcrCallback and
        // TransJobs.addTransItem post them) draw and save the result (CalsaToResultCallback 3, 4, 5).
        SettingsDefaults.customServerUrl.observe(this, value -> new CalsaToResultCallback(this, 3).invoke(value));
        SettingsDefaults.selectedIndex.observe(this, value -> new CalsaToResultCallback(this, 4).invoke(value));
        SettingsDefaults.defaultEngineConfig.observe(this, value -> new CalsaToResultCallback(this, 5).invoke(value));
        // Both branches below show the same language labels, so they are read first.
        updateLanguageLabels();

        long photoId = getPhotoId();
        if (photoId != 0) {
            // The saved item arrives through callback 0, or an error through callback 1.
            loading = true;
            // Both subscribing and delivery run on Schedulers.IO, so the callbacks are not called
            // on the main thread.
            disposable = AppDatabase.getInstance().getTransJobDao().observeById(photoId).subscribeOn(Schedulers.IO).observeOn(Schedulers.IO)
                    .subscribeWith(new ResultObserver(new MultiTaskCallback(new CalsaToResultCallback(this, 0), 23),
                            new MultiTaskCallback(new CalsaToResultCallback(this, 1), 24)));
            // A saved item needs no decoding or new translation here.
            return;
        }
        Uri photoUri = (Uri) new TransResultSupplier(this, 2).invoke();
        // try-with-resources closes the stream also when decoding fails; a missing file lands in
        // the catch as well.
        try (InputStream in = getContentResolver().openInputStream(photoUri)) {
            originBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger.error(tag, "decode photo error:" + e, e);
        }
        // decodeStream gives null for data it cannot decode; no translation is started then.
        if (originBitmap == null) {
            new CalsaToResultRunnable(this, 3).run();
            return;
        }
        imageWidth = originBitmap.getWidth();
        imageHeight = originBitmap.getHeight();
        // The layers and the renderer are built before the job starts.
        showResult();
        new CalsaToResultRunnable(this, 0).run();
    }

    /** Shows the saved photo source and target languages. */
    public final void updateLanguageLabels() {
        CommonManager.PhotoLanguages langs = CommonManager.loadPhotoLanguages();
        sourceLang = (LocaleInfo) langs.source;
        targetLang = (LocaleInfo) langs.target;
        if ("auto".equals(sourceLang.language)) {
            binding.titleView.setText(R.string.label_lang_id);
        } else {
            binding.titleView.setText(LocalesManager.getDisplayNameByInfo(sourceLang));
        }
        binding.labelView.setText(LocalesManager.getDisplayNameByInfo(targetLang));
    }

    /** Draws the picture (and its mask) in the image container, ready for the translated blocks. */
    public final void showResult() {
        // A reload starts from the bare picture: earlier layers and blocks are removed and the
        // renderer is replaced.
        imageContainer.removeAllViews();
        addImage((ImageView) binding.detailView, originBitmap);
        if (maskBitmap != null) {
            addImage((ImageView) binding.progressView, maskBitmap);
        }
        renderer = new TransResultViewer(this, originBitmap, imageContainer, maskBitmap, false);
        renderer.addBaseTextView();
    }

    /** The photo or mask layer at its picture's size under the translated blocks (they lie above at z 1 and up). */
    private void addImage(ImageView image, Bitmap bitmap) {
        image.setImageBitmap(bitmap);
        // Sized in the picture's pixels: a 3000x4000 photo gives a 3000x4000 child, whatever the
        // screen size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        // Anchored at the top left, so the layer's pixel (0, 0) is the container's (0, 0).
        params.gravity = Gravity.START | Gravity.TOP;
        // FrameLayout draws later children on top, so the mask added after the photo covers it.
        imageContainer.addView(image, params);
    }

    /** Translates the picture again; quota checked unless force (CalsaToResultRunnable 0 or 1). */
    public final void reloadTranslation(boolean force) {
        // Labels are read again, as the languages may have changed since the last run.
        updateLanguageLabels();
        // Without a decoded picture nothing is redrawn or translated.
        if (originBitmap == null) {
            return;
        }
        showResult();
        new CalsaToResultRunnable(this, force ? 1 : 0).run();
    }

    /** Back to the main screen already open under this one. */
    public final void returnToMain() {
        Intent intent = new Intent(this, CnMainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP the activities above the main screen, this one included,
        // are finished and the existing main screen gets the intent instead of a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Saves the picture, its mask, its recognised texts and the translated blocks to the photo
     * history folder and the photo_trans_item table (TaskDispatcher kind 10); a saved item is
     * updated in place.
     */
    public final void saveToHistory(Map items, List notShowBgNodes) {
        // Set before the picture check, so it stays true even when the save returns early.
        pendingSave = true;
        if (originBitmap == null) {
            return;
        }
        // Runs off the main thread on the background scheduler.
        app.rx.Schedulers.background.execute(new TaskDispatcher(this, items, notShowBgNodes, 10));
    }

    @Override
    public void onDestroy() {
        // Null for a new photo, where no database subscription was made.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
