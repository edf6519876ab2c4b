/*
 * Declares an abstract subclass of PendingTasks that adds no members of its own.
 */
package account.coins;

import app.insets.PendingTasks;

public abstract class AccountBaseFragment extends PendingTasks {
}
