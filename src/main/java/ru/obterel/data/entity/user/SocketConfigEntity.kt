/*
 * Gson-mapped connection settings for a messaging socket: the URL, the exchange name kept as
 * topic, login credentials and a virtual host.
 */
package ru.obterel.data.entity.user

import com.google.gson.annotations.SerializedName

data class SocketConfigEntity(
        @SerializedName("url_ws")
        val url: String,
        @SerializedName("exchange")
        val topic: String,
        @SerializedName("login")
        val login: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("virtual_host")
        val vhost: String
) {

    // url is not taken into account when comparing configs
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SocketConfigEntity

        // For example, two configs that differ only in url compare equal, so a changed URL alone
        // does not register as a different config.
        return topic == other.topic
                && login == other.login
                && password == other.password
                && vhost == other.vhost
    }
}
