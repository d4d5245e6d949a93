// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: the upload an observer callback is about (read by UploadTasksService).
package net.gotev.uploadservice.data

/**
 * Only the id here; the library's also carries progress.
 */
class UploadInfo(
    /** The id startUpload() returned for this upload. */
    val uploadId: String
)
