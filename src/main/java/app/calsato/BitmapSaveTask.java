/*
 * Writes one processed bitmap into the output document tree, at the same folder path relative to
 * the output root that the source file has relative to the input root. The run recycles the
 * original bitmap, derives the relative folder and file name from the source paths, and walks that
 * folder path under the target tree, creating any missing folders. It then deletes an existing
 * file of the same name, creates a new document with the source MIME type, and compresses the
 * bitmap into it as PNG or JPEG. Each failure path recycles the processed bitmap, logs, and posts
 * a runnable to the main looper, while success only logs.
 */
package app.calsato;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.activity.Logger;
import app.barcode.scan.ScanHelper;
import app.grpc.CoinHelpLlmBinding;
import app.helper.CommonUtils;
import app.locale.AppUtils;
import androidx.documentfile.provider.DocumentFile;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.task4.TaskRunnable;
import com.ixbebex.ui.camera_trans.BatchCalsaToActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class BitmapSaveTask implements Runnable {

    /**
     * Selects the branch in run; the constructor always sets 0, the only case run handles.
     */
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * Position of this item, read only for the log messages.
     */
    public final int index;
    public final Object third;
    public final Object fourth;

    public BitmapSaveTask(Bitmap bitmap, BatchCalsaToActivity batchCalsaToActivity, int i, DocumentFile documentFile, Bitmap bitmap2) {
        this.type = 0;
        this.first = bitmap;
        this.second = batchCalsaToActivity;
        this.index = i;
        this.third = documentFile;
        this.fourth = bitmap2;
    }

    @Override
    public final void run() {
        int i = this.index;
        switch (this.type) {
            case 0: {
                Bitmap originalBitmap = (Bitmap) this.first;
                BatchCalsaToActivity activity = (BatchCalsaToActivity) this.second;
                DocumentFile sourceFile = (DocumentFile) this.third;
                Bitmap processedBitmap = (Bitmap) this.fourth;
                int flag = BatchCalsaToActivity.staticFlag;
                // The original bitmap is not used after this point; only the processed bitmap is
                // written.
                originalBitmap.recycle();
                ArrayList photoItems = activity.selectedBitmaps;
                String tag = activity.logTag;

                DocumentFile sourceTreeFile = sourceFile;
                Uri sourceUri = sourceTreeFile.getUri();
                Intrinsics.checkNotNullExpressionValue(sourceUri, "getUri(...)");
                BatchCalsaToActivity.describeUri(sourceUri);
                sourceFile.getType();

                Uri documentTreeUri = activity.targetUri;
                // Intrinsics.checkNotNull throws NullPointerException, so a missing target tree
                // ends the run with an exception rather than a posted failure.
                Intrinsics.checkNotNull(documentTreeUri);
                BatchCalsaToActivity.describeUri(documentTreeUri);

                Uri fileListUri = activity.srcUri;
                Intrinsics.checkNotNull(fileListUri);
                // Path of the input root, later stripped from the parent path to get the folder
                // relative to the root.
                String inputRootPath = BatchCalsaToActivity.getUriPath(fileListUri);
                Intrinsics.checkNotNull(inputRootPath);

                // Throws when the source document has no parent, since the relative folder cannot
                // be derived without it.
                DocumentFile parentNode = sourceFile.getParentFile();
                Intrinsics.checkNotNull(parentNode);
                Uri parentUri = parentNode.getUri();
                Intrinsics.checkNotNullExpressionValue(parentUri, "getUri(...)");
                String parentPath = BatchCalsaToActivity.getUriPath(parentUri);
                Intrinsics.checkNotNull(parentPath);

                Uri fileUri = sourceTreeFile.getUri();
                Intrinsics.checkNotNullExpressionValue(fileUri, "getUri(...)");
                String filePath = BatchCalsaToActivity.getUriPath(fileUri);
                Intrinsics.checkNotNull(filePath);

                // Without a MIME type no target document can be created, so the processed bitmap
                // is released and the failure is reported on the main thread.
                if (sourceFile.getType() == null) {
                    processedBitmap.recycle();
                    Logger.error(tag, "endTransBitmap type is null, file:" + BatchCalsaToActivity.describeUri(fileUri) + ", type:" + sourceFile.getType());
                    new Handler(Looper.getMainLooper()).post(new BatchTransRunnable(activity, 4));
                } else {
                    String mimeType = sourceFile.getType();
                    Intrinsics.checkNotNull(mimeType);
                    // The file name is the last path segment, e.g. "/root/a/b/img.jpg" gives
                    // "img.jpg".
                    String fileName = (String) CollectionsKt.last(StringsKt.split(filePath, new String[]{"/"}, false, 0));
                    // With root "/root" and parent "/root/a/b" this gives "/a/b"; a parent that
                    // does not start with the root is kept whole.
                    String outputFolderPath = StringsKt.removePrefix(parentPath, inputRootPath);
                    Uri rootUri = activity.targetUri;
                    Intrinsics.checkNotNull(rootUri);

                    // Starts the folder walk at the root of the output tree.
                    DocumentFile directoryNode = DocumentFile.fromTreeUri(activity, rootUri);

                    // Splitting "/a/b" yields "", "a", "b"; dropping the empty strings leaves
                    // ["a", "b"], and a parent equal to the root leaves an empty list so the file
                    // lands in the tree root.
                    Iterable pathSegments = StringsKt.split(outputFolderPath, new String[]{"/"}, false, 0);
                    ArrayList nonEmptyPathSegments = new ArrayList<>();
                    for (Object segment : pathSegments) {
                        if (!Intrinsics.areEqual((String) segment, "")) {
                            nonEmptyPathSegments.add(segment);
                        }
                    }
                    TextUtils.join("/", nonEmptyPathSegments);

                    // Walk the relative folder path under the output tree, creating missing folders
                    int length = nonEmptyPathSegments.size();
                    int i2 = 0;
                    while (i2 < length) {
                        String segment = (String) nonEmptyPathSegments.get(i2);
                        i2++;
                        // An existing directory of that name is reused; a missing entry, or a
                        // non-directory with that name, leads to a new directory being created.
                        DocumentFile childNode = directoryNode.findFile(segment);
                        if (childNode != null) {
                            if (childNode.isDirectory()) {
                                directoryNode = childNode;
                                continue;
                            }
                        }
                        // A failed create gives null.
                        directoryNode = directoryNode.createDirectory(segment);
                        // Throws NullPointerException when the folder could not be created, ending
                        // the run without a posted failure.
                        Intrinsics.checkNotNull(directoryNode);
                    }

                    // Replace an existing file of the same name
                    DocumentFile existingFileNode = directoryNode.findFile(fileName);
                    if (existingFileNode != null) {
                        // Only a regular file with a non-empty type is deleted; a directory with
                        // the same name is left in place.
                        if (!existingFileNode.isDirectory() && !TextUtils.isEmpty(existingFileNode.getType())
                                && existingFileNode.exists()) {
                            existingFileNode.delete();
                        }
                    }

                    // A failed create gives null.
                    DocumentFile createdNode = directoryNode.createFile(mimeType, fileName);

                    // On a failed create the bitmap is released and TaskRunnable 22 is posted with
                    // the file name.
                    if (createdNode == null) {
                        processedBitmap.recycle();
                        Logger.error(tag, "endTransBitmap, createFile failure, size:" + photoItems.size() + ", index:" + i + ", fileName:" + fileName);
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(22, activity, fileName));
                    } else {
                        Uri createdUri = createdNode.getUri();
                        Intrinsics.checkNotNullExpressionValue(createdUri, "getUri(...)");
                        // The encoding follows the type reported for the created document, not the
                        // source type: only "image/png" gives PNG, and any other value, including
                        // null, gives JPEG.
                        String createdType = createdNode.getType();
                        try {
                            if (Intrinsics.areEqual(createdType, "image/png")) {
                                // A null descriptor skips the write, leaving an empty document and
                                // still taking the success path below.
                                ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(createdUri, "w");
                                if (pfd != null) {
                                    try {
                                        FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor());
                                        try {
                                            // PNG is lossless, so the quality of 98 has no effect
                                            // on this branch.
                                            processedBitmap.compress(Bitmap.CompressFormat.PNG, 98, fos);
                                        } catch (Throwable t) {
                                            // Closes the stream with the pending throwable
                                            // attached, then rethrows so the outer block also
                                            // closes the descriptor.
                                            AppUtils.closeResource(fos, t);
                                            throw t;
                                        }
                                        fos.close();
                                    } catch (Throwable t) {
                                        AppUtils.closeResource(pfd, t);
                                        throw t;
                                    }
                                    pfd.close();
                                }
                            } else {
                                ParcelFileDescriptor pfd2 = activity.getContentResolver().openFileDescriptor(createdUri, "w");
                                if (pfd2 != null) {
                                    try {
                                        FileOutputStream fos2 = new FileOutputStream(pfd2.getFileDescriptor());
                                        try {
                                            processedBitmap.compress(Bitmap.CompressFormat.JPEG, 98, fos2);
                                        } catch (Throwable t) {
                                            AppUtils.closeResource(fos2, t);
                                            throw t;
                                        }
                                        fos2.close();
                                    } catch (Throwable t) {
                                        AppUtils.closeResource(pfd2, t);
                                        throw t;
                                    }
                                    pfd2.close();
                                }
                            }
                        } catch (Exception exception) {
                            CommonUtils.logError("writeBitmap,error:", exception, tag, exception);
                            createdNode.delete();
                            processedBitmap.recycle();
                            new Handler(Looper.getMainLooper()).post(new TaskRunnable(22, activity, fileName));
                            return;
                        }
                        // Released only after the compress has finished and both the stream and
                        // the descriptor are closed.
                        processedBitmap.recycle();
                        Object[] objArr = new Object[1];
                        int size = photoItems.size();
                        String originalPath = BatchCalsaToActivity.describeUri(fileUri);
                        String newPath = BatchCalsaToActivity.describeUri(createdUri);
                        String newType = createdNode.getType();
                        String str = "endTransBitmap end, size:" + size + ", index:" + i + ", file:" + originalPath + ", target:" + newPath + ", type:" + newType;
                        objArr[0] = str;
                        Logger.info(tag, objArr);
                    }
                }
                return;
            }
        }
    }

}
