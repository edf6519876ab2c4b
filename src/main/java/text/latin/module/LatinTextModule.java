/*
 * Supplies fixed option values for a Latin text recognition module. The language tag, priority and
 * name each switch on isEnabled. isEnabled asks OverlayTextUtil about one module name, passing
 * moduleRef along, and runs again on every call.
 */
package text.latin.module;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import account.service.DialogHelper;

import vision.text.model.TextRecognizerOptions;

import app.provider.OverlayTextUtil;

public final class LatinTextModule implements TextRecognizerOptions
{
	/**
	 * This reference is handed to every isEnabled check rather than being read directly here.
	 */
	public final AtomicReference moduleRef;

	public final String modelName;

	static {
		new LatinTextModule();
	}

	public LatinTextModule() {
		moduleRef = new AtomicReference();
		modelName = "taser_tflite_gocrlatin_mbv2_scriptid_aksara_layout_gcn_mobile";
	}

	@Override
    public final int getMaxResults() {
		return 1;
	}

	@Override
    public final Executor getExecutor() {
		return null;
	}

	@Override
    public final String getModelPath() {
		return "en";
	}

	@Override
    public final String getLanguageTag() {
		if(true == isEnabled())
			return "text-recognition";

		return "play-services-mlkit-text-recognition";
	}

	@Override
    public final String getCacheKey() {
		return modelName;
	}

	@Override
	public final int getPriority() {
		// Returns the first number when isEnabled is true and the second otherwise, matching the
		// branch used by getLanguageTag and getName.
		return (isEnabled() ? 24317 : 24306);
	}

	@Override
    public final String getDescription() {
		return "optional-module-text-latin";
	}

	@Override
    public final String getName() {
		if(true == isEnabled())
			return "com.google.mlkit.dynamite.text.latin";

		return "com.google.android.gms.vision.ocr";
	}

	@Override
    public final boolean isEnabled() {
		return OverlayTextUtil.isOrderedBeforeCached(moduleRef, "com.google.mlkit.dynamite.text.latin");
	}

	@Override
    public final boolean equals(Object other)
	{
		if(other == this)
			return true;
        if(!(other instanceof LatinTextModule))
            return false;

		// Any other LatinTextModule reaches objectsEqual with two nulls, so the result never
		// depends on either instance's fields.
		return DialogHelper.objectsEqual(null, null);
	}

	@Override
    public final int hashCode() {
		// Hashes a one-element array holding null: 31 * 1 + 0 = 31, the same for every instance.
		return Arrays.hashCode(new Object[] {
            null
        });
    }
}
