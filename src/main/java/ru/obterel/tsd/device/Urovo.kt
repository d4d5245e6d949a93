/*
 * Receives scans through the decode-data broadcast and reads the barcode_string extra, returning
 * null for other actions or for missing or empty data.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.device.ScanManager

class Urovo : Device {

    private val decodeAction = "android.intent.ACTION_DECODE_DATA"
    /**
     * Passed to switchOutputMode in setup; nothing in this class changes it.
     */
    private var outputMode = 0

    override fun createIntentFilter() = IntentFilter().apply {
        addAction(decodeAction)
        addCategory(Intent.CATEGORY_DEFAULT)
    }

    override fun isAvailable() = true

    override fun extractBarcode(intent: Intent): String? {
        if (decodeAction != intent.action) return null
        val barcodeData = intent.getStringExtra("barcode_string")
        if (barcodeData.isNullOrEmpty()) return null
        return barcodeData
    }

    /**
     * The output mode is applied after the parameters are reset, so the reset cannot replace it.
     */
    override fun setup(context: Context) {
        val scanManager = ScanManager().apply {
            resetScannerParameters()
            switchOutputMode(outputMode)
        }
    }
}
