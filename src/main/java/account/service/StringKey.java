/*
 * ClientKey identified by one string that may be null; EMPTY wraps a null key.
 */
package account.service;

import java.util.Arrays;

import app.client.ClientKey;

public final class StringKey implements ClientKey {

	public static final StringKey EMPTY = new StringKey(null);

	public final String key;

	public StringKey(String key) {
		this.key = key;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StringKey))
			return false;
		StringKey that = (StringKey) obj;
		return ConfirmDialogs.equal(key, that.key);
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode accepts a null element: for EMPTY the array holding null hashes to 31,
		// that is 31 * 1 + 0.
		Object[] array = { key };
		return Arrays.hashCode(array);
	}
}
