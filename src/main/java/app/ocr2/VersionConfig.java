/*
 * Message with a boolean, an int version that starts at 1, and a bit field. It adds a static
 * builder factory and a reset helper that VersionBuilder calls, and zbb returns a VersionBuilder
 * for code 5.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class VersionConfig extends zbuf implements zbvn
{
	private static final VersionConfig DEFAULT_INSTANCE;
	private int bitField0;
	private boolean enabled;
	private int version;

	static
	{
		VersionConfig instance = new VersionConfig();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(VersionConfig.class, instance);
	}

	public VersionConfig()
	{
		// Only version is set here and bitField0 stays 0. A fresh instance therefore has version 1
		// with bit 0 clear, while after resetVersion bit 0 is set.
		this.version = 1;
	}

	public static VersionBuilder newBuilder()
	{
		// The cast needs zbq() to return a VersionBuilder; zbb creates one for code 5.
		return (VersionBuilder)DEFAULT_INSTANCE.zbq();
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new VersionBuilder(DEFAULT_INSTANCE);
			case 3:
				return new VersionConfig();
			case 2:
				Object[] messageInfo = new Object[4];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = FieldKind.VALUE_VERIFIER;
				messageInfo[3] = "";
				return zbuf.zbA(DEFAULT_INSTANCE, "", messageInfo);
			case 0:
				return Byte.valueOf((byte)1);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public static void resetVersion(VersionConfig config)
	{
		config.version = 1;
		// ORs in bit 0 without touching other bits: a bitField0 of 2 becomes 3, and a second call
		// leaves 1 as 1.
		config.bitField0 |= 1;
	}
}
