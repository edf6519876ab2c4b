/*
 * Abstract type that adds no members of its own to PendingTasks.
 */
package account.coins;

import app.insets.PendingTasks;

public abstract class BaseRedemptionDialog extends PendingTasks {

}
