/*
 * Shared shape of reply models: a success flag plus optional error text and error code.
 */
package ru.obterel.data.net.response

interface BaseResponse {

    val isSuccess: Boolean

    val error: String?

    val errorCode: String?

}
