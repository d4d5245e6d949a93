/*
 * Receives scans through the data-code broadcast; extractBarcode returns the data extra, or null
 * when it is absent or empty.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class Sunmi : Device {

    override fun createIntentFilter() = IntentFilter("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED")

    override fun isAvailable() = true

    override fun extractBarcode(intent: Intent) =
        intent.getStringExtra("data")?.takeIf { it.isNotEmpty() }

    override fun setup(context: Context) {
    }

    companion object
}
