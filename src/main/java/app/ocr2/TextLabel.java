/*
 * Message with a single String text and a bit field, following the package's default-instance and
 * zbb pattern.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLabel extends zbuf implements zbvn
{
	private static final TextLabel DEFAULT_INSTANCE;
	private int bitField0;
	private String text;
	
	static
	{
		TextLabel instance = new TextLabel();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextLabel.class, instance);
	}
	
	public TextLabel()
	{
		// Text starts non-null on every instance, including DEFAULT_INSTANCE, which is built by
		// this constructor in the static block.
		this.text = "";
	}
	
	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				// Code 4 returns a new object separate from DEFAULT_INSTANCE, so filling it never
				// changes the shared default.
				return new TextLabel();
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
