/*
 * Builder for VersionConfig whose one operation calls zbn() and then VersionConfig.resetVersion on
 * the wrapped instance.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class VersionBuilder extends zbtz implements zbvn
{
	public VersionBuilder(zbuf defaultInstance)
	{
		super(defaultInstance);
	}

	public final void clearVersion()
	{
		zbn();
		// This sets version back to 1 and sets bit 0 of bitField0; see resetVersion.
		VersionConfig.resetVersion((VersionConfig)this.zba);
	}
}
