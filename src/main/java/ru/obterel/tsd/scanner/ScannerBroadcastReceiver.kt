/*
 * Turns scanner broadcast intents into barcodes: the Device supplies the filter to register with
 * and pulls the text out of each intent, which is trimmed and passed to the repository.
 */
package ru.obterel.tsd.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.tsd.device.Device

class ScannerBroadcastReceiver(
  private val device: Device,
  private val repository: BarcodeRepository
) : BroadcastReceiver() {

  val intentFilter: IntentFilter?
    get() = device.createIntentFilter()

  override fun onReceive(context: Context, intent: Intent) {
    // A null extraction is dropped; text that is empty after trimming is still submitted.
    device.extractBarcode(intent)
      ?.trim()
      ?.let { repository.submitBarcode(it) }
  }

}
