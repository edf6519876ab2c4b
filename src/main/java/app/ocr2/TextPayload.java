/*
 * Message wrapping one TextDetail, payload, beside a bit field, using the shared default instance
 * and zbb dispatcher of this package.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextPayload extends zbuf implements zbvn
{
	private static final TextPayload DEFAULT_INSTANCE;
	private int bitField0;
	/**
	 * Payload stays null until set, since no constructor assigns it.
	 */
	private TextDetail payload;
	
	static
	{
		TextPayload instance = new TextPayload();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextPayload.class, instance);
	}
	
	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				return new TextPayload();
			case 2:
				Object[] messageInfo = new Object[2];
				messageInfo[0] = "";
				messageInfo[1] = "";
				return zbuf.zbA(DEFAULT_INSTANCE, "", messageInfo);
			case 0:
				return Byte.valueOf((byte)1);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}
}
