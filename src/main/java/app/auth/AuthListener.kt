/*
 * Adapts the Tencent SDK's IUiListener results to a ThirdPartyAuthCallback, passing on a cancel,
 * the access_token string from a successful JSON response, or an error's message.
 */
package app.auth

import app.helper.CommonUtils
import app.login.ThirdPartyAuthCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

class  AuthListener(val callback : ThirdPartyAuthCallback) : IUiListener{
    override fun onCancel() {
        callback.onCancel()
    }

    override fun onComplete(response: Any?) {
        // If the response is not a JSONObject or lacks access_token, the exception is only logged,
        // so the callback receives no call at all.
        try {
            val jsonResponse = response as JSONObject
            val accessToken = jsonResponse.getString("access_token")
            callback.onComplete(accessToken)

        }catch (e:Exception){
            CommonUtils.logWithPrefix("doAuth.onComplete error:", e.message, "QQApi", e)

        }

    }

    override fun onError(uiError: UiError) {
        val errorMessage = uiError.errorMessage
        callback.onError(errorMessage)
    }

    override fun onWarning(i: Int) {}
}
