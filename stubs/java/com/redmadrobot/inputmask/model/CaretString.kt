// Stand-in for the input mask library (com.redmadrobot:input-mask-android, not served by Maven Central),
// written from the app's calls (PhoneUtil), not the maker's code: a text with the position of the caret in it.
package com.redmadrobot.inputmask.model

/**
 * Only FORWARD gravity exists here; the library also has BACKWARD, which takes autoskip.
 */
data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity
) {
    /** Which way the caret leans while the mask is applied. */
    sealed class CaretGravity {
        /**
         * The caret moves forward with the typed text; with [autocomplete] the fixed characters that
         * follow the last typed one (up to the next slot) are added too.
         */
        class FORWARD(val autocomplete: Boolean) : CaretGravity()
    }
}
