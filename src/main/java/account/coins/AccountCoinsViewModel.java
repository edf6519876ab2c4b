/*
 * Hands the StatusBinding's container to ResultHolder's constructor and keeps the whole binding in
 * state.
 */
package account.coins;

import app.binding.StatusBinding;

import adapter.ResultHolder;

public final class AccountCoinsViewModel extends ResultHolder {
    public final StatusBinding state;

    public AccountCoinsViewModel(StatusBinding statusBinding) {
        super(statusBinding.container);
        this.state = statusBinding;
    }
}
