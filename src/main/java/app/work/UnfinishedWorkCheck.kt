package app.work

import kotlinx.coroutines.delay
import work.trigger.Logger3
import kotlin.math.min

/**
 * Waits 30000 per retry, capped at MAX_DELAY (retry 2 waits 60000), then always returns true.
 */
suspend fun checkUnfinishedWork(failure: Throwable?, retryCount: Long): Boolean {
    Logger3.get().error(SplashscreenViewModel.TAG, "Cannot check for unfinished work", failure)
    delay(min(retryCount * 30000, SplashscreenViewModel.MAX_DELAY))
    return true
}
