/*
 * Parses the tagXml of a tag response into a TagEntity with the Simple XML Persister, after a
 * success check that raises the error as a RetrofitException.
 */
package ru.obterel.data.net

import org.simpleframework.xml.core.Persister
import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.TagResponse

internal object PriceTagMapper : Function1<TagResponse, TagEntity> {
    override operator fun invoke(s: TagResponse): TagEntity {
        if (!s.success)
            throw RetrofitException.fromThrowable(Throwable(s.error))
        try {
            val persister = Persister()
            // A non-strict read ignores XML elements and attributes that the entity does not map.
            return persister.read(TagEntity::class.java, s.tagXml, false)
                    ?: throw RetrofitException.fromThrowable(Throwable("Ошибка XML"))
        } catch (e: Exception) {
            // Parse errors and the null-result throw above both end here as one fixed-message
            // RetrofitException.
            throw RetrofitException.fromThrowable(Throwable("Ошибка XML"))
        }
    }
}
