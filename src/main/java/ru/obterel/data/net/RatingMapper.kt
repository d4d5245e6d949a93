/*
 * Extracts the rating from a rating response; a null rating throws NullPointerException.
 */
package ru.obterel.data.net

import ru.obterel.data.entity.user.RatingEntity
import ru.obterel.data.net.response.GetRatingResponse

internal object RatingMapper : Function1<GetRatingResponse, RatingEntity> {
    override operator fun invoke(res: GetRatingResponse): RatingEntity {
        return res.rating!!
    }
}
