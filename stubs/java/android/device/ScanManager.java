// Stand-in for Urovo's device SDK class android.device.ScanManager (part of the device's firmware, not a
// Maven artifact), written from the app's calls (ru.obterel.tsd.device.Urovo), not the maker's code.
// A plain stand-in: it keeps the scanner settings the app sets; on a real Urovo terminal the firmware's
// class is used instead. Decoded barcodes reach the app as the "android.intent.ACTION_DECODE_DATA"
// broadcast, which tests send themselves.
package android.device;

public class ScanManager {

    /** Output mode the scanner starts with and returns to on reset. */
    private static final int INITIAL_OUTPUT_MODE = 0;

    private int outputMode = INITIAL_OUTPUT_MODE;

    /** Puts the scanner settings back to their initial values. */
    public void resetScannerParameters() {
        outputMode = INITIAL_OUTPUT_MODE;
    }

    /** Sets how decoded barcodes are delivered (the app passes 0). */
    public void switchOutputMode(int mode) {
        outputMode = mode;
    }
}
