/*
 * Logs with an optional message prefix after checking loggability against a tag limited to at most
 * 23 characters.
 */
package account.service;

import android.util.Log;

public final class TaggedLogger {

	public final String tag;

	public final String prefix;

	public TaggedLogger(String tag, String prefix) {
		// For example, a 24-character tag makes the constructor throw IllegalArgumentException.
		boolean flag = tag.length() <= 23;
		Object[] args = new Object[2];
		args[0] = tag;
		args[1] = Integer.valueOf(23);
		if (!flag)
			throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
		this.tag = tag;
		// A null or empty prefix is stored as null, so formatMessage returns text unchanged.
		this.prefix = prefix == null || prefix.length() <= 0? null : prefix;
	}

	public final void logError(Exception e, String title, String text) {
		// Level 6 is Log.ERROR; the check uses this.tag, but the entry is written under title.
		if (Log.isLoggable(this.tag, 6))
			Log.e(title, this.formatMessage(text), e);
	}

	public final void logInfo(String text) {
		if (Log.isLoggable(this.tag, 4))
			Log.i("AutoZoom", this.formatMessage(text));
	}

	public final String formatMessage(String text) {
		return this.prefix == null? text: this.prefix.concat(text);
	}
}
