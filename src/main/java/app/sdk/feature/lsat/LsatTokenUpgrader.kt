/*
 * Makes sure a token is stored and its upgrade has been confirmed, then returns the outcome as an
 * UpgradeResult. execute moves the work onto the default dispatcher. upgradeToken reads the stored
 * token, creating and saving one when none exists. It then checks the repository's upgrade flag
 * and waits on the callback-based status fetch only when needed. An LsatTokenException during
 * creation and a failed status fetch are each logged as a warning and returned as Failure, not
 * thrown.
 */
package app.sdk.feature.lsat

import app.sdk.core.data.DataRepository
import app.sdk.core.di.ServiceLocator
import app.sdk.core.logging.LogEvent
import app.sdk.core.logging.Logger

import app.strings.StringVault
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class LsatTokenUpgrader(
    private val repository: DataRepository = ServiceLocator.getInstance().repository,
    private val createLsatTokenAction: CreateLsatTokenAction = CreateLsatTokenAction(),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend fun execute(): UpgradeResult =
        withContext(defaultDispatcher) {
            upgradeToken()
        }

    private suspend fun upgradeToken(): UpgradeResult {
        // A null stored token is treated like an empty one, so both lead to creation.
        val currentLsatToken = repository.lsatToken ?: ""

        val lsatToken = if (currentLsatToken.isEmpty()) {
            // No stored token yet: create one and store it
            val createdLsatToken = try {
                createLsatTokenAction.execute()
            } catch (exception: LsatTokenException) {
                val errorMessage = StringVault.getString("75718")
                logError(errorMessage)
                return UpgradeResult.Failure
            }
            // Saved before the upgrade check, so a later call reuses this token even if the status
            // fetch fails.
            repository.lsatToken = createdLsatToken
            createdLsatToken
        } else {
            currentLsatToken
        }

        return if (!repository.wasLsatTokenUpgraded()) {
            // Suspends until the callback runs; the callback must resume exactly once, because a
            // second resume throws and no resume leaves the caller suspended.
            return suspendCoroutine {
                repository.fetchLsatUpgradeStatus { isSuccessful ->
                    if (isSuccessful) {
                        it.resume(UpgradeResult.Success(lsatToken))
                    } else {
                        val errorMessage = StringVault.getString("75665")
                        logError(errorMessage)
                        it.resume(UpgradeResult.Failure)
                    }
                }
            }
        } else {
            // Already upgraded: no fetch is made and the current token is returned.
            UpgradeResult.Success(lsatToken)
        }
    }

    /**
     * Every error here is logged at WARNING with code E505 under the same domain, with the message
     * as detail.
     */
    private fun logError(errorMessage: String) = Logger.log(
        LogEvent.Level.WARNING,
        LogEvent.Code.E505,
        StringVault.getString("75716"),
        errorMessage,
        domain =
        LogEvent.Domain.NATIVE_XO_POST_LSAT_UPGRADE_TOKEN
    )

    companion object {
        @JvmField
        internal val ERROR_LSAT_UPGRADE_FAILED = StringVault.getString("75712")
    }
}
