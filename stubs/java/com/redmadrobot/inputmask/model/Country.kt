// Stand-in for the input mask library (com.redmadrobot:input-mask-android, not served by Maven Central),
// written from the app's calls (PhoneUtil), not the maker's code: a country's phone numbers and the mask
// they are written in.
package com.redmadrobot.inputmask.model

class Country(
    val name: String,
    /** ISO 3166-1 alpha-2 code, e.g. "KZ". */
    val isoCode: String,
    /** The leading digits (country calling code and, where two countries share it, the area ranges). */
    val numberPrefixes: List<String>,
    /** The mask a number of this country is written in. */
    val primaryFormat: String
) {
    companion object {
        /**
         * Only these twelve countries are known here, and the library's list is far longer, so
         * findCountries matches numbers of fewer countries here.
         */
        val all: List<Country> = listOf(
            Country("Kazakhstan", "KZ", listOf("76", "77"), "+7 ([000]) [000]-[00]-[00]"),
            Country("Russia", "RU", listOf("7"), "+7 ([000]) [000]-[00]-[00]"),
            Country("Belarus", "BY", listOf("375"), "+375 ([00]) [000]-[00]-[00]"),
            Country("Ukraine", "UA", listOf("380"), "+380 ([00]) [000]-[00]-[00]"),
            Country("Uzbekistan", "UZ", listOf("998"), "+998 ([00]) [000]-[00]-[00]"),
            Country("Kyrgyzstan", "KG", listOf("996"), "+996 ([000]) [000]-[000]"),
            Country("Tajikistan", "TJ", listOf("992"), "+992 ([00]) [000]-[00]-[00]"),
            Country("Turkmenistan", "TM", listOf("993"), "+993 ([00]) [00]-[00]-[00]"),
            Country("Armenia", "AM", listOf("374"), "+374 ([00]) [00]-[00]-[00]"),
            Country("Azerbaijan", "AZ", listOf("994"), "+994 ([00]) [000]-[00]-[00]"),
            Country("Georgia", "GE", listOf("995"), "+995 ([000]) [00]-[00]-[00]"),
            Country("Moldova", "MD", listOf("373"), "+373 ([00]) [000]-[000]")
        )

        /**
         * The countries whose numbers [phone] can be (its digits start with one of their prefixes), the
         * closest match (longest prefix) first. The search runs over [customCountries] (all known ones
         * when null), keeps only [includedIsoCodes] when given and leaves out [excludedIsoCodes].
         */
        fun findCountries(
            customCountries: List<Country>?,
            includedIsoCodes: List<String>?,
            excludedIsoCodes: List<String>?,
            phone: String
        ): List<Country> {
            val digits = phone.filter(Char::isDigit)
            return (customCountries ?: all)
                .filter { includedIsoCodes == null || it.isoCode in includedIsoCodes }
                .filter { excludedIsoCodes == null || it.isoCode !in excludedIsoCodes }
                .map { country -> country to (country.numberPrefixes.filter { digits.startsWith(it) }.maxOfOrNull { it.length } ?: 0) }
                .filter { it.second > 0 }
                .sortedByDescending { it.second }
                .map { it.first }
        }
    }
}
