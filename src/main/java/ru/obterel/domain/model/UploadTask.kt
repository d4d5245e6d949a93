package ru.obterel.domain.model

/**
 * currentUploadAttempt and processedCount are mutable and change in place on the shared instance.
 */
data class UploadTask(
    val id: Int = 0,
    val scheduledId: Int,
    var currentUploadAttempt: Int,
    var processedCount: Int,
    val files: List<UploadFile>
) {
    /**
     * subscribedUploadId, uploadedId and isCorrupted change in place and start as null, null and
     * false.
     */
    data class UploadFile(
        val id: Int = 0,
        val name: String,
        var subscribedUploadId: String? = null,
        var uploadedId: Int? = null,
        var isCorrupted: Boolean = false
    )
}
