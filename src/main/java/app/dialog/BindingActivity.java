package app.dialog;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import androidx.viewbinding.ViewBinding;
import app.edge.EdgeToEdgeHelper;

/**
 * Activity whose content comes from a binding built in onCreate; subclasses supply it through
 * createBinding.
 */
public abstract class BindingActivity extends EdgeToEdgeActivity {
	public ViewBinding binding;
	/** Registry the screens register their result launchers with under a per-launch key. */
	public final ActivityResultRegistry resultRegistry = getActivityResultRegistry();
	public abstract ViewBinding createBinding();

	/**
	 * Lets the user pick an image (any image type); the picked Uri goes to callback, nothing when
	 * the pick is cancelled. The launcher is registered for this one pick only.
	 */
	public void selectImage(io.reactivex.functions.Consumer<Object> callback) {
		ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
		launcher[0] = resultRegistry.register("select_image_" + System.nanoTime(), new ActivityResultContracts.GetContent(), uri -> {
			launcher[0].unregister();
			if (uri != null) {
				try {
					callback.accept(uri);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		launcher[0].launch("image/*");
	}

	/**
	 * Lets the user take a photo with the camera; the photo, saved as a JPEG in the cache directory,
	 * goes to callback as a file Uri, nothing when the capture is cancelled. The launcher is
	 * registered for this one capture only.
	 */
	public void openCamera(io.reactivex.functions.Consumer<Object> callback) {
		ActivityResultLauncher<Void>[] launcher = new ActivityResultLauncher[1];
		launcher[0] = resultRegistry.register("take_photo_" + System.nanoTime(), new ActivityResultContracts.TakePicturePreview(), bitmap -> {
			launcher[0].unregister();
			if (bitmap != null) {
				try {
					File file = File.createTempFile("photo", ".jpg", getCacheDir());
					try (FileOutputStream out = new FileOutputStream(file)) {
						bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
					}
					callback.accept(Uri.fromFile(file));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		launcher[0].launch(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = createBinding();
		// Edge-to-edge and inset padding are applied only from Android 10 (Q) up; older versions
		// keep the default layout.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			EdgeToEdgeHelper.enable(this);
			View root = binding.getRoot();
			applyEdgeToEdgeInsets(this, root);
		}
	}
}
