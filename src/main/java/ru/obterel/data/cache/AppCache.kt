/*
 * Keeps app-wide session and device settings in one private SharedPreferences file named
 * app_cache, each value under a fixed string key. Getters fall back to a default when a key is
 * absent, and setters write with apply() except the zones dialog flag. The profile is stored as
 * Gson JSON text, and printer settings are stored per tag by adding the tag name to the end of the
 * key. Passing null to the token, profile, waybill or URI setters removes the key, so later reads
 * return their defaults.
 */
package ru.obterel.data.cache

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import com.google.gson.Gson
import ru.obterel.data.entity.user.ProfileEntity

class AppCache(_context: Context) {

    private val context = _context
    private val prefs: SharedPreferences = _context.getSharedPreferences("app_cache", Context.MODE_PRIVATE)
    private val gson = Gson()

    private fun getAndroidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    val uuid: String
        get() {
            // The first read copies ANDROID_ID into prefs, so later reads return the stored value
            // and skip the system lookup.
            return prefs.getString("uuid", null) ?: getAndroidId().also {
                prefs.edit().putString("uuid", it).apply()
            }
        }

    val authToken: String
        get() {
            return prefs.getString("auth_token", null) ?: ""
        }

    fun setAuthToken(token: String?) {
        prefs.edit().putString("auth_token", token).apply()

    }

    val profile: ProfileEntity?
        get() {
            val json = prefs.getString("profile", null)
            return if (json == null) {
                null
            } else {
                try {
                    gson.fromJson(json, ProfileEntity::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
        }

    fun setProfile(profile: ProfileEntity?) {
        if (profile == null) {
            prefs.edit().remove("profile").apply()
        } else {
            val json = gson.toJson(profile)
            prefs.edit().putString("profile", json).apply()
        }

    }

    val currentWaybillId: String?
        get() = try {
            prefs.getString("current_waybill_id", null)
        } catch (e: ClassCastException) {
            null
        }

    fun setCurrentWaybillId(waybillId: String?) {
        prefs.edit().putString("current_waybill_id", waybillId).apply()

    }

    val isZonesDialog: Boolean
        get() {
            return prefs.getBoolean("zones_dialog", false)
        }

    fun setZonesDialog(isZones: Boolean) {
        // commit() writes synchronously and blocks the caller until the value is stored, unlike
        // the apply() calls elsewhere.
        prefs.edit().putBoolean("zones_dialog", isZones).commit()

    }

    fun getPrinterModel(tagName: String): Int {
        // -1 means no model is saved for the tag; tag "A" reads the key printer_model_A.
        return prefs.getInt("printer_model_$tagName", -1)
    }

    fun getPrinterAddress(tagName: String): String {
        return prefs.getString("printer_address_$tagName", null) ?: ""
    }

    fun setPrinterModel(model: Int, tagName: String) {
        prefs.edit().putInt("printer_model_$tagName", model).apply()
    }

    fun setPrinterAddress(address: String, tagName: String) {
        prefs.edit().putString("printer_address_$tagName", address).apply()
    }

    val isPrinterBlackLine: Boolean
        get() {
            return prefs.getBoolean("printer_black_line", true)
        }

    var sharedUri: Uri?
        get() {
            val uri = prefs.getString("shared_uri", null)
            // An empty stored string is treated like a missing one, so neither is passed to
            // Uri.parse.
            return if (uri.isNullOrEmpty()) {
                null
            } else Uri.parse(uri)
    }
        set(uri) {
            if (uri == null) prefs.edit().remove("shared_uri").apply()
            else prefs.edit().putString("shared_uri", uri.toString()).apply()
        }

    fun setPrinterBlackLine(isBlackLine: Boolean) {
        prefs.edit().putBoolean("printer_black_line", isBlackLine).apply()
    }

    var productsUpdateTime: Long
        get() = prefs.getLong("products_update_time", 0)
        set(time) {
        prefs.edit().putLong("products_update_time", time).apply()
    }

    var reasonsUpdateTime: Long
        get() = prefs.getLong("reasons_update_time", 0)
        set(time) {
        prefs.edit().putLong("reasons_update_time", time).apply()
    }

    companion object {
    }

}
