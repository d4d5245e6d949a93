/*
 * Dialog that shows the please-scan-barcode layout. When newInstance receives a non-null title,
 * that title replaces the layout's own title text.
 */
package ru.obterel.tsd.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ru.obterel.tsd.R

class PleaseScanBarcodeDialog : DialogFragment(R.layout.dialog_please_scan_barcode) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()

        // A null title leaves the layout's text unchanged. The !! throws if the layout lacks
        // titleTextView.
        args.getString(ARG_TITLE)?.let { view.findViewById<TextView>(R.id.titleTextView)!!.text = it }
    }

    companion object {

        private const val ARG_TITLE = "arg_title"

        fun newInstance(title: String?) = PleaseScanBarcodeDialog().also {
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            it.arguments = args
        }
    }
}
