/*
 * Internal function object of type (UploadFileResponse) -> FileEntity, so it can be passed
 * directly as a mapper.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.FileEntity
import ru.obterel.data.net.response.UploadFileResponse

internal object UploadFileMapper : (UploadFileResponse) -> FileEntity {
	override fun invoke(res: UploadFileResponse): FileEntity {
		// Prefers the full file info; otherwise builds one from the id alone, which throws if the
		// id is also null.
		return res.fileInfo ?: FileEntity(res.fileId!!, null)
	}
}
