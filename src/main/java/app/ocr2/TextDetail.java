/*
 * Message with a bit field and a single value typed Object. Its field table lists the ImageSource
 * and ScriptType classes, and it uses the same default-instance and zbb pattern as the rest of the
 * package.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextDetail extends zbuf implements zbvn
{
	private static final TextDetail DEFAULT_INSTANCE;
	/**
	 * The explicit 0 matches the Java default for int and changes nothing.
	 */
	private int bitField0 = 0;
	/**
	 * Because the value is declared Object, any reader must cast it before use.
	 */
	private Object value;

	static
	{
		TextDetail instance = new TextDetail();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextDetail.class, instance);
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				return new TextDetail();
			case 2:
				Object[] messageInfo = new Object[4];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = ImageSource.class;
				messageInfo[3] = ScriptType.class;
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
