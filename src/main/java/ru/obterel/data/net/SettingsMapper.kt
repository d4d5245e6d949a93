/*
 * Unwraps a settings response: a false isSuccess throws a RetrofitException with the error text;
 * otherwise the settings are returned and must be non-null.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.user.SettingsEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.GetSettingsResponse

internal object SettingsMapper : Function1<GetSettingsResponse, SettingsEntity> {
    override operator fun invoke(s: GetSettingsResponse): SettingsEntity {
        if (!s.isSuccess)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        return s.settings!!
    }
}
