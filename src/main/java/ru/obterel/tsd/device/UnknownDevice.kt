/*
 * Reports no scanner: it is never available, offers no intent filter, never yields a barcode and
 * sets nothing up.
 */
package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class UnknownDevice : Device {

    override fun createIntentFilter(): IntentFilter? = null

    override fun isAvailable() = false

    override fun extractBarcode(intent: Intent): String? = null

    override fun setup(context: Context) {
    }
}
