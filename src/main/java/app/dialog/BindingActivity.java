package app.dialog;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import io.reactivex.functions.Consumer;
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

	/**
	 * Lets the user pick an image from the gallery; onPicked gets its Uri, and is not called when
	 * nothing was picked.
	 */
	public final void openGallery(final Consumer onPicked) {
		resultRegistry.register(UUID.randomUUID().toString(), new ActivityResultContracts.GetContent(), new ActivityResultCallback<Uri>() {
			@Override
			public void onActivityResult(Uri uri) {
				if (uri != null) {
					deliver(onPicked, uri);
				}
			}
		}).launch("image/*");
	}

	/**
	 * Takes a photo with the camera app into a new file in the cache directory; onTaken gets the
	 * file's Uri once the photo is saved.
	 */
	public final void openCamera(final Consumer onTaken) {
		final Uri uri;
		try {
			File file = File.createTempFile("camera", ".jpg", getCacheDir());
			uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		resultRegistry.register(UUID.randomUUID().toString(), new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
			@Override
			public void onActivityResult(Boolean saved) {
				if (Boolean.TRUE.equals(saved)) {
					deliver(onTaken, uri);
				}
			}
		}).launch(uri);
	}

	private static void deliver(Consumer consumer, Uri uri) {
		try {
			consumer.accept(uri);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
