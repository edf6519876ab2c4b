/*
 * Message holding a zbbk, a LanguageInfo, a zbbe header and a boolean. Unlike most messages here,
 * it keeps a memoized initialization byte that zbb both reports and overwrites. Its builders come
 * from DefaultInstanceFactory rather than DefaultBuilder.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class RecognizerSettings extends zbuf implements zbvn
{
	private static final RecognizerSettings DEFAULT_INSTANCE;
	/**
	 * This flag has three states: 2 from the constructor, then 0 or 1 once zbb's default branch
	 * runs. Code 1 returns whichever value is current.
	 */
	private byte memoizedIsInitialized;
	private int bitField0;
	private zbbk info;
	private LanguageInfo sub;
	private zbbe header;
	private boolean ready;

	static
	{
		RecognizerSettings instance = new RecognizerSettings();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(RecognizerSettings.class, instance);
	}

	public RecognizerSettings()
	{
		this.memoizedIsInitialized = (byte)2;
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultInstanceFactory(DEFAULT_INSTANCE);
			case 3:
				return new RecognizerSettings();
			case 2:
				Object[] messageInfo = new Object[5];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = "";
				messageInfo[3] = "";
				messageInfo[4] = "";
				return zbuf.zbA(DEFAULT_INSTANCE, "", messageInfo);
			case 0:
				// The byte is autoboxed, so callers receive a Byte, the same type other messages
				// return for this code.
				return memoizedIsInitialized;
			case 5:
				return DEFAULT_INSTANCE;
			default:
				// The default branch runs for code 2 and any code other than 1, 3, 4, 5 or 6. A
				// null argument stores 0 and anything else stores 1. For example, zbb(2, null,
				// null) makes a later zbb(1, ...) return 0.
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
