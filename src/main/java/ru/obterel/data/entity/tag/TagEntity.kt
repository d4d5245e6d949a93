/*
 * Maps a label-layout XML document onto Kotlin objects using Simple XML annotations. The document
 * has a required options element for label size and count, then any number of text, circle, image
 * and ean13barcode children, each read into its own nested class. Every annotation targets the
 * backing field, so the framework reads and writes fields directly. Each class has a no-argument
 * constructor, which gives the framework an empty instance to fill.
 */
package ru.obterel.data.entity.tag

import java.util.ArrayList

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The four lists are inline, so their items sit directly under the root and are matched by each
 * class's root name. Because the lists are optional, a missing kind of item leaves its list as the
 * constructor set it.
 */
@Root
data class TagEntity(
    @field:Element(name = "options")
    var option: OptionTagEntity,
    @field:ElementList(inline = true, required = false)
    var labels : List<TextTagEntity>,
    @field:ElementList(inline = true, required = false)
    var circles : List<CircleTagEntity>,
    @field:ElementList(inline = true, required = false)
    var bitmaps : List<BitmapTagEntity>,
    @field:ElementList(inline = true, required = false)
    var barcodes : List<BarcodeTagEntity>
) {
    /**
     * Starts every list as an empty ArrayList, so a document with none of some item kind yields an
     * empty list rather than null.
     */
    constructor() : this(
        OptionTagEntity(0, 0, 0, false),
        labels = ArrayList(),
        circles = ArrayList(),
        bitmaps = ArrayList(),
        barcodes = ArrayList()
    )

    @Root(name = "ean13barcode")
    data class BarcodeTagEntity(
        @field:Attribute(name = "x")
        var x: Int,
        @field:Attribute(name = "y")
        var y: Int,
        @field:Attribute(name = "rotate")
        var rotate: Int,
        @field:Text
        var code: String,
        @field:Attribute(name = "height")
        var height: Int,
        @field:Attribute(name = "width")
        var width: Int,
        @field:Attribute(name = "narrow_width")
        var narrow: Int,
        @field:Attribute(name = "PrintNumbers")
        var printNumbers: Boolean,
        @field:Attribute(name = "type")
        var type: String
    ) {
        // printNumbers defaults to true here, while the booleans in the other classes start false.
        constructor() : this( 0, 0, 0, "", 0, 0, 0, true, "")
    }

    @Root(name = "image")
    data class BitmapTagEntity(
        @field:Attribute(name = "x")
        var x: Int,
        @field:Attribute(name = "y")
        var y: Int,
        @field:Attribute(name = "width")
        var width: Int,
        @field:Attribute(name = "height")
        var height: Int,
        @field:Attribute(name = "mode")
        var mode: Int,
        @field:Text
        var data: String
    ) {
        /**
         * data takes the image element's text content, not an attribute.
         */
        constructor() : this( 0, 0, 0, 0, 0, "")
    }

    @Root(name = "circle")
    data class CircleTagEntity(
        @field:Attribute(name = "x")
        var x: Int,
        @field:Attribute(name = "y")
        var y: Int,
        @field:Attribute(name = "diameter")
        var diameter: Int,
        @field:Attribute(name = "thickness")
        var thickness: Int
    ) {
        constructor() : this(0, 0, 0, 0)
    }

    /**
     * isTear is the only optional attribute in these classes. When it is missing, it keeps false
     * from the no-argument constructor.
     */
    @Root(name = "options")
    data class OptionTagEntity(
        @field:Attribute(name = "width")
        var width: Int,
        @field:Attribute(name = "height")
        var height: Int,
        @field:Attribute(name = "labelsCount")
        var count: Int,
        @field:Attribute(name = "isTear", required = false)
        var isTear: Boolean
    ) {
        constructor() : this(0, 0, 0, false)
    }

    /**
     * The element's text content becomes the label string, and every attribute here is required.
     */
    @Root(name = "text")
    data class TextTagEntity(
        @field:Attribute(name = "x")
        var x: Int,
        @field:Attribute(name = "y")
        var y: Int,
        @field:Attribute(name = "rotate")
        var rotate: Int,
        @field:Text
        var text: String,
        @field:Attribute(name = "font")
        var fontSize: Int,
        @field:Attribute(name = "reverse")
        var reverse: Boolean,
        @field:Attribute(name = "alignment")
        var alignment: String,
        @field:Attribute(name = "font_name")
        var fontName: String
    ) {
        constructor() : this( 0, 0, 0, "", 0, false, "", "")
    }
}
