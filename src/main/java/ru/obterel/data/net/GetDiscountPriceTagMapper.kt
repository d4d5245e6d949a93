/*
 * Builds a TagEntity from the XML that a tag response carries, using Simple XML's Persister.
 */
package ru.obterel.data.net

import org.simpleframework.xml.core.Persister
import ru.obterel.data.entity.tag.TagEntity
import ru.obterel.data.net.error.RetrofitException
import ru.obterel.data.net.response.TagResponse

object GetDiscountPriceTagMapper : (TagResponse) -> TagEntity {

    override fun invoke(response: TagResponse): TagEntity {
        // A failed response stops here, before any parsing, with its error text.
        if (!response.success) throw RetrofitException.fromThrowable(Throwable(response.error))
        return try {
            // Passing false turns off strict mode, so XML elements that have no matching field are
            // skipped.
            Persister().read(TagEntity::class.java, response.tagXml, false)
                ?: throw RetrofitException.fromThrowable(Throwable("Ошибка XML"))
        } catch (e: Exception) {
            // Every exception raised while parsing is replaced by the same fixed message, and the
            // original cause is dropped.
            throw RetrofitException.fromThrowable(Throwable("Ошибка XML"))
        }
    }

}
