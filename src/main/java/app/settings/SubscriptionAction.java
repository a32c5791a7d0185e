/*
 * Names the five actions a SubscriptionStatusUi can carry.
 */
package app.settings;

public enum SubscriptionAction {
    SUBSCRIBE,
    MANAGE,
    RESUBSCRIBE,
    RETRY,
    NONE;

    SubscriptionAction() {}
}
