/*
 * As a function type, the object itself serves wherever a (SuccessResponse) -> Boolean mapper is
 * expected.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.SuccessResponse

/**
 * Maps any successful response to true, ignoring its contents.
 */
private object UnPauseZoneMapper : (SuccessResponse) -> Boolean {
	override fun invoke(it: SuccessResponse): Boolean {
		return true
	}
}
