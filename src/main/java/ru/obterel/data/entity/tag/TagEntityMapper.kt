/*
 * Converts a TagEntity into the domain Tag by passing each part through a private overload: the
 * option block, then the text labels, circles, barcodes and bitmaps, each list mapped element by
 * element. Kotlin picks the overloaded map functions by parameter type, so the public
 * map(TagEntity) hands work to the overloads without calling itself. Most fields copy across
 * unchanged. The barcode type is the only value that is translated, from a raw string to an enum.
 */
package ru.obterel.data.entity.tag

import javax.inject.Inject
import javax.inject.Singleton

import ru.obterel.domain.model.tag.Tag
import ru.obterel.domain.model.tag.Tag.BarcodeTag.BarcodeType.CODE128
import ru.obterel.domain.model.tag.Tag.BarcodeTag.BarcodeType.EAN13

@Singleton
class TagEntityMapper @Inject constructor() {

    fun map(entity: TagEntity) = Tag(
            option = entity.option.run { map(this) },
            labels = entity.labels.run { mapLabels(this) },
            circles = entity.circles.run { mapCircles(this) },
            barcodes = entity.barcodes.run { mapBarcodes(this) },
            bitmaps = entity.bitmaps.run { mapBitmaps(this) },
    )

    /**
     * The two trailing positional arguments set the sixth and seventh OptionTag parameters to true
     * and 1 for every tag, whatever the entity holds.
     */
    private fun map(entity: TagEntity.OptionTagEntity) = Tag.OptionTag(
            width = entity.width,
            height = entity.height,
            count = entity.count,
            isTear = entity.isTear,
            true,
            1
    )

    /**
     * An empty list gives an empty list, and element order is kept; the barcode, circle and bitmap
     * helpers behave the same way.
     */
    private fun mapLabels(entities: List<TagEntity.TextTagEntity>) = entities.map { it.run { map(this) } }

    private fun map(entity: TagEntity.TextTagEntity) = Tag.TextTag(
            x = entity.x,
            y = entity.y,
            rotate = entity.rotate,
            text = entity.text,
            fontSize = entity.fontSize,
            reverse = entity.reverse,
            alignment = entity.alignment,
            fontName = entity.fontName
    )

    private fun mapBarcodes(entities: List<TagEntity.BarcodeTagEntity>) = entities.map { it.run { map(this) } }

    private fun map(entity: TagEntity.BarcodeTagEntity) = Tag.BarcodeTag(
            x = entity.x,
            y = entity.y,
            rotate = entity.rotate,
            code = entity.code,
            height = entity.height,
            width = entity.width,
            narrow = entity.narrow,
            printNumbers = entity.printNumbers,
            type = entity.type.run { mapBarcodeType(this) }
    )

    /**
     * Only the exact string "128" gives CODE128; any other value, including an empty or unknown
     * one, falls back to EAN13, so "ean13", "EAN13" and "39" all map to EAN13.
     */
    private fun mapBarcodeType(typeRaw: String) = if (typeRaw == "128") CODE128 else EAN13

    private fun mapCircles(entities: List<TagEntity.CircleTagEntity>) = entities.map { it.run { map(this) } }

    private fun map(entity: TagEntity.CircleTagEntity) = Tag.CircleTag(
            x = entity.x,
            y = entity.y,
            diameter = entity.diameter,
            thickness = entity.thickness,
    )

    private fun mapBitmaps(entities: List<TagEntity.BitmapTagEntity>) = entities.map { entity -> entity.run { map(entity) } }

    /**
     * The entity's width and height become the domain fields width and height.
     */
    private fun map(entity: TagEntity.BitmapTagEntity) = Tag.BitmapTag(
            x = entity.x,
            y = entity.y,
            width = entity.width,
            height = entity.height,
            mode = entity.mode,
            data = entity.data
    )
}
