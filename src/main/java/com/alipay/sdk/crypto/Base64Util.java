/*
 * Converts between byte arrays and standard Base64 text using the alphabet A-Z, a-z, 0-9, '+' and
 * '/' with '=' padding. A static initializer fills two lookup tables that encode and decode share:
 * encodeTable maps a 6-bit value to its character, and decodeTable maps an ASCII code back to that
 * value or to -1. encode packs each 3 input bytes into 4 characters and pads the final group.
 * decode strips whitespace, checks characters against decodeTable and returns null instead of
 * throwing on malformed input.
 */
package com.alipay.sdk.crypto;

/**
 * Class that provides base64 encoding and decoding.
 */
public final class Base64Util {
    public static final char[] encodeTable = new char[0x40];
	/**
	 * Indexed by ASCII code 0-127; any code outside the alphabet, including '=', stays -1, which
	 * is what isBase64Char tests.
	 */
	public static final byte[] decodeTable = new byte[0x80];

	static {
		int i;
		for (i = 0; i < 128; ++i) {
			Base64Util.decodeTable[i] = -1;
		}

		// The offsets put 'A'..'Z' at 0..25, 'a'..'z' at 26..51 (97 - 71 = 26) and '0'..'9' at
		// 52..61 (48 + 4 = 52).
		for (i = 90; i >= 65; --i) {
			Base64Util.decodeTable[i] = (byte) (i - 65);
		}

		for (i = 122; i >= 97; --i) {
			Base64Util.decodeTable[i] = (byte) (i - 71);
		}

		for (i = 57; i >= 48; --i) {
			Base64Util.decodeTable[i] = (byte) (i + 4);
		}

		Base64Util.decodeTable[43] = 62;
		Base64Util.decodeTable[47] = 63;
		for (i = 0; i <= 25; ++i)
			Base64Util.encodeTable[i] = (char) (65 + i);

		i = 26;
		int k = 0;
		while (i <= 51) {
			Base64Util.encodeTable[i] = (char) (97 + k);
			++i;
			++k;
		}

		i = 52;
		k = 0;
		while (i <= 61) {
			Base64Util.encodeTable[i] = (char) (48 + k);
			++i;
			++k;
		}
		Base64Util.encodeTable[62] = 43;
		Base64Util.encodeTable[63] = 47;
	}

	/**
	 * Encode byte array to base64 string.
	 */
	public static String encode(byte binaryData[]) {
		if (binaryData == null)
			return null;
		// Example: 4 bytes give 32 bits, so there is one full triplet with 8 bits left over, and
		// the output has 8 characters whose last group ends in "==".
		int lengthDataBits = binaryData.length * 8;
		if (lengthDataBits == 0)
			return "";
		int fewerThan24bits = lengthDataBits % 24;
		int numberTriplets = lengthDataBits / 24;
		char encodedData[] = null;
		if (fewerThan24bits != 0)
			encodedData = new char[(numberTriplets + 1) * 4];
		else
			encodedData = new char[numberTriplets * 4];
		int i = 0;
		for (int encodedIndex = 0, dataIndex = 0; i < numberTriplets; i++) {
			byte k = binaryData[dataIndex++];
			byte k1 = binaryData[dataIndex++];
			byte l1 = binaryData[dataIndex++];
			byte b2 = (byte) (k1 & 0xf);
			byte b3 = (byte) (k & 3);
			// Bytes are signed, so shifting a negative value brings in ones, and XOR with 0xc0
			// clears the top two of them. For k = -1, k >> 2 is all ones, and after the XOR the
			// byte cast leaves 0x3F, which is index 63.
			byte b4 = (k & 0xffffff80) != 0 ? (byte) (k >> 2 ^ 0xc0)
					: (byte) (k >> 2);
			byte b5 = (k1 & 0xffffff80) != 0 ? (byte) (k1 >> 4 ^ 0xf0)
					: (byte) (k1 >> 4);
			byte b6 = (l1 & 0xffffff80) != 0 ? (byte) (l1 >> 6 ^ 0xfc)
					: (byte) ((l1 & 0xffffff80) == 0 ? l1 >> 6 : 0);

			encodedData[encodedIndex++] = Base64Util.encodeTable[b4];
			encodedData[encodedIndex++] = Base64Util.encodeTable[(b5 | (b3 << 4))];
			encodedData[encodedIndex++] = Base64Util.encodeTable[(b6 | (b2 << 2))];
			encodedData[encodedIndex++] = Base64Util.encodeTable[(l1 & 0x3f)];
		}

		// An 8-bit remainder leaves one byte, which becomes its top 6 bits, then its low 2 bits
		// shifted into a second character, then two '=' (61).
		if (fewerThan24bits == 8) {
			byte b = binaryData[binaryData.length - 1];
			byte b1 = (byte) (b & 3);
			byte b4 = (b & 0xffffff80) != 0 ? (byte) (b >> 2 ^ 0xc0)
					: (byte) (b >> 2);
			encodedData[(encodedData.length - 4)] = Base64Util.encodeTable[b4];
			encodedData[(encodedData.length - 3)] = Base64Util.encodeTable[(b1 << 4)];
			encodedData[(encodedData.length - 2)] = 61;
			encodedData[(encodedData.length - 1)] = 61;
		} else if (fewerThan24bits == 16) {
			// A 16-bit remainder leaves two bytes, which fill three characters followed by one
			// '='.
			byte b = binaryData[binaryData.length - 2];
			byte b1 = binaryData[binaryData.length - 1];
			byte b2 = (byte) (b1 & 0xf);
			byte b3 = (byte) (b & 3);
			byte b4 = (b & 0xffffff80) != 0 ? (byte) (b >> 2 ^ 0xc0)
					: (byte) (b >> 2);
			byte b5 = (b1 & 0xffffff80) != 0 ? (byte) (b1 >> 4 ^ 0xf0)
					: (byte) (b1 >> 4);
			encodedData[(encodedData.length - 4)] = Base64Util.encodeTable[b4];
			encodedData[(encodedData.length - 4 + 1)] = Base64Util.encodeTable[(b5 | (b3 << 4))];
			encodedData[(encodedData.length - 4 + 2)] = Base64Util.encodeTable[(b2 << 2)];
			encodedData[(encodedData.length - 4 + 3)] = 61;
		}
		return new String(encodedData);
	}

	/**
	 * Check whether the character belongs to the base64 alphabet.
	 */
	public static boolean isBase64Char(char c) {
		// The range check runs first, so a char at or above 128 never indexes past decodeTable.
		return (c < '\u0080') && (decodeTable[c] != -1);
	}

	/**
	 * Decode base64 string to byte array.
	 */
	public static byte[] decode(String encoded) {
		char xdata[] = null;
		if (encoded != null) {
			xdata = encoded.toCharArray();
		}else{
			return null;
		}
		int xlen = 0;
		char[] source = xdata;
		if (xdata != null) {
			xlen = 0;
			// strip whitespace in place
			for (char asciiCode : source) {
				if (!(asciiCode == ' ' || asciiCode == '\r' || asciiCode == '\n' || asciiCode == '\t')) {
					xdata[xlen] = asciiCode;
					xlen++;
				}
			}
		}
		// After whitespace removal the text must form whole 4-character groups, or the result is
		// null. An empty or all-whitespace string yields an empty array.
		if (xlen % 4 != 0) {
			return null;
		}
		int len = xlen / 4;
		if (len == 0) {
			return new byte[0];
		}
		int delta = 0;
		byte[] data = new byte[(len * 3)];
		int j = 0;
		int i = 0;
		// Every group except the last is decoded here into 3 bytes. The last group is handled
		// after the loop because only it may carry '=' padding.
		while (i < len - 1) {
			if (!isBase64Char(xdata[j])) {
				return null;
			}
			if (!isBase64Char(xdata[j + 1])) {
				return null;
			}
			if (!isBase64Char(xdata[j + 2])) {
				return null;
			}
			if (!isBase64Char(xdata[j + 3])) {
				return null;
			}
			byte b1 = decodeTable[xdata[j]];
			byte b2 = decodeTable[xdata[j + 1]];
			byte b3 = decodeTable[xdata[j + 2]];
			byte b4 = decodeTable[xdata[j + 3]];
			j += 4;
			data[delta] = (byte) (b1 << 2 | b2 >> 4);
			data[delta + 1] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
			data[delta + 2] = (byte) (b3 << 6 | b4);
			i++;
			delta += 3;
		}

		if (!isBase64Char(xdata[j])) {
			return null;
		}
		else if (!isBase64Char(xdata[j + 1])) {
			return null;
		}

		char a = xdata[j];
		char c = xdata[(j + 1)];
		char b = xdata[(j + 2)];
		char d = xdata[(j + 3)];

		// '=' fails isBase64Char, so this branch handles padding: "xx==" yields one more byte and
		// "xxx=" yields two. The bits that padding drops must be zero, or the input is rejected.
		// Any other invalid character returns null.
		if ((!isBase64Char(b)) || (!isBase64Char(d))) {
			if ((b == '=') && (d == '=')){
				if ((decodeTable[c] & 0xF) != 0){
					return null;
				}
				// The output shrinks from len * 3 to the real byte count. For "QQ==", len is 1 and
				// 'Q' decodes to 16, so the result is a 1-byte array holding 16 << 2 | 16 >> 4 =
				// 65.
				byte[] data2 = new byte[(len - 1) * 3 + 1];

				System.arraycopy(data, 0, data2, 0, (len - 1) * 3);

				data2[delta] = (byte) (decodeTable[a] << 2 | decodeTable[c] >> 4);

				return data2;
			}

			if (b == '='){
				return null;
			}

			if (d == '='){
				byte b5 = decodeTable[b];
				if ((b5 & 3) != 0) {
					return null;
				}
				else {
					byte[] data2 = new byte[(len - 1) * 3 + 2];
					System.arraycopy(data, 0, data2, 0, (len - 1) * 3);
					data2[delta] = (byte) (decodeTable[a] << 2 | decodeTable[c] >> 4);
					data2[(delta + 1)] = (byte) ((decodeTable[c] & 0xF) << 4 | b5 >> 2 & 0xF);

					return data2;
				}
			}
			return null;
		}

		// Without padding, the preallocated len * 3 array is already the exact size.
		data[delta] = (byte) (decodeTable[a] << 2 | decodeTable[c] >> 4);
		data[(delta + 1)] = (byte) ((decodeTable[c] & 0xF) << 4 | decodeTable[b] >> 2 & 0xF);
		data[(delta + 2)] = (byte) (decodeTable[b] << 6 | decodeTable[d]);

		return data;
	}
}
