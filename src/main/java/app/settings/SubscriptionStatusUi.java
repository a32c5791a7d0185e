/*
 * Value holding a tier, an optional end time, a lifetime flag and an action, with equality,
 * hashing and text built from all four final fields.
 */
package app.settings;

import app.animation.b1_2;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusUi {
    public final SubscriptionAction action;
    public final boolean lifetime;
    public final SubscriptionTier tier;
    /**
     * Boxed so it can be null; null equals only null and adds 0 to the hash.
     */
    public final Long untilMs;

    public SubscriptionStatusUi(SubscriptionTier subscriptionTier, Long untilMs, boolean lifetime, SubscriptionAction subscriptionAction) {
        this.tier = subscriptionTier;
        this.untilMs = untilMs;
        this.lifetime = lifetime;
        this.action = subscriptionAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionStatusUi)) {
            return false;
        }
        SubscriptionStatusUi subscriptionStatusUi = (SubscriptionStatusUi) obj;
        // The enums compare by identity. untilMs is a boxed Long, so it goes through Intrinsics.areEqual
        // rather than ==.
        if (this.tier != subscriptionStatusUi.tier) {
            return false;
        }
        if (Intrinsics.areEqual(this.untilMs, subscriptionStatusUi.untilMs) && this.lifetime == subscriptionStatusUi.lifetime && this.action == subscriptionStatusUi.action) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts as the tier hash times 31, adds the untilMs hash or 0, and multiplies by
        // 31. That result goes with 31 and lifetime to b1_2.e, and the action hash is added last.
        // A null tier or action makes this throw NullPointerException.
        int hashCode = this.tier.hashCode() * 31;
        Long until = this.untilMs;
        return this.action.hashCode() + b1_2.e((hashCode + (until == null ? 0 : until.hashCode())) * 31, 31, this.lifetime);
    }

    @Override
    public final String toString() {
        return "SubscriptionStatusUi(tier=" + this.tier + ", untilMs=" + this.untilMs + ", lifetime=" + this.lifetime + ", action=" + this.action + ")";
    }
}
