/*
 * Builder for a Geometry message that writes three sub-values into the instance it wraps. Each
 * setter first calls the inherited zbn(). It then calls a static Geometry setter on this.zba,
 * passing the argument's zbk() result cast to the expected type.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class RecognitionBuilder extends zbua
{
	public RecognitionBuilder(zbub defaultInstance)
	{
		super(defaultInstance);
	}
	
	public final void setInput(zbiu input)
	{
		zbn();
		// The cast throws ClassCastException if input.zbk() does not yield a zbix.
		Geometry.setInput((Geometry)this.zba, (zbix)input.zbk());
	}
	
	public final void setOptions(zbbb options)
	{
		zbn();
		Geometry.setOptions((Geometry)this.zba, (zbbe)options.zbk());
	}
	
	public final void setConfig(ModeBuilder config)
	{
		zbn();
		// config must be a ModeBuilder whose zbk() yields a Mode, or the cast throws.
		Geometry.setConfig((Geometry)this.zba, (Mode)config.zbk());
	}
}
