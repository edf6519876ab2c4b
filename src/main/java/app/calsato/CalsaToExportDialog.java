/*
 * Full-width dialog fragment that builds an exportable image of a translated photo. When its view
 * is created, it wires the buttons, checkboxes and size slider to listeners. It then observes the
 * photo's database record on the io scheduler, passing this fragment and the root view to the
 * success handler. updateResultImage inflates either a side-by-side compare template or a
 * translation-only template, fills it with the bitmaps and translation items, and renders it
 * offscreen into resultBitmap for the preview. On dismiss, the view of each translation item is
 * set to null.
 */
package app.calsato;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.activity.DensityUtils;
import app.database.dao.CalsaToItemDao;
import app.database.dao.CalsaToItemDaoImpl;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import app.overlay.ui.SeekBarListener;
import user.UserManager;
import app.translate2.MultiTaskCallback;
import builders.UserTier;
import app.events.EventCallback;

import com.ixbebex.db.AppDatabase;
import com.ixbebex.db.entity.CalsaToItem;
import com.ixbebex.i18n.R;
import com.ixbebex.manager.TransItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CalsaToExportDialog extends AppCompatDialogFragment {
    /**
     * originBitmap must be non-null before a template can render, and maskBitmap is drawn over it.
     * resultBitmap holds the last rendered export.
     */
    public Bitmap maskBitmap;
    public Bitmap originBitmap;
    public Bitmap resultBitmap;
    /**
     * Items passed to TransResultViewer when a template is built; their views are cleared on
     * dismiss.
     */
    public final ArrayList transItems = new ArrayList();
    /**
     * Read by updateResultImage and the template builders. sizeScale starts at 2 and fills the
     * size label.
     */
    public boolean useCompareTemplate = true;
    public boolean showWatermark = true;
    public int sizeScale = 2;
    /**
     * Pixel size of one photo panel. The compare template doubles the width and adds a gap.
     */
    public int imageWidth;
    public int imageHeight;
    /**
     * Must be set before the view is created. When it is null, no database observation starts.
     */
    public Long photoId;
    public CalsaToItem transItem;
    /**
     * The subscription still in use, which is disposed before a new one replaces it.
     */
    public Disposable subscription;
    public TransResultViewer resultRenderer;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_photo_trans_export, container, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.AppDialogFullWidth);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        requireContext();
        // Each control gets the shared listener with its own integer, which tells the listener
        // which control fired.
        view.findViewById(R.id.close).setOnClickListener(new CalsaToExportClickListener(this, 0));
        view.findViewById(R.id.copyOrigin).setOnClickListener(new CalsaToExportClickListener(this, 1));
        view.findViewById(R.id.copyTarget).setOnClickListener(new CalsaToExportClickListener(this, 2));
        ((CheckBox) view.findViewById(R.id.includeOrigin)).setOnCheckedChangeListener(new ToggleCheckedListener(this, view, 0));
        CheckBox includeWatermarkBox = (CheckBox) view.findViewById(R.id.includeWatermark);
        UserManager userManager = UserManager.INSTANCE;
        // Only a logged-in PRO user can change the watermark box; for everyone else it stays
        // disabled.
        includeWatermarkBox.setEnabled(UserManager.isLoggedIn() && UserManager.vipLevelState.getValue() == UserTier.PRO);
        ((CheckBox) view.findViewById(R.id.includeWatermark)).setOnCheckedChangeListener(new ToggleCheckedListener(this, view, 1));
        ((SeekBar) view.findViewById(R.id.imageSize)).setProgress(1);
        ((SeekBar) view.findViewById(R.id.imageSize)).setOnSeekBarChangeListener(new SeekBarListener(this, view, 2));
        ((TextView) view.findViewById(R.id.imageSizeLabel)).setText(requireActivity().getString(R.string.label_photo_download_size, String.valueOf(this.sizeScale)));
        view.findViewById(R.id.download).setOnClickListener(new CalsaToExportClickListener(this, 3));
        // Cancel any previous subscription before observing the item again.
        Disposable resultObserver = this.subscription;
        if (resultObserver != null) {
            resultObserver.dispose();
        }
        Long l = this.photoId;
        if (l != null) {
            final long longValue = l.longValue();
            AppDatabase appDatabase = AppDatabase.getInstance();
            Disposable observer = null;
            // If the database or its DAO is unavailable, observer stays null and the subscription
            // field is reset to null.
            CalsaToItemDao transJobDao = appDatabase != null ? appDatabase.getTransJobDao() : null;
            if (transJobDao != null) {
                Maybe asFlowable = ((CalsaToItemDaoImpl) transJobDao).observeById(longValue);
                Scheduler scheduler = Schedulers.io();
                // Both subscription and delivery run on the io scheduler, so the callbacks arrive
                // off the main thread.
                Maybe scheduled = asFlowable.subscribeOn(scheduler).observeOn(scheduler);
                // The success handler receives this fragment and the root view; the error handler
                // receives the photo id.
                observer = scheduled.subscribe(new MultiTaskCallback(new EventCallback(23, this, view), 14), new MultiTaskCallback(new ExportErrorHandler(this, longValue), 15));
            }
            this.subscription = observer;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT in both dimensions, so the dialog window fills the screen.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(true);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Each item's view reference is dropped before the dismissal finishes.
        Iterator it = this.transItems.iterator();
        while (it.hasNext()) {
            ((TransItem) it.next()).setView(null);
        }
        super.onDismiss(dialog);
    }

    /**
     * Creates a new TransResultViewer over the template's result area and stores it in
     * resultRenderer, replacing the previous one. originBitmap, transItem and its source language
     * must be non-null, or Objects.requireNonNull throws.
     */
    public final View createCompareView() {
        View root = requireActivity().getLayoutInflater().inflate(R.layout.template_photo_trans_export_compare, (ViewGroup) null, false);
        ((ImageView) root.findViewById(R.id.image)).setImageBitmap(this.originBitmap);
        ((ImageView) root.findViewById(R.id.originImageBg)).setImageBitmap(this.originBitmap);
        ((ImageView) root.findViewById(R.id.maskImage)).setImageBitmap(this.maskBitmap);
        // 0 is VISIBLE and 8 is GONE, so a hidden watermark takes no space in the rendered layout.
        if (this.showWatermark) {
            ((LinearLayout) root.findViewById(R.id.watermark)).setVisibility(0);
        } else {
            ((LinearLayout) root.findViewById(R.id.watermark)).setVisibility(8);
        }
        FragmentActivity activity = requireActivity();
        Bitmap bitmap = this.originBitmap;
        Objects.requireNonNull(bitmap);
        View resultWrap = root.findViewById(R.id.textResultWrap);
        TransResultViewer transResultViewer = new TransResultViewer(activity, bitmap, (FrameLayout) resultWrap, this.maskBitmap, false);
        this.resultRenderer = transResultViewer;
        List list = this.transItems;
        CalsaToItem calsaToItem = this.transItem;
        Objects.requireNonNull(calsaToItem);
        String srcLang = calsaToItem.getSrcLang();
        Objects.requireNonNull(srcLang);
        transResultViewer.showTransItems(list, true, srcLang);
        return root;
    }

    /**
     * Differs from createCompareView only in its layout and in setting no separate image view for
     * the origin.
     */
    public final View createTransView() {
        View root = requireActivity().getLayoutInflater().inflate(R.layout.template_photo_trans_export_trans, (ViewGroup) null, false);
        ((ImageView) root.findViewById(R.id.originImageBg)).setImageBitmap(this.originBitmap);
        ((ImageView) root.findViewById(R.id.maskImage)).setImageBitmap(this.maskBitmap);
        if (this.showWatermark) {
            ((LinearLayout) root.findViewById(R.id.watermark)).setVisibility(0);
        } else {
            ((LinearLayout) root.findViewById(R.id.watermark)).setVisibility(8);
        }
        FragmentActivity activity = requireActivity();
        Bitmap bitmap = this.originBitmap;
        Objects.requireNonNull(bitmap);
        View resultWrap = root.findViewById(R.id.textResultWrap);
        TransResultViewer transResultViewer = new TransResultViewer(activity, bitmap, (FrameLayout) resultWrap, this.maskBitmap, false);
        this.resultRenderer = transResultViewer;
        List list = this.transItems;
        CalsaToItem calsaToItem = this.transItem;
        Objects.requireNonNull(calsaToItem);
        String srcLang = calsaToItem.getSrcLang();
        Objects.requireNonNull(srcLang);
        transResultViewer.showTransItems(list, true, srcLang);
        return root;
    }

    /**
     * Type 1 shows a success message and 2 shows an error. Every other value, such as 0, shows a
     * plain message.
     */
    public final void showResultMessage(int type, String str) {
        if (type == 1) {
            AppUtils.showSuccess(requireContext(), str);
        } else if (type != 2) {
            AppUtils.showMessage(requireContext(), str, 28, null);
        } else {
            AppUtils.showError(requireContext(), str);
        }
    }

    /**
     * Builds the path under the app's private files directory without creating anything on disk.
     */
    public final File getCalsaToDir() {
        return new File(requireActivity().getFilesDir(), "photo_trans");
    }

    public final void updateResultImage(View view) {
        // Nothing can render without the origin, so a centred error toast (gravity 17) is shown
        // and the dialog is dismissed with state loss allowed.
        if (this.originBitmap == null) {
            Context context = requireContext();
            Toast toast = new Toast(context);
            View messageView = CommonUtils.inflateToastView(context, R.layout.layout_toast, null, toast, R.id.txt_message);
            ((TextView) messageView).setText(R.string.unknown_error);
            CommonUtils.showToast(toast, 17, 0, 0, 0);
            dismissAllowingStateLoss();
            return;
        }
        // For a 500x800 image, the compare output is 1000 px plus 10 dp wide and 800 px plus 40 dp
        // high. The trans template uses the image size alone, and both render at scale 1.
        if (this.useCompareTemplate) {
            this.resultBitmap = captureViewBitmap(createCompareView(), this.imageWidth * 2 + DensityUtils.dpToPx(requireContext(), 10.0f), this.imageHeight + DensityUtils.dpToPx(requireContext(), 40.0f), 1);
        } else {
            this.resultBitmap = captureViewBitmap(createTransView(), this.imageWidth, this.imageHeight, 1);
        }
        ((ImageView) view.findViewById(R.id.image)).setImageBitmap(this.resultBitmap);
    }

    // Lays the view out at an exact size and draws it onto a white, scaled bitmap.
    public static Bitmap captureViewBitmap(View view, int width, int height, int scale) {
        // 1073741824 is MeasureSpec.EXACTLY, so the measured size ignores the view's layout
        // params.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The canvas is scaled by the same factor as the bitmap, so the view draws in its own
        // coordinates. For example, scale 2 turns a 300x200 view into a 600x400 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() * scale, view.getHeight() * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float f = scale;
        canvas.scale(f, f);
        // -1 is opaque white; filling first makes transparent regions export as white instead of
        // clear.
        canvas.drawColor(-1);
        view.draw(canvas);
        return bitmap;
    }
}
