/*
 * Gson decodes a file upload reply into this class, turning file_id into fileId and file_info into
 * a FileEntity, both nullable. The success, error and error_code keys fill the BaseResponse
 * members.
 */
package ru.obterel.data.net.response

import com.google.gson.annotations.SerializedName
import ru.obterel.data.entity.FileEntity

class UploadFileResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("error_code")
    override val errorCode: String?,
    @SerializedName("file_id")
    val fileId: Int?,
    @SerializedName("file_info")
    val fileInfo: FileEntity?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("success")
    override val isSuccess: Boolean
) : BaseResponse
