/*
 * Receives scans as broadcasts of the scanwedge action in the default category; extractBarcode
 * returns the data string extra, or null when it is absent or empty.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AtolSmartTouch : Device {

    override fun createIntentFilter() = IntentFilter().apply {
        addAction("com.hht.scanwedge")
        addCategory(Intent.CATEGORY_DEFAULT)
    }

    override fun isAvailable() = true

    override fun extractBarcode(intent: Intent) =
        intent.getStringExtra("com.hht.datawedge.data_string")?.takeIf { it.isNotEmpty() }

    override fun setup(context: Context) {
    }

    companion object
}
