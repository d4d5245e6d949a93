// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the notification texts for one upload state (built in TsdApplication).
package net.gotev.uploadservice.data

/**
 * The library's version also takes icons, a click intent and actions.
 */
data class UploadNotificationStatusConfig(
    val title: String,
    val message: String,
    /** The notification is removed when the upload reaches this state. */
    val autoClear: Boolean = false
)
