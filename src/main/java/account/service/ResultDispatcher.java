/*
 * Routes a callback Event to a SignInClient held in target: status code 0 makes the client handle
 * a null result with its pending callback, and any other code is forwarded to the listener behind
 * the client's own dispatcher. getInstance lazily creates one shared instance under the class
 * lock.
 */
package account.service;

import app.client.MessageListener;
import app.core.Event;
import signin.SignInClient;

public final class ResultDispatcher implements ResultCallback {

	public static ResultDispatcher sInstance;

	public static final ConnectionConfig DEFAULT_CONFIG = new ConnectionConfig(0, false, false, 0, 0);

	public Object target;

	public ResultDispatcher() {
	}

	public ResultDispatcher(Object target) {
		this.target = target;
	}

	public synchronized static ResultDispatcher getInstance() {
		if (sInstance == null)
			sInstance = new ResultDispatcher();
		return sInstance;
	}

	@Override
	public void onCallbackResult(Event result) {
		// target must be a SignInClient, or this cast throws ClassCastException.
		SignInClient signInClient = (SignInClient) target;
		if (result.statusCode == 0) {
			signInClient.handleResult(null, signInClient.pendingCallback);
			return;
		}
		ResultDispatcher dispatcher = signInClient.resultDispatcher;
		// A non-zero status is dropped when the client has no dispatcher.
		if (dispatcher != null) {
			((MessageListener) dispatcher.target).onMessage(result);
		}
	}
}
