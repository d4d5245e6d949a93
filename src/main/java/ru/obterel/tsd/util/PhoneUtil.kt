/*
 * Formats a phone number with the primary mask of the first country the input-mask library matches
 * for it. With no match, the input comes back unchanged.
 */
package ru.obterel.tsd.util

import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Country

object PhoneUtil {
    fun formatPhone(phone: String): String {
        val country = Country.findCountries(null, null, null, phone).firstOrNull()
            ?: return phone

        // The caret is set at the end of the string with forward gravity, so the whole number is
        // run through the mask.
        return Mask(country.primaryFormat)
            .apply(CaretString(phone, phone.length, CaretString.CaretGravity.FORWARD(false)))
            .formattedText
            .string
    }
}
