/*
 * Carries an API error as a NETWORK-kind RetrofitException plus a code; fromValue maps a server
 * string to its Codes entry.
 */
package ru.obterel.data.net.error

/**
 * Кастомное исключение для апи
 * Если существуют специфичные коды, также указываем их
 */
class ApiException(message: String?, val code: Codes = Codes.UNDEFINED) : RetrofitException(message, null, null, Kind.NETWORK, null, null) {
	enum class Codes(val value: String) {
		UNDEFINED(""),
		ANOTHER_DEVICE("another_device"),
		PROMO("promoevent_canceled"),
		EDIT_NOT_POSSIBLE("editing_not_possible");

		companion object {
			fun fromValue(value: String?): Codes {
				for (codes in values()) {
					if (codes.value == value) {
						return codes
					}
				}

				// Null and unknown strings fall back to UNDEFINED.
				return UNDEFINED
			}
		}
	}
}
