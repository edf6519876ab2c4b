/*
 * Message with size, extra, confidence and location fields and an int type. Like
 * RecognizerSettings, it keeps a memoized initialization byte, but it takes its builder from
 * DefaultBuilder. Its seven-entry field table carries FieldKind.KIND_VERIFIER at index 4.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbafq;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbdy;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbja;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextRequest extends zbuf implements zbvn
{
	private static final TextRequest DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;
	private int bitField0;
	private zbja size;
	private RequestExtra extra;
	private zbdy confidence;
	private zbafq location;
	/**
	 * Type starts at 0 on new instances, since the constructor leaves it alone.
	 */
	private int type;

	static
	{
		TextRequest instance = new TextRequest();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextRequest.class, instance);
	}

	public TextRequest()
	{
		// 2 is the starting state, distinct from the 0 and 1 that zbb's default branch writes;
		// code 1 reports 2 until that branch runs.
		this.memoizedIsInitialized = (byte)2;
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				return new TextRequest();
			case 2:
				Object[] messageInfo = new Object[7];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = "";
				messageInfo[3] = "";
				messageInfo[4] = FieldKind.KIND_VERIFIER;
				messageInfo[5] = "";
				messageInfo[6] = "";
				return zbuf.zbA(DEFAULT_INSTANCE, "", messageInfo);
			case 0:
				return memoizedIsInitialized;
			case 5:
				return DEFAULT_INSTANCE;
			default:
				// The default branch runs for code 2 and any code other than 1, 3, 4, 5 or 6. For
				// example, zbb(7, obj, null) stores 1 and zbb(2, null, null) stores 0, and a later
				// code 1 returns the stored value.
				byte initialized;
				if (argument == null)
				{
					initialized = (byte)0;
				}
				else
				{
					initialized = (byte)1;
				}
				memoizedIsInitialized = initialized;
				return null;
		}
	}
}
