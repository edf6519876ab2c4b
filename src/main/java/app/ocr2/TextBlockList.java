/*
 * Message with one repeated field, blocks, whose element class TextBlockSpec is named in its field
 * table. It shares the default-instance and zbb pattern of the other messages, but code 5 returns
 * a DefaultInstanceFactory instead of a DefaultBuilder.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextBlockList extends zbuf implements zbvn
{
	private static final TextBlockList DEFAULT_INSTANCE;
	private zbun blocks;
	
	static
	{
		TextBlockList instance = new TextBlockList();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextBlockList.class, instance);
	}
	
	public TextBlockList()
	{
		// The list is assigned here, so both new instances and the static default start with a
		// list from zbuf.zby().
		this.blocks = zbuf.zby();
	}
	
	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultInstanceFactory(DEFAULT_INSTANCE);
			case 3:
				return new TextBlockList();
			case 2:
				Object[] messageInfo = new Object[2];
				messageInfo[0] = "";
				messageInfo[1] = TextBlockSpec.class;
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
