/*
 * Unwraps a zones response into its zone list, throwing when success is false.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.ZonesResponse

internal object ZonesMapper : Function1<ZonesResponse, List<ZoneEntity>> {
    override operator fun invoke(response: ZonesResponse): List<ZoneEntity> {
        if (!response.success) {
            // The thrown RetrofitException carries the fixed message success is false, not text
            // taken from the response.
            throw RetrofitException.fromThrowable(Throwable("success is false"))
        }
        return response.zones
    }
}
