/*
 * Login and password sent as a Gson body, together with the logout_other_device flag.
 */
package ru.obterel.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class AuthBody(
	@SerializedName("login")
	private val login: String,
	@SerializedName("password")
	private val password: String,
	@SerializedName("logout_other_device")
	private val logoutOtherDevice: Boolean
)
