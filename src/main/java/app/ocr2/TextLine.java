/*
 * Message holding a boolean, a String lineText, a repeated words field and a bit field.
 * ParagraphList names this class as the element type of its paragraphs list.
 */
package app.ocr2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbun;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class TextLine extends zbuf implements zbvn
{
	private static final TextLine DEFAULT_INSTANCE;
	private boolean active;
	private int bitField0;
	private String lineText;
	private zbun words;

	static
	{
		TextLine instance = new TextLine();
		DEFAULT_INSTANCE = instance;
		zbuf.zbD(TextLine.class, instance);
	}

	public TextLine()
	{
		// Both lineText and words are set before the static block stores the default instance, so
		// the default also has them.
		this.lineText = "";
		this.words = zbuf.zby();
	}

	@Override
	public final Object zbb(int method, Object argument, Object secondArgument)
	{
		switch (method - 1)
		{
			case 4:
				return new DefaultBuilder(DEFAULT_INSTANCE);
			case 3:
				// Code 4 builds a fresh line, distinct from DEFAULT_INSTANCE, so writes to it
				// never touch the shared default.
				return new TextLine();
			case 2:
				Object[] messageInfo = new Object[4];
				messageInfo[0] = "";
				messageInfo[1] = "";
				messageInfo[2] = "";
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
}
