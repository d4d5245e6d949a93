package ru.obterel.tsd.device

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources

interface Device {

    // Поддерживаемые сканеры штрихкодов
    enum class SupportDevice(val model: String) {
        /**
         * model holds a device model name; matching it to a Device implementation happens outside
         * this file.
         */
        AtolSmartLite("ATOL Smart.Lite"),
        AtolSmartTouch("Smart.Touch"),
        HoneywellEDA51("EDA51"),
        ZebraTC21("TC21"),
        UrovoDT50("DT50"),
        SunmiL2SPRO("L2s_PRO")
    }

    /**
     * Null means there is no broadcast to listen for, as with UnknownDevice.
     */
    fun createIntentFilter(): IntentFilter?
    fun isAvailable(): Boolean
    /**
     * Returns null when the intent holds no usable barcode.
     */
    fun extractBarcode(intent: Intent): String?
    fun setup(context: Context)

    /**
     * A tablet is a screen whose smallest side is at least 600dp; the camera preview is not used
     * there.
     */
    fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
