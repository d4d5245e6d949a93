/*
 * Converts user-related Gson entities into domain models for users, profiles, ratings and zones,
 * copying each field by name. The list helpers apply the single-item mapper to every element in
 * order, so an empty list gives an empty list.
 */
package ru.obterel.data.entity.user

import javax.inject.Singleton

import ru.obterel.data.entity.zone.ZoneEntity
import ru.obterel.domain.model.user.Profile
import ru.obterel.domain.model.user.Rating
import ru.obterel.domain.model.user.User
import ru.obterel.domain.model.user.Zone

@Singleton
class UserEntityMapper {

    fun mapUser(entity: UserEntity) = User(
        id = entity.id,
        name = entity.name,
        flags = entity.flags,
        token = entity.token
    )

    fun mapUsers(entities: List<UserEntity>) = entities.map { mapUser(it) }

    fun mapProfile(entity: ProfileEntity) = Profile(
        id = entity.id,
        name = entity.name,
        token = entity.token,
        post = entity.post,
        department = entity.department,
        photo = entity.photo
    )

    /**
     * The Float average task time is cut toward zero by toLong, so 12.9 becomes 12 and 0.7 becomes
     * 0.
     */
    fun mapRating(entity: RatingEntity) = Rating(
        rating = entity.rating,
        countTask = entity.countTask,
        countOrders = entity.countOrders,
        timeTask = entity.timeTask.toLong(),
        telegram = entity.telegram
    )

    /**
     * This private mapper is reached only through mapZones and copies id, title and the selection
     * state by position.
     */
    private fun mapZone(entity: ZoneEntity) = Zone(entity.id, entity.title, entity.isSelected)

    fun mapZones(entities: List<ZoneEntity>) = entities.map { mapZone(it) }
}
