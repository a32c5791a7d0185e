/*
 * Keeps the latest billing entitlement in a state flow that starts as null. Each remote call that
 * succeeds copies the same four response fields into a new Entitlement. A call that fails, where
 * getOrNull gives null, leaves the previous value in place. snoozedFlow passes the preference flow
 * through unchanged.
 */
package app.epg2

import app.epg3.EpgRemoteDataSource
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BillingRepository(
    private val client: EpgRemoteDataSource,
    prefs: AppPreferences
) {
    private val _status = MutableStateFlow<Entitlement?>(null)
    val statusFlow: StateFlow<Entitlement?> = _status

    val snoozedFlow = prefs.unlockSnoozeFlow

    suspend fun checkStatus(): Boolean {
        // Returns true whenever the call succeeds, even when the response says the user is not
        // entitled.
        val r = client.getBillingStatus().getOrNull() ?: return false
        _status.value = Entitlement(
            r.entitled,
            r.state,
            r.trialEndMs,
            r.subExpiryMs
        )
        return true
    }

    suspend fun login(login: String, password: String): Boolean {
        // A failed call leaves the status unchanged and returns false.
        val r = client.loginPortal(login, password).getOrNull() ?: return false
        _status.value = Entitlement(
            r.entitled,
            r.state,
            r.trialEndMs,
            r.subExpiryMs
        )
        // Unlike checkStatus, the result is the entitlement itself. A successful login without
        // entitlement still updates the status but returns false.
        return r.entitled
    }

    suspend fun refresh() {
        // Failures are dropped silently: callers get no signal and the old status stays.
        val r = client.refreshBillingStatus().getOrNull()
        if (r != null) {
            _status.value = Entitlement(
                r.entitled,
                r.state,
                r.trialEndMs,
                r.subExpiryMs
            )
        }
    }

    /**
     * Cancels the subscription with the maker's API (POST /api/billing/cancel) and keeps the status it answers; false
     * when the call fails, the last status kept.
     */
    suspend fun cancel(): Boolean {
        val r = client.cancelBilling().getOrNull() ?: return false
        _status.value = Entitlement(r.entitled, r.state, r.trialEndMs, r.subExpiryMs)
        return true
    }
}
