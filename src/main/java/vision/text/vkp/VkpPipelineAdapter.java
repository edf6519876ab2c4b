/*
 * Forwards a RecognitionResult to the pipeline superclass constructor and adds nothing of its own.
 */
package vision.text.vkp;

import app.ocr2.RecognitionResult;

public final class VkpPipelineAdapter extends com.google.android.libraries.vision.visionkit.pipeline.alt.OooO0O0_2
{
	public VkpPipelineAdapter(RecognitionResult recognitionResult) {
		super(recognitionResult);
	}
}
