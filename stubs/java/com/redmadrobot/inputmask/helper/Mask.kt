// Stand-in for the input mask library (com.redmadrobot:input-mask-android, not served by Maven Central),
// written from the app's calls (PhoneUtil), not the maker's code: formats a text into a mask pattern.
//
// Pattern: characters outside brackets are fixed text ("+7 (", ") ", "-"); inside [ ] each character is a
// slot: 0 a digit, 9 an optional digit, A a letter, a an optional letter, _ a letter or digit, - an optional
// letter or digit. Example: "+7 ([000]) [000]-[00]-[00]" turns "77011234567" into "+7 (701) 123-45-67".
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class Mask(format: String) {

    /**
     * Only the formatted text is kept, whereas the library's Result also gives the extracted value
     * and whether the mask is complete.
     */
    class Result(val formattedText: CaretString)

    private sealed class Element {
        class Fixed(val char: Char) : Element()
        class Slot(val optional: Boolean, val accepts: (Char) -> Boolean) : Element()
    }

    private val elements: List<Element> = parse(format)

    fun apply(text: CaretString): Result {
        val input = text.string
        val autocomplete = (text.caretGravity as CaretString.CaretGravity.FORWARD).autocomplete
        val out = StringBuilder()
        var pos = 0
        // Output length after the last character taken from the input: fixed text past it is dropped
        // unless autocomplete asks for it.
        var valueEnd = 0
        var caret = if (text.caretPosition <= 0) 0 else -1

        fun take() {
            pos++
            valueEnd = out.length
            if (caret < 0 && pos >= text.caretPosition) caret = out.length
        }

        for (element in elements) {
            when (element) {
                is Element.Fixed -> {
                    if (pos < input.length) {
                        out.append(element.char)
                        if (input[pos] == element.char) take()
                    } else if (autocomplete) {
                        out.append(element.char)
                    } else break
                }
                is Element.Slot -> {
                    // Input characters that don't fit the slot are skipped.
                    while (pos < input.length && !element.accepts(input[pos])) pos++
                    if (pos < input.length) {
                        out.append(input[pos])
                        take()
                    } else if (!element.optional) break
                }
            }
        }
        if (!autocomplete) out.setLength(valueEnd)
        if (caret < 0 || caret > out.length || (autocomplete && pos >= text.caretPosition)) caret = out.length
        return Result(CaretString(out.toString(), caret, text.caretGravity))
    }

    private companion object {
        fun parse(format: String): List<Element> {
            val elements = ArrayList<Element>()
            var inSlots = false
            for (c in format) {
                when {
                    c == '[' && !inSlots -> inSlots = true
                    c == ']' && inSlots -> inSlots = false
                    // Braces have no meaning here: { and } outside brackets are printed as text,
                    // while the library drops them and puts the characters between them into the
                    // extracted value.
                    !inSlots -> elements.add(Element.Fixed(c))
                    c == '0' -> elements.add(Element.Slot(false, Char::isDigit))
                    c == '9' -> elements.add(Element.Slot(true, Char::isDigit))
                    c == 'A' -> elements.add(Element.Slot(false, Char::isLetter))
                    c == 'a' -> elements.add(Element.Slot(true, Char::isLetter))
                    c == '_' -> elements.add(Element.Slot(false, Char::isLetterOrDigit))
                    c == '-' -> elements.add(Element.Slot(true, Char::isLetterOrDigit))
                    else -> elements.add(Element.Fixed(c))
                }
            }
            return elements
        }
    }
}
