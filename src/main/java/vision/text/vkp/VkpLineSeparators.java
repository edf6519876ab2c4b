/*
 * Builds one shared zbkg from a newline string when the class loads.
 */
package vision.text.vkp;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkg;

public abstract class VkpLineSeparators
{
	public static final zbkg NEWLINE;

	static {
		NEWLINE = zbkg.zba("\n");
	}
}
