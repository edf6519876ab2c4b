/*
 * Reports which translation languages are available, either from a fixed local set or by asking
 * the cloud service. The local set is filled once in the static block from three LanguageCodeUtil
 * sets. For a cloud query, requestLanguages builds the hosts and headers, then
 * queryLanguagesFromHosts posts to each host in order. The first 200 reply is turned by
 * parseLanguages into a sorted read-only set, a 401 becomes an MLException through
 * throwIfUnauthorized, and an IOException ends the query. Both parameterless cloud methods ask
 * with language "zh" and service type "translate".
 */
package com.huawei.hms.mlsdk.translate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.ml.grs.GrsUtils;
import com.huawei.hms.ml.language.common.base.RestErrorResponse;
import com.huawei.hms.ml.language.common.utils.ExceptionUtils;
import com.huawei.hms.ml.language.common.utils.LanguageCodeUtil;
import com.huawei.hms.ml.language.common.utils.ResultDomainList;
import com.huawei.hms.mlsdk.common.MLException;
import com.huawei.hms.mlsdk.translate.cloud.MLRemoteTranslateSetting;
import com.huawei.hms.mlsdk.translate.internal.RequestHeaders;
import com.huawei.hms.mlsdk.translate.internal.ServiceClient;
import com.huawei.hms.mlsdk.translate.internal.TranslateApi;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import com.huawei.hmf.tasks.Tasks;
import com.huawei.hmf.tasks.Task;

/**
 * Translation supported language category instance
 */
public class MLTranslateLanguage {
	/**
	 * Being a HashSet union of the three sets, a code found in more than one is held once and
	 * iteration order is unspecified. getLocalLanguageCodes returns this set itself, while the
	 * other getters return a read-only view of it.
	 */
	private static final Set<String> languageCodes = new HashSet<String>();

	static {
		languageCodes.addAll(LanguageCodeUtil.getNoahSet());
		languageCodes.addAll(LanguageCodeUtil.getMttlSet());
		languageCodes.addAll(LanguageCodeUtil.getZHSet());
	}

	/**
	 * Language and service type are passed on unchanged; the result is null when no host answered
	 * 200 or 401.
	 */
	public static Set fetchCloudLanguages(String language, String serviceType)
			throws MLException {
		return requestLanguages(language, serviceType);
	}

	private static Set<String> requestLanguages(String language, String serviceType)
			throws MLException {
		List<String> hosts = ResultDomainList.getDomainListUrl();
		// The list from GrsUtils.addHttpsHeaders replaces the raw one, and a null or empty result
		// throws code 11 before any request is sent.
		hosts = GrsUtils.addHttpsHeaders(hosts);
		if (hosts == null || hosts.isEmpty()) {
			throw new MLException("Operation failed because the system was not ready.",
					11);
		}

		// One headers map is built and reused for every host tried.
		RequestHeaders requestHeaders = (new RequestHeaders.Builder()).build();
		Map headers = requestHeaders.toMap();

		return queryLanguagesFromHosts(language, serviceType, hosts, headers);
	}

	public static Set getLocalLanguageCodes() {
		return languageCodes;
	}

	private static Set<String> queryLanguagesFromHosts(String language,
                                                       String serviceType, List<String> hosts, Map<String, String> headers)
			throws MLException {

		boolean success = false;

		// Hosts are tried in list order, and a reply that is neither 200 nor 401, or a null
		// response, moves on to the next. With hosts a and b, where a answers 500 and b answers
		// 200, b's list is returned.
		for (String host : hosts) {
			try {
				TranslateApi api = ServiceClient.getInstance().forHost(host)
						.create(TranslateApi.class);
				Response<String> response = api.postLanguages(
						"/v1/translation/language/supported", headers, language, serviceType)
						.execute();

				if (response != null && response.getCode() == 200) {
					success = true;
				}

				logResponse(response);
				if (success) {
					return parseLanguages(response);
				}

				// A 401 stops the loop with code 19 or 15; any other failed reply returns normally
				// here.
				throwIfUnauthorized(response);
			} catch (IOException e) {
				SmartLog.e("MLTranslate", "get languages error: {}",
						e.getMessage());
				throw new MLException("Query failed from the cloud", 3);
			}
		}

		return null;
	}

	private static void throwIfUnauthorized(Response<String> response)
			throws MLException {
		if (response != null && response.getCode() == 401) {
			if (isTokenInvalid(response.getErrorBody())) {
				throw new MLException("Token is invalid or expired.", 19);
			} else {
				throw new MLException("Identity authentication required.", 15);
			}
		}
	}

	/**
	 * The service code must be "0". A null result from fromJson or any other code throws code 3. A
	 * "0" reply without data returns null.
	 */
	private static Set<String> parseLanguages(Response<String> response)
			throws MLException {
		String body = response.getBody();
		Gson gson = new Gson();
		// Malformed JSON makes Gson throw JsonSyntaxException, which is unchecked and not caught
		// here.
		RemoteLanguagesResponse languagesResponse = (RemoteLanguagesResponse) gson
				.fromJson(body, RemoteLanguagesResponse.class);
		if (languagesResponse == null) {
			throw new MLException("Query failed from the cloud", 3);
		} else {
			String code = languagesResponse.getCode();
			SmartLog.i("MLTranslate", "translateLanguage responseCode : " + code);
			if (!"0".equals(code)) {
				throw new MLException("Query failed from the cloud .", 3);
			} else {
				RemoteLanguagesResponse.DataBean data = languagesResponse.getData();
				return data != null ? collectLanguageNames(data.getLanguages())
						: null;
			}
		}
	}

	private static Set<String> collectLanguageNames(
			List<RemoteLanguageResult> results) {
		ArrayList names = new ArrayList();

		// Null entries are skipped and the codes are sorted in natural String order. The
		// LinkedHashSet keeps that order while dropping repeats, so codes fr, en, fr give the set
		// en, fr.
		for (RemoteLanguageResult result : results) {
			if (result != null) {
				names.add(result.getLanguageCode());
			}
		}

		Collections.sort(names);
		return Collections.unmodifiableSet(new LinkedHashSet(names));
	}

	/**
	 * Returns true only when the error body parses as RestErrorResponse with retCode "001001". A
	 * missing, unreadable, empty or malformed body returns false, which leads the caller to code
	 * 15.
	 */
	private static boolean isTokenInvalid(ResponseBody body) {
		if (body == null) {
			return false;
		} else {
			String content = "";

			try {
				content = new String(body.bytes());
			} catch (IOException e) {
				SmartLog.e("MLTranslate",
						"translateLanguage isTokenInvalid io exception");
				return false;
			}

			if (TextUtils.isEmpty(content)) {
				return false;
			} else {
				try {
					RestErrorResponse errorResponse = (RestErrorResponse) (new Gson())
							.fromJson(content, RestErrorResponse.class);
					return "001001".equals(errorResponse.getRetCode());
				} catch (JsonSyntaxException e) {
					return false;
				}
			}
		}
	}

	private static void logResponse(Response<String> response) {
		if (response != null) {
			SmartLog.i("MLTranslate", "response=" + response.toString());
		}
	}

	/**
	 * Asynchronous query supported language list
	 */
	@KeepOriginal
	public synchronized static Task getCloudAllLanguages() {
		// The query runs through Tasks.callInBackground; synchronized only covers creating the
		// Task, not the network work.
		return Tasks.callInBackground(new Callable<Set<String>>() {
			@Override
			public Set<String> call() throws MLException {
				return fetchCloudLanguages("zh", "translate");
			}
		});
	}

	/**
	 * Asynchronously returns the locally supported languages.
	 */
	@KeepOriginal
	public synchronized static Task getLocalAllLanguages() {
		return Tasks.callInBackground(new Callable<Set<String>>() {
			@Override
			public Set<String> call() throws MLException {
				return Collections
						.unmodifiableSet(MLTranslateLanguage.getLocalLanguageCodes());
			}
		});
	}

	@KeepOriginal
	public static void setMLRemoteTranslateSetting(
			MLRemoteTranslateSetting setting) {
	}

	/**
	 * Synchronously queries the languages supported by the cloud
	 */
	@KeepOriginal
	public static Set<String> syncGetCloudAllLanguages() throws MLException {
		try {
			// Any exception, including the unchecked JSON error, leaves as an MLException from
			// ExceptionUtils; a null from the host loop is returned as is.
			return requestLanguages("zh", "translate");
		} catch (Exception e) {
			throw ExceptionUtils.getMlException(e);
		}
	}

	/**
	 * Synchronously returns the locally supported languages
	 */
	@KeepOriginal
	public static Set<String> syncGetLocalAllLanguages() {
		// This is a read-only view over the shared set rather than a copy.
		return Collections.unmodifiableSet(languageCodes);
	}
}
