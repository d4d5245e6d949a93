// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the notification shown for an upload in each state (built in TsdApplication).
package net.gotev.uploadservice.data

data class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
