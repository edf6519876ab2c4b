/*
 * Locates the OCR model files and unpacks a downloaded zip archive into a directory. Model paths
 * sit under the app's files directory, and a temporary download path sits under the cache
 * directory. unzip runs in a fixed order: it checks the output directory and the input file, reads
 * the archive headers (handling numbered split parts), then extracts every entry through ZipFile.
 * Callers see the original exception type, such as IllegalArgumentException or ZipException, with
 * no throws clause.
 */
package app.ocr.pocr;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.headers.HeaderReader;
import net.lingala.zip4j.io.inputstream.NumberedSplitRandomAccessFile;
import net.lingala.zip4j.model.UnzipParameters;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.progress.ProgressMonitor;
import net.lingala.zip4j.util.FileUtils;
import app.capture.permission.BaseApplication;
import net.lingala.zip4j.model.ZipModel;
import net.DownloadTask;
import lorrirex.MessageBuilder;

public abstract class ModelFiles {
    public static final ReentrantLock lock = new ReentrantLock();
    public static boolean busy;
    public static DownloadTask progressListener;

    /**
     * The model counts as installed only when all three data files exist under the model
     * directory, so a partial extraction that lacks any one of them returns false.
     */
    public static boolean isInstalled() {
        return new File(MessageBuilder.joinPath(getModelDir(), "/m/pr.dat")).exists()
                && new File(MessageBuilder.joinPath(getModelDir(), "/c.dat")).exists()
                && new File(MessageBuilder.joinPath(getModelDir(), "/l/p.dat")).exists();
    }

    /**
     * deleteOnExit does not remove the file now; it only registers the path for deletion when the
     * VM shuts down normally, so the file is still on disk after this returns.
     */
    public static void deleteTempFile(Context context) {
        String tempFilePath = getTempFilePath(context);
        File file = new File(tempFilePath);
        file.deleteOnExit();
    }

    /**
     * Creates the temp directory under the cache directory on every call and ignores the result of
     * mkdirs, so an existing directory is fine. The file name inside it is fixed, so all callers
     * share one temp file path.
     */
    public static String getTempFilePath(Context context) {
        String sb = context.getCacheDir() + "/temp";
        File file = new File(sb);
        file.mkdirs();
        return sb + "/pocrv2.dat";
    }

    /**
     * Reads the files directory from BaseApplication.currentApp on each call, so that field must
     * be set before use or this throws NullPointerException.
     */
    public static String getModelDir() {
        return BaseApplication.currentApp.getFilesDir() + "/pocrv2";
    }

    /**
     * A null src throws IllegalArgumentException. A blank destPath, or one that exists but is not
     * a directory, throws ZipException. A missing destPath is created together with its parent
     * directories before anything is read.
     */
    public static void unzip(File src, String destPath) {
        // zip errors are checked exceptions; they are rethrown without being declared
        try {
            ProgressMonitor progressMonitor = new ProgressMonitor();
            ZipModel zipModel;
            if (src == null)
                throw new IllegalArgumentException("input zip file parameter is null");

            UnzipParameters zipSettings = new UnzipParameters();
            // Because of trim(), a path made only of spaces is rejected as well.
            if (destPath == null || destPath.trim().length() <= 0)
                throw new ZipException("output path is null or invalid");

            File file = new File(destPath);
            if (!file.exists()) {
                boolean isCreated = file.mkdirs();
                if (!isCreated)
                    throw new ZipException("Cannot create output directories");
            } else {
                if (!file.isDirectory())
                    throw new ZipException("output directory is not valid");
            }
            // A missing src is not rejected at this step; an empty ZipModel pointing at it is
            // built instead.
            if (!src.exists()) {
                zipModel = new ZipModel();
                zipModel.setZipFile(src);
            } else {
                if (!src.canRead())
                    throw new ZipException("no read access for the input zip file");

                try {
                    RandomAccessFile mRandomAccessFile;
                    // Archives named like model.zip.001 are read as numbered split parts: the
                    // sibling parts are gathered in sorted order and the last part is opened,
                    // because the zip central directory sits at the end of the archive.
                    if (src.getName().endsWith(".zip.001")) {
                        File[] files = FileUtils.getAllSortedNumberedSplitFiles(src);
                        mRandomAccessFile = new NumberedSplitRandomAccessFile(src, "r", files);
                        NumberedSplitRandomAccessFile splitZipFile = (NumberedSplitRandomAccessFile) mRandomAccessFile;
                        splitZipFile.openLastSplitFileForReading();
                    } else {
                        mRandomAccessFile = new RandomAccessFile(src, "r");
                    }

                    try {
                        HeaderReader headerReader = new HeaderReader();
                        zipModel = headerReader.readAllHeaders(mRandomAccessFile, new Zip4jConfig(null, 4096, true));
                        zipModel.setZipFile(src);
                    } catch (Throwable e) {
                        try {
                            mRandomAccessFile.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    mRandomAccessFile.close();
                } catch (ZipException e) {
                    throw e;
                } catch (IOException e) {
                    throw new ZipException(e);
                }
            }

            char[] passwordChars = "ZIP_PASSWORD".toCharArray();
            // Extraction opens src again through ZipFile with a fixed password. Its progress
            // monitor is reset to zero total work before extractAll runs.
            ZipFile activityHolder = new ZipFile(src, passwordChars);
                        ProgressMonitor progressState = activityHolder.getProgressMonitor();
            progressState.fullReset();
            progressState.setTotalWork(0L);
            try {
                activityHolder.extractAll(destPath, zipSettings);
            } catch (ZipException e) {
                throw e;
            } catch (Exception e) {
                throw new ZipException(e);
            } finally {
                progressState.getClass();
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Because the cast to T is unchecked and erased, any Throwable, checked or not, is thrown with
     * its original type and stack trace. The declared RuntimeException return value is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
