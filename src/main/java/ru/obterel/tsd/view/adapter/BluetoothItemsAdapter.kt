/*
 * Shows Bluetooth devices in a list or spinner, one row per device with its name and hardware
 * address, read straight from the list given to the constructor.
 */
package ru.obterel.tsd.view.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ru.obterel.tsd.R

class BluetoothItemsAdapter(
    private val mContext: Context,
    private val list: List<BluetoothDevice>
) : ArrayAdapter<BluetoothDevice>(mContext, 0, list) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused as it is; a new row is inflated only when the list view has
        // none to offer.
        val view = convertView
            ?: LayoutInflater.from(mContext).inflate(R.layout.a0, parent, false)

        val data = list[position]

        view.findViewById<TextView>(R.id.X1)!!.text = data.name
        view.findViewById<TextView>(R.id.V1)!!.text = data.address

        return view
    }
}
