// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: how often a failed upload is tried again (set in TsdApplication).
package net.gotev.uploadservice.data

data class RetryPolicyConfig(
    /** Wait before the first retry. */
    val initialWaitTimeSeconds: Int,
    /** Upper bound of the wait between retries. */
    val maxWaitTimeSeconds: Int,
    /** Each retry waits this many times longer than the one before. */
    val multiplier: Int,
    /** Retries after the first attempt fails. */
    val defaultMaxRetries: Int
)
