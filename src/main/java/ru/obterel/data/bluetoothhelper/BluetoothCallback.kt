/*
 * Listener for connection state changes reported by the Bluetooth provider.
 */
package ru.obterel.data.bluetoothhelper

interface BluetoothCallback {
    fun onDisconnected()
    fun onConnecting()
}
