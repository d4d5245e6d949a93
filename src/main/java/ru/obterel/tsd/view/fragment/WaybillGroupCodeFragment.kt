/*
 * Shows a waybill's group codes in a list, lets the user confirm each one as done, and moves to
 * the scanner, waybill or waybill-selection screens when the presenter asks. The presenter pushes
 * state in through the view methods: the list, the loading and connection-error overlays, and the
 * toolbar title. The fragment sends user actions back to the presenter: row taps after a
 * confirmation dialog, the cancel-waybill menu item and the retry button. Barcode subscription is
 * opened in onResume and closed in onPause, so scans reach the presenter only while the screen is
 * in the foreground.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.MyAppRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentWaybillGroupCodeBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.model.GroupCodeModel
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.WaybillGroupCodeView
import ru.obterel.tsd.view.adapter.GroupCodeAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.dialog.PleaseScanBarcodeDialog

class WaybillGroupCodeFragment : BaseFragment(), WaybillGroupCodeView {
    @Inject @InjectPresenter lateinit var presenter: WaybillGroupCodePresenter
    @set:Inject override lateinit var router: FlowRouter
    /**
     * Set only when a hardware scanner is available and the prompt dialog is shown; onScanned
     * dismisses it through a safe call, so a null value makes that a no-op.
     */
    private var pleaseScanDialog: DialogFragment? = null

    private val binding by viewBinding(FragmentWaybillGroupCodeBinding::bind)
    /**
     * The adapter hands back the tapped code string; the presenter marks it done only if the user
     * confirms the dialog, and cancelling changes nothing.
     */
    private val groupAdapter = GroupCodeAdapter {
        showConfirmDialog(it) {
            presenter.markGroupCodeDone(it)
        }
    }

    /**
     * The code string is inserted into the dialog message, and onConfirm runs only from the
     * positive button, before the dialog is dismissed.
     */
    private fun showConfirmDialog(code: String, onConfirm: () -> Unit) {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                .setTitle(getString(R.string.group_code_dialog_title))
                .setMessage(getString(R.string.group_code_dialog_message, code))
                .setPositiveButton(getString(R.string.dialog_confirm)) { dialog, _ ->
                    onConfirm()
                    dialog.dismiss()
                }
                .setNegativeButton(getString(R.string.dialog_cancel)) { dialog, _ -> dialog.dismiss() }
                .create()

        // The message view and buttons exist only after the dialog is shown, so their colours are
        // set in the show listener; both lookups can return null, hence the safe calls.
        alertDialog.setOnShowListener {
            val messageTv = alertDialog.findViewById<TextView>(android.R.id.message)
            messageTv?.setTextColor(Color.WHITE)

            val button = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            button?.setTextColor(Color.WHITE)
        }

        alertDialog.show()
    }

    override val layoutRes: Int get() = R.layout.fragment_waybill_group_code

    override fun showGroupCodes(groupCodes: List<GroupCodeModel>) {
        groupAdapter.submitList(groupCodes)
    }

    override fun navigateToWaybillFragment() {
        router.replaceScreen(Screens.waybillScreen())
    }

    override fun setLoading(loading: Boolean) {
        binding.loading.root.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setTitle(waybillDate: Date, contractor: String) {
        // Formats the waybill date as day, month and four-digit year joined by dots, then puts it
        // into the title format string; the contractor becomes the subtitle.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val title = getString(R.string.waybill_title_format, dateFormat.format(waybillDate))

        binding.toolbar.toolbar.title = title
        binding.toolbar.toolbar.subtitle = contractor
    }

    /**
     * Pops the back stack to the waybill screen first and then pushes the chosen selection screen
     * on top, so going back from selection lands on the waybill screen; isGrouping picks the
     * internal selection screen.
     */
    override fun navigateToSelectWaybillFragment(isGrouping: Boolean) =
        with (router) {
            (this as MyAppRouter)
                .backToScreen(Screens.waybillScreen())
            if (isGrouping) {
                navigateTo(Screens.internalWaybillSelectScreen())
            } else {
                navigateTo(Screens.waybillSelectScreen())
            }
            // Ends the with block with Unit, which matches the interface method's return type.
            return@with
        }

    override fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called from the retry button; it only forwards the request to the presenter's onEmptyAction.
     */
    override fun showConnectionError() {
        presenter.onEmptyAction()
    }

    /**
     * The flag only picks the hint text; a device scanner gets a prompt dialog, otherwise the
     * camera scanner screen opens if Google Play is available, and failing both an error message
     * is shown.
     */
    override fun openScanner(skipGoodProductsMegaDialog: Boolean) {
        val hintText =
                getString(if (skipGoodProductsMegaDialog) {
                    R.string.scan_hint_primary
                } else {
                    R.string.scan_hint_secondary
                })
        if (device.isAvailable()) {
            pleaseScanDialog = PleaseScanBarcodeDialog.newInstance(hintText)
            // An empty tag is passed, so this dialog cannot be looked up by tag later; the field
            // reference is the only handle used by onScanned.
            pleaseScanDialog!!.show(childFragmentManager, "")
        } else {
            if (isGooglePlayAvailable(requireActivity())) {
                router.navigateTo(Screens.barcodeScannerScreen(hintText))
            } else {
                showErrorResource(R.string.scanner_unavailable)
            }
        }
    }

    /**
     * Injection runs before super.onCreate, so the presenter and router are set before the base
     * class's creation logic runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as FlowComponent).injectWaybillGroupCodeFragment(this)
        // Without this, onCreateOptionsMenu is not called and the cancel-waybill action never
        // appears.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.waybill_group_code, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_cancel_waybill) {
            presenter.cancelWaybill()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Paired with subscribeToBarcodes in onResume, so the fragment never holds a barcode
        // subscription while paused.
        presenter.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        // A placeholder title that stays until the presenter calls setTitle.
        binding.toolbar.toolbar.title = getString(R.string.group_codes_title)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.toolbar.setNavigationOnClickListener { router.exit() }
        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }

        binding.list.apply {
            adapter = groupAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    override fun onScanned() {
        pleaseScanDialog?.dismiss()
    }

    fun providePresenter(): WaybillGroupCodePresenter = presenter
}
