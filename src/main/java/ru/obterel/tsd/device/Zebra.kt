/*
 * Configures a broadcast-based barcode scanner and turns its scan broadcasts into barcode strings.
 * setup sends configuration broadcasts built from nested Bundles: one profile with barcode input,
 * intent output and keystroke settings, bound to an app list. The intent output is set to emit
 * ACTION_DATAWEDGE with the default category, and createIntentFilter matches exactly that action
 * and category, so a receiver registered with the filter gets the scans. extractBarcode then reads
 * the barcode text from EXTRA_BARCODE_STRING.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

class Zebra : Device {

    /**
     * Reports true unconditionally, so this device is never rejected on availability grounds.
     */
    override fun isAvailable(): Boolean = true

    override fun createIntentFilter(): IntentFilter =
        IntentFilter().apply {
            addAction(ACTION_DATAWEDGE)
            addCategory(Intent.CATEGORY_DEFAULT)
        }

    override fun extractBarcode(intent: Intent): String? {
        // Kotlin's String?.equals treats a null action as unequal, so an intent without an action
        // yields null rather than throwing.
        if (!intent.action.equals(ACTION_DATAWEDGE)) return null
        val barcode = intent.getStringExtra(EXTRA_BARCODE_STRING)
        // A missing extra and an empty string both become null, so callers only ever receive a
        // non-empty barcode.
        return if (barcode.isNullOrEmpty()) null else barcode
    }

    override fun setup(context: Context) {
        sendConfigBroadcasts(context)
    }

    private fun sendConfigBroadcasts(context: Context) {
        // Each command intent asks for the last result and tags it with COMMAND_IDENTIFIER, so a
        // returned result can be matched to this configuration command.
        with(Intent()) {
            action = ACTION_DATAWEDGE
            putExtra(EXTRA_SET_CONFIG, buildProfileBundle(true))
            putExtra(EXTRA_SEND_RESULT, EXTRA_SEND_RESULT_LAST_RESULT)
            putExtra(EXTRA_COMMAND_IDENTIFIER, COMMAND_IDENTIFIER)
            context.sendBroadcast(this)
        }

        with(Intent()) {
            action = ACTION_DATAWEDGE
            putExtra(EXTRA_SET_CONFIG, buildProfileBundle(false))
            putExtra(EXTRA_SEND_RESULT, EXTRA_SEND_RESULT_LAST_RESULT)
            putExtra(EXTRA_COMMAND_IDENTIFIER, COMMAND_IDENTIFIER)
            context.sendBroadcast(this)
        }
    }

    private fun buildProfileBundle(enable: Boolean): Bundle = Bundle().apply {
        // The KEYSTROKE entry turns keystroke output off, so scans reach the app only through the
        // INTENT plugin's broadcasts that createIntentFilter matches.
        putParcelableArrayList(EXTRA_PLUGIN_CONFIG, arrayListOf(buildBarcodePluginBundle(), buildIntentPluginBundle(), buildKeystrokePluginBundle()))
        putString(EXTRA_PROFILE_NAME, "StoreScan")
        putString(EXTRA_PROFILE_ENABLED, "true")
        // Create-if-not-exist mode creates the profile when it is missing.
        putString(EXTRA_CONFIG_MODE, CONFIG_MODE_CREATE_IF_NOT_EXIST)
        // The app list binds the profile to one package, and the "*" activity entry covers every
        // activity of that package.
        putParcelableArray(EXTRA_APP_LIST, arrayOf(buildAppListBundle()))
    }

    private fun buildBarcodePluginBundle(): Bundle = Bundle().apply {
        putString(EXTRA_PLUGIN_NAME, "BARCODE")
        putString(EXTRA_RESET_CONFIG, "true")
        val barcodeProps = Bundle().apply {
            putString("scanner_selection", "auto")
            putString("scanner_input_enabled", "true")
        }
        putBundle(EXTRA_PARAM_LIST, barcodeProps)
    }

    private fun buildKeystrokePluginBundle(): Bundle = Bundle().apply {
        putString(EXTRA_PLUGIN_NAME, "KEYSTROKE")
        val keystrokeProps = Bundle().apply {
            putString("keystroke_output_enabled", "false")
        }
        putBundle(EXTRA_PARAM_LIST, keystrokeProps)
    }

    private fun buildIntentPluginBundle(): Bundle = Bundle().apply {
        putString(EXTRA_PLUGIN_NAME, "INTENT")
        putString(EXTRA_RESET_CONFIG, "true")
        val intentProps = Bundle().apply {
            putString("intent_output_enabled", "true")
            // These two values must stay equal to the action and category in createIntentFilter,
            // or scan broadcasts would no longer match the filter.
            putString("intent_action", ACTION_DATAWEDGE)
            putString("intent_category", Intent.CATEGORY_DEFAULT)
            putInt("intent_delivery", 2)
        }
        putBundle(EXTRA_PARAM_LIST, intentProps)
    }

    private fun buildAppListBundle(): Bundle = Bundle().apply {
        putString(EXTRA_PACKAGE_NAME, "kz.storescan.tsd")
        putStringArray(EXTRA_ACTIVITY_LIST, arrayOf("*"))
    }

    companion object {
        private const val ACTION_DATAWEDGE = "com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST"
        private const val EXTRA_BARCODE_STRING = "com.symbol.datawedge.data_string"
        private const val COMMAND_IDENTIFIER = "CONFIG_API"
        private const val CONFIG_MODE_CREATE_IF_NOT_EXIST = "CREATE_IF_NOT_EXIST"
        private const val EXTRA_PACKAGE_NAME = "PACKAGE_NAME"
        private const val EXTRA_ACTIVITY_LIST = "ACTIVITY_LIST"
        private const val EXTRA_PARAM_LIST = "PARAM_LIST"
        private const val EXTRA_PLUGIN_NAME = "PLUGIN_NAME"
        private const val EXTRA_PLUGIN_CONFIG = "PLUGIN_CONFIG"
        private const val EXTRA_PROFILE_NAME = "PROFILE_NAME"
        private const val EXTRA_PROFILE_ENABLED = "PROFILE_ENABLED"
        private const val EXTRA_CONFIG_MODE = "CONFIG_MODE"
        private const val EXTRA_APP_LIST = "APP_LIST"
        private const val EXTRA_RESET_CONFIG = "RESET_CONFIG"
        private const val EXTRA_SET_CONFIG = "com.symbol.datawedge.api.SET_CONFIG"
        private const val EXTRA_SEND_RESULT = "SEND_RESULT"
        private const val EXTRA_SEND_RESULT_LAST_RESULT = "LAST_RESULT"
        private const val EXTRA_COMMAND_IDENTIFIER = "COMMAND_IDENTIFIER"
    }
}
