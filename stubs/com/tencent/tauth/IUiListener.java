// Stand-in for the QQ open SDK (com.tencent.tauth), which the registry does not serve: the listener a login reports to.
package com.tencent.tauth;

/** Receives the outcome of a QQ request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
