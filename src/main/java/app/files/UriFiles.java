package app.files;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies picked content (gallery or file picker uris) into the app's cache, so the caller can
 * upload or read them as plain files after the picker's grant is gone.
 */
public final class UriFiles {

    private UriFiles() {
    }

    /**
     * Copies each uri into its own file under the cache directory and returns the paths of the
     * copies, in the order of the uris; a uri that cannot be read is left out.
     */
    public static List<String> copyToCache(Context context, List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "picked");
        // If the directory can't be made, every target fails to open, each uri is left out and the
        // list comes back empty.
        dir.mkdirs();
        for (Uri uri : uris) {
            // A type the content resolver doesn't know gives no extension, and the copy is then
            // named without one.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            // Named by the time and the count of copies so far, e.g. 123456_2.jpg for the third
            // copy.
            File target = new File(dir, System.currentTimeMillis() + "_" + paths.size() + (extension != null ? "." + extension : ""));
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                // The target file already exists by now, so the empty file is removed.
                if (in == null) {
                    target.delete();
                    continue;
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                paths.add(target.getAbsolutePath());
            } catch (Exception e) {
                // A copy broken partway is removed and not returned.
                target.delete();
            }
        }
        return paths;
    }
}
