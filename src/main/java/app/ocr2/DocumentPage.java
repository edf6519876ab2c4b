/*
 * Message type holding a zbbe header, a zbmk meta value, a title and three repeated lists (items,
 * groups, extras), built on zbuf. Like the other messages here, it creates one shared default
 * instance when the class loads, registers it through zbuf.zbD, and answers later requests through
 * zbb, which picks an action from an integer code.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbmk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class DocumentPage extends zbuf implements zbvn
{
	private static final DocumentPage DEFAULT_INSTANCE;
	private int bitField0;
	private zbbe header;
	private zbmk meta;
	private String title;
	private zbun items;
	private zbun groups;
	private zbun extras;

	static
	{
		// The constructor runs while DEFAULT_INSTANCE is still null, so it must not read that
		// field; assigning before zbD makes the registered object and the one zbb returns for code
		// 6 the same.
		DocumentPage instance = new DocumentPage();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(DocumentPage.class, instance);
	}

	public DocumentPage()
	{
		// The title starts non-null, and each list gets its own value from zbuf.zby(); only header
		// and meta start null.
		this.title = "";
		this.items = zbuf.zby();
		this.groups = zbuf.zby();
		this.extras = zbuf.zby();
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		// The switch subtracts one from the code: 5 gives a DefaultBuilder, 4 a fresh page, 3 the
		// field table passed to zbuf.zbA, 1 the constant 1, 6 the shared default, and any other
		// code null.
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				return new DocumentPage();
			case 2:
				Object[] messageInfo = new Object[7];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = "";
				messageInfo[3] = "";
				messageInfo[4] = "";
				messageInfo[5] = "";
				messageInfo[6] = "";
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
