/*
 * Drives the scanner through broadcasts. setup claims the imager with properties that make it
 * report each scan as an intent carrying barcodeAction. createIntentFilter listens for that
 * action, and extractBarcode unpacks the data. releaseScanner sends the release action through the
 * same broadcast helper.
 */
package ru.obterel.tsd.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

class Honeywell : Device {

	private val barcodeAction = "com.honeywell.sample.action.BARCODE_DATA"
	private val claimAction = "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER"
	private val releaseAction = "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER"
	private val scannerExtra = "com.honeywell.aidc.extra.EXTRA_SCANNER"
	private val profileExtra = "com.honeywell.aidc.extra.EXTRA_PROFILE"
	private val propertiesExtra = "com.honeywell.aidc.extra.EXTRA_PROPERTIES"
	private val ean13CheckDigitKey = "DEC_EAN13_CHECK_DIGIT_TRANSMIT"

	/**
	 * These properties turn on data intents that use barcodeAction, the action this class filters
	 * for, and make scans include the EAN-13 check digit.
	 */
	private fun claimScanner(context: Context) {
		val properties = Bundle().apply {
			putBoolean("DPR_DATA_INTENT", true)
			putString("DPR_DATA_INTENT_ACTION", barcodeAction)
			putBoolean(ean13CheckDigitKey, true)
		}

		val intent = Intent(claimAction)
			.putExtra(scannerExtra, "dcs.scanner.imager")
			.putExtra(profileExtra, "DEFAULT")
			.putExtra(propertiesExtra, properties)

		broadcastIntent(context, intent)
	}

	@Suppress("DEPRECATION")
	private fun broadcastIntent(context: Context, intent: Intent) {
		val pm = context.packageManager

		// Each receiver that resolves for the intent gets its own explicit copy, which reaches
		// manifest-registered receivers that implicit broadcasts may miss on newer Android
		// versions. With no match, the implicit intent is sent as is.
		val broadcastReceivers = pm.queryBroadcastReceivers(intent, 0)
		val numReceivers = broadcastReceivers.size
		if (numReceivers > 0) {
			for (i in 0 until numReceivers) {
				// Copied so each broadcast carries its own component and the caller's intent is
				// left unchanged.
				val intent2 = Intent(intent)
				val info = broadcastReceivers[i].activityInfo
				val packageName = info.applicationInfo.packageName
				val className = info.name

				intent2.component = ComponentName(packageName, className)
				context.sendBroadcast(intent2)
			}
		} else {
			context.sendBroadcast(intent)
		}
	}

	override fun createIntentFilter() = IntentFilter().apply {
		addAction(barcodeAction)
		addCategory(Intent.CATEGORY_DEFAULT)
	}

	override fun isAvailable() = true

	override fun extractBarcode(intent: Intent): String? {
		if (barcodeAction != intent.action) return null
		val version = intent.getIntExtra("version", 0)
		val barcodeData = intent.getStringExtra("data")
		// A scan is accepted only when its version is 1 or higher and its data is not empty; a
		// missing version defaults to 0 and is rejected.
		return if (version >= 1 && !barcodeData.isNullOrEmpty()) barcodeData else null
	}

	override fun setup(context: Context) {
		claimScanner(context)
	}

	fun releaseScanner(context: Context) {
		broadcastIntent(context, Intent(releaseAction))
	}
}
