/*
 * Reads the zone pause flag from a response and treats a missing isPause as false.
 */
package ru.obterel.data.net

import ru.obterel.data.net.response.StatusZoneResponse

internal object StatusZoneMapper : Function1<StatusZoneResponse, Boolean> {
    override operator fun invoke(res: StatusZoneResponse): Boolean {
        return res.isPause ?: false
    }
}
