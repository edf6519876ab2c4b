/*
 * Translates a single text through the cloud service, keeping one translator per application key
 * and setting in a static map that getInstance fills and stop clears. A call runs from
 * translateText to requestTranslation, which checks the length, builds hosts and headers,
 * serializes an MLTranslateRequest and posts it to each host in turn. The first 200 reply goes to
 * parseTranslateResponse, which maps service error codes to MLException through the static tables.
 * EventTracker records each stage under "TranslateEvent"; the event is started in translateText
 * and finished either on success or in reportError.
 */
package com.huawei.hms.mlsdk.translate.cloud;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.ml.common.utils.InferenceApi;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.grs.GrsUtils;
import com.huawei.hms.ml.language.common.base.RestErrorResponse;
import com.huawei.hms.ml.language.common.utils.ErrorMessage;
import com.huawei.hms.ml.language.common.utils.ExceptionUtils;
import com.huawei.hms.ml.language.common.utils.ResultDomainList;
import com.huawei.hms.ml.language.common.utils.RuleVerificationUtil;
import com.huawei.hms.mlsdk.common.AppSettingHolder;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.translate.MLTranslateRequest;
import com.huawei.hms.mlsdk.translate.TranslateResult;
import com.huawei.hms.mlsdk.translate.cloud.bo.RemoteTranslateResponse;
import com.huawei.hms.mlsdk.translate.cloud.bo.RemoteTranslateResult;
import com.huawei.hms.mlsdk.translate.cloud.bo.RemoteTranslatedResultData;
import com.huawei.hms.mlsdk.translate.internal.EventTracker;
import com.huawei.hms.mlsdk.translate.internal.RequestHeaders;
import com.huawei.hms.mlsdk.translate.internal.ServiceClient;
import com.huawei.hms.mlsdk.translate.internal.TranslateApi;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.huawei.hmf.tasks.Tasks;
import com.huawei.hmf.tasks.Task;

public class MLRemoteTranslator {
	/**
	 * Keys are AppSettingHolder values built from the application's unique key and the setting;
	 * getInstance reads and fills the map under the class lock.
	 */
	private static final Map<AppSettingHolder<MLRemoteTranslateSetting>, MLRemoteTranslator> instanceCache = new HashMap();
	private MLApplication application;
	private MLRemoteTranslateSetting setting;
	private TranslateApi translateService;
	private static Map<String, String> errorMessages = null;
	private static Map<String, Integer> errorCodes = null;
	/**
	 * The three arrays are parallel and must keep equal length and order. Index i of
	 * remoteErrorCodes pairs with errorCodeValues[i] and errorMessageTexts[i], so "2012" maps to
	 * code 4 with ERROR_MESSAGE_LANGUAGE_SUPPORTED.
	 */
	private static String[] remoteErrorCodes = new String[] { "2001", "2002",
			"2003", "2012", "4003", "4005", "4006", "4007" };

	private static Integer[] errorCodeValues = new Integer[] { 15, 5, 2, 4, 9, 9,
			9, 9 };

	private static String[] errorMessageTexts = new String[] {
			ErrorMessage.ERROR_MESSAGE_AUTHENTICATION_REQUIRED,
			ErrorMessage.ERROR_MESSAGE_INCORRECT_PARAMETER,
			ErrorMessage.ERROR_MESSAGE_INVOKE_FAIL,
			ErrorMessage.ERROR_MESSAGE_LANGUAGE_SUPPORTED,
			ErrorMessage.ERROR_MESSAGE_TRANSLATED_REACHED,
			ErrorMessage.ERROR_MESSAGE_CREDIT_GRACE,
			ErrorMessage.ERROR_MESSAGE_SUBSCRIBE_FIRST,
			ErrorMessage.ERROR_MESSAGE_QUOTA_UPGRADE };

	// Maps each service error code to its message and MLException code
	static {
		errorMessages = new HashMap<String, String>();
		errorCodes = new HashMap<String, Integer>();
		// The loop is bounded by remoteErrorCodes, so a shorter partner array would throw
		// ArrayIndexOutOfBoundsException during class initialization.
		for (int index = 0; index < remoteErrorCodes.length; index++) {
			errorMessages.put(remoteErrorCodes[index], errorMessageTexts[index]);
			errorCodes.put(remoteErrorCodes[index], errorCodeValues[index]);
		}
	}

	private MLRemoteTranslator(MLApplication application,
                               MLRemoteTranslateSetting setting) {
		this.application = application;
		this.setting = setting;
		if (this.application != null) {
			SmartLog.i("MLRemoteTranslator",
					"MLRemoteTranslator init ok, app=" + this.application.getAppName());
		}

	}

	/**
	 * Static bridge that the async task's anonymous Callable uses to reach the private
	 * translateText.
	 */
	public static String translateVia(MLRemoteTranslator translator, String text)
			throws MLException {
		return translator.translateText(text);
	}

	/**
	 * A 401 throws code 19 when the error body's retCode marks the token invalid, or code 15
	 * otherwise; a null response or any other status returns normally.
	 */
	private void throwIfUnauthorized(Response<String> response) throws MLException {
		if (response != null && response.getCode() == 401) {
			if (isTokenInvalid(response.getErrorBody())) {
				throw new MLException("Token is invalid or expired.", 19);
			} else {
				throw new MLException("Identity authentication required.", 15);
			}
		}
	}

	/**
	 * Get translating instances
	 */
	public synchronized static MLRemoteTranslator getInstance(
			MLApplication application, MLRemoteTranslateSetting setting) {
		// Holders that match as map keys share one translator, so repeated calls with the same app
		// key and setting return the same object. The application argument is read first, so it
		// must not be null.
		AppSettingHolder holder = AppSettingHolder.create(application.getUniqueKey(), setting);
		MLRemoteTranslator translator = instanceCache.get(holder);
		if (translator == null) {
			translator = new MLRemoteTranslator(application, setting);
			instanceCache.put(holder, translator);
		}

		return translator;
	}

	private String toJson(MLTranslateRequest request) {
		Gson gson = new Gson();
		return gson.toJson(request);
	}

	private void clearInstance() {
		// Removes this translator's cache entry and nulls setting, so a repeated stop returns at
		// this check and a later getInstance builds a new translator.
		if (this.setting != null) {
			AppSettingHolder holder = AppSettingHolder
					.create(this.application.getUniqueKey(), this.setting);
			MLRemoteTranslator cached = instanceCache.get(holder);
			instanceCache.remove(holder);
			this.setting = null;
		}

	}

	private String translateText(String text) throws MLException {
		// Both codes are read from setting, so this needs a setting that stop has not cleared.
		String sourceLangCode = this.setting.getSourceLangCode();
		String targetLangCode = this.setting.getTargetLangCode();
		SmartLog.i("MLRemoteTranslator",
				"translate sourceLanguage: " + sourceLangCode + " targetLanguage: " + targetLangCode);
		// The bundle carries the language pair and the character count, and is recorded as stage 0
		// of the event.
		Bundle bundle = new Bundle();
		bundle.putString("sourceLanguage", sourceLangCode);
		bundle.putString("destLanguage", targetLangCode);
		bundle.putInt("charNum", text.length());
		EventTracker.getInstance().start("TranslateEvent");
		EventTracker.getInstance().record("TranslateEvent", 0, bundle);
		// The text is sent as a one-element request, and only the first result's translated text
		// is returned; a null or empty result list gives "".
		List results = this.requestTranslation(
				new MLTranslateRequest(sourceLangCode, targetLangCode, Arrays.asList(text)));
		return results != null && !results.isEmpty() ? (
				(TranslateResult) results.get(0)).getTranslatedText() : "";
	}

	private void clearAutoSourceLanguage(MLTranslateRequest request) {
		// A source code of "auto" in any letter case is sent as an empty source language.
		if ("auto"
				.equalsIgnoreCase(this.setting.getSourceLangCode())) {
			request.setSourceLanguage("");
		}

	}

	private List<TranslateResult> parseTranslateResponse(
			Response<String> response) throws MLException {
		ArrayList results = new ArrayList();
		String body = response.getBody();
		Gson gson = new Gson();
		RemoteTranslateResponse translateResponse = (RemoteTranslateResponse) gson
				.OooO0OO(RemoteTranslateResponse.class, body);
		// A null result from OooO0OO throws code 3.
		if (translateResponse == null) {
			throw new MLException("Service return null.", 3);
		} else {
			String code = translateResponse.getCode();
			SmartLog.i("MLRemoteTranslator", "translate responseCode : " + code);
			EventTracker.getInstance().record("TranslateEvent", 3, new Bundle());
			String message;
			Integer errorCode;
			// For a non-zero code, reportError closes the event, then the message and code come
			// from the tables, falling back to ERROR_MESSAGE_INTERNAL_ERROR and 2. For example,
			// "4005" gives code 9 and an unlisted "9999" gives 2.
			if (!"0".equals(code)) {
				this.reportError(code, new Bundle());
				message = errorMessages.get(code) == null ?
						ErrorMessage.ERROR_MESSAGE_INTERNAL_ERROR : errorMessages.get(code);
				errorCode = errorCodes.get(code) == null ? 2 : errorCodes.get(code);
				throw new MLException(message, errorCode);
			} else {
				// On "0", stages 2, 3 and 4 are recorded and the event is finished before results
				// are collected; null data yields an empty list.
				RemoteTranslatedResultData data = translateResponse.getData();
				Bundle resultBundle = new Bundle();
				resultBundle.putBoolean("result", true);
				EventTracker.getInstance().record("TranslateEvent", 2, new Bundle());
				EventTracker.getInstance().record("TranslateEvent", 3, new Bundle());
				EventTracker.getInstance().record("TranslateEvent", 4, resultBundle);
				EventTracker.getInstance().finish("TranslateEvent");
				return this.collectResults(results, data);
			}
		}
	}

	/**
	 * Appends one TranslateResult per non-null entry into the given list and returns that same
	 * list; missing data or results leave it empty.
	 */
	private List<TranslateResult> collectResults(List<TranslateResult> results,
			RemoteTranslatedResultData data) {
		if (data != null) {
			List translateResults = data.getResults();
			if (translateResults != null && !translateResults.isEmpty()) {
				Iterator iterator = translateResults.iterator();

				while (iterator.hasNext()) {
					RemoteTranslateResult result = (RemoteTranslateResult) iterator
							.next();
					if (result != null) {
						String originalText = result.getOriginalText();
						String targetLanguage = result.getTargetLanguage();
						String translatedText = result.getTranslatedText();
						results.add(new TranslateResult(translatedText, originalText, targetLanguage));
					}
				}
			}
		}

		return results;
	}

	/**
	 * Marks the bundle as failed with errMsg, records stages 5, 2 and 4, then finishes the event.
	 * Callers pass either the service code or "4" for over-length text.
	 */
	private void reportError(String errorMessage, Bundle bundle) {
		bundle.putBoolean("result", false);
		bundle.putString("errMsg", errorMessage);
		EventTracker.getInstance().record("TranslateEvent", 5, bundle);
		EventTracker.getInstance().record("TranslateEvent", 2, new Bundle());
		EventTracker.getInstance().record("TranslateEvent", 4, bundle);
		EventTracker.getInstance().finish("TranslateEvent");
	}

	/**
	 * Returns true only for a body whose retCode is "001001". An absent, unreadable, empty or
	 * malformed body returns false, so the caller throws code 15.
	 */
	private boolean isTokenInvalid(ResponseBody body) {
		if (body == null) {
			return false;
		} else {
			String content = "";

			try {
				content = new String(body.bytes());
			} catch (IOException e) {
				SmartLog.e("MLRemoteTranslator",
						"translate isTokenInvalid io exception");
				return false;
			}

			if (TextUtils.isEmpty(content)) {
				return false;
			} else {
				try {
					RestErrorResponse errorResponse = (RestErrorResponse) (new Gson())
							.OooO0OO(RestErrorResponse.class, content);
					return "001001".equals(errorResponse.getRetCode());
				} catch (JsonSyntaxException e) {
					SmartLog.e("MLRemoteTranslator", "JsonSyntaxException:" + e.getMessage());
					return false;
				}
			}
		}
	}

	private List<TranslateResult> requestTranslation(
			final MLTranslateRequest request) throws MLException {
		// Stage 1 is recorded before any check, so even rejected requests log it.
		EventTracker.getInstance().record("TranslateEvent", 1, new Bundle());
		String sourceText = (String) request.getSourceTexts().get(0);
		Bundle errorBundle;
		// Only the first text is checked: 5000 characters pass, while 5001 end the event and throw
		// code 5 before any network use.
		if (sourceText.length() > 5000) {
			errorBundle = new Bundle();
			String errorMessage = String.valueOf(4);
			this.reportError(errorMessage, errorBundle);
			throw new MLException("source text is too long.", 5);
		} else {
			List hosts = ResultDomainList.getDomainListUrl();
			hosts = GrsUtils.addHttpsHeaders(hosts);
			// A null or empty host list throws code 11.
			if (hosts != null && !hosts.isEmpty()) {
				RequestHeaders requestHeaders = new RequestHeaders.Builder().build();
				Map headers = requestHeaders.toMap();
				// Headers rejected by RuleVerificationUtil throw code 2.
				if (!RuleVerificationUtil.isHeaderInvalidate(headers)) {
					// The auto source is cleared before serialization so that the JSON carries the
					// empty source.
					this.clearAutoSourceLanguage(request);
					String requestJson = this.toJson(request);

					Response response = null;
					boolean success = false;
					Iterator iterator = hosts.iterator();

					// Each host is tried in order. Unlike the language query, an IOException here
					// is only logged and the next host is tried.
					while (iterator.hasNext()) {
						String host = (String) iterator.next();

						try {
							SmartLog.i("MLRemoteTranslator",
									"request start, url = " + host, false);
							// translateService is replaced for every host, so it holds the client
							// of the last host tried.
							this.translateService = ServiceClient.getInstance()
									.forHost(host)
									.create(TranslateApi.class);
							response = this.translateService
									.postTranslate("v1/translation/language/translate",
											headers, requestJson).execute();
							success = response != null && response.getCode() == 200;
							if (response != null) {
								SmartLog.i("MLRemoteTranslator", "response=" + response.toString());
							}

							// The first 200 reply is parsed and returned; a service error found
							// there throws without trying further hosts.
							if (success) {
								return this.parseTranslateResponse(response);
							}
						} catch (IOException e) {
							SmartLog.e("MLRemoteTranslator",
									"Error===>" + e.getMessage());
						}
					}

					// No host gave 200. response is from the last host that answered, so only its
					// status decides between codes 19 or 15 and the generic code 3.
					if (!success) {
						this.throwIfUnauthorized(response);
						throw new MLException("Failed to remote translator.", 3);
					} else {
						return null;
					}
				} else {
					throw new MLException("Internal error.", 2);
				}
			} else {
				throw new MLException(
						"Operation failed because the system was not ready.", 11);
			}
		}
	}

	/**
	 * Asynchronous translation text
	 */
	@InferenceApi(type = "MLRemoteTranslator:asyncTranslate")
	@KeepOriginal
	public Task asyncTranslate(final String text) {

		// Runs translateText off the calling thread; unlike syncTranslate, exceptions are not
		// passed through ExceptionUtils.
		return Tasks.callInBackground(new Callable<String>() {

			@Override
			public String call() throws Exception {

				return MLRemoteTranslator.translateVia(
						MLRemoteTranslator.this, text);
			}
		});
	}

	/**
	 * Stop cloud translator
	 */
	@KeepOriginal
	public void stop() {
		this.clearInstance();
	}

	/**
	 * Synchronous translation text
	 */
	@InferenceApi(type = "MLRemoteTranslator:syncTranslate")
	@KeepOriginal
	public String syncTranslate(String text) throws MLException {

		// Any exception, checked or not, reaches the caller as the MLException built by
		// ExceptionUtils.
		try {
			return this.translateText(text);
		} catch (Exception e) {
			throw ExceptionUtils.getMlException(e);
		}
	}
}
