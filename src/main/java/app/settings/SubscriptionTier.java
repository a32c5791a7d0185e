/*
 * Names the seven tiers a SubscriptionStatusUi can report.
 */
package app.settings;

public enum SubscriptionTier {
    TRIAL,
    PREMIUM,
    PREMIUM_CANCELED,
    PREMIUM_GRACE,
    COMP,
    FREE,
    UNKNOWN;

    SubscriptionTier() {}
}
