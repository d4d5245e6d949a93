/*
 * Takes scans from the scanner's decoding broadcast and returns the barcode extra, or null when it
 * is missing or empty; setup needs no work.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class AtolSmartLite : Device {

    override fun createIntentFilter() = IntentFilter("com.xcheng.scanner.action.BARCODE_DECODING_BROADCAST")

    override fun isAvailable() = true

    override fun extractBarcode(intent: Intent) =
        intent.getStringExtra("EXTRA_BARCODE_DECODING_DATA")?.takeIf { it.isNotEmpty() }

    override fun setup(context: Context) {
    }

    companion object
}
