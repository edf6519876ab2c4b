/*
 * Wraps the translated text of one cloud result; only that text can be read back.
 */
package com.huawei.hms.mlsdk.translate;

public class TranslateResult {
	private String translatedText;

	public TranslateResult(String translatedText, String originalText, String targetLanguage) {
		this.translatedText = translatedText;
	}

	/** Get the translation text */
	public String getTranslatedText() {
		return this.translatedText;
	}
}
