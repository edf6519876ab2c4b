/*
 * Carries the texts and language codes of one translation request; MLRemoteTranslator serializes
 * it with Gson, so the annotated field names form the request JSON.
 */
package com.huawei.hms.mlsdk.translate;

import com.huawei.hms.ml.common.utils.KeepOriginal;

import java.util.ArrayList;
import java.util.List;

public class MLTranslateRequest {
	@KeepOriginal
	private List<String> sourceTexts = new ArrayList<String>();
	@KeepOriginal
	private String sourceLanguage;
	@KeepOriginal
	private String targetLanguage;

	public List<String> getSourceTexts() {
		return this.sourceTexts;
	}

	public void setSourceLanguage(String sourceLanguage) {
		this.sourceLanguage = sourceLanguage;
	}

	public MLTranslateRequest(String sourceLanguage, String targetLanguage, List<String> texts) {
		this.sourceLanguage = sourceLanguage;
		this.targetLanguage = targetLanguage;
		// A null or empty list becomes one empty string, so get(0) always finds an element.
		if (texts != null && !texts.isEmpty()) {
			this.sourceTexts.addAll(texts);
		} else {
			this.sourceTexts.add("");
		}

	}
}
