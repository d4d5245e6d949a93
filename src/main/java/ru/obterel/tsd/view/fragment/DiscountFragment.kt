/*
 * Runs the screen for printing price tags or discount tags, where a boolean argument picks the tag
 * type, passes it to the presenter when the presenter is provided, and decides which settings
 * blocks are shown. Input from the amount field, the discount spinner, the two switches and the
 * printer chooser goes straight to the presenter, and barcode subscription follows onResume and
 * onPause. Bluetooth work uses the platform adapter fetched in onCreate. Each Bluetooth entry
 * point first checks BLUETOOTH_CONNECT on Android 12 and later, requesting it and stopping if it
 * is missing, then reads the bonded devices to either label a saved device or offer a selection
 * dialog. A refused permission opens a dialog that leads to the app's system settings page.
 */
package ru.obterel.tsd.view.fragment

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context.BLUETOOTH_SERVICE
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.obterel.data.bluetoothhelper.BluetoothCallback
import ru.obterel.data.bluetoothhelper.printer.PrinterModel
import ru.obterel.domain.model.tag.TagType
import ru.obterel.tsd.FlowRouter
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentDiscountBinding
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.presenter.DiscountPresenter
import ru.obterel.tsd.view.DiscountView
import ru.obterel.tsd.view.adapter.BluetoothItemsAdapter
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding

/**
 * Implements DiscountView so the presenter can call back into startBluetooth, showPrinterModel and
 * connectBluetoothDevice; the BluetoothCallback connection events at the end are left empty.
 */
class DiscountFragment: BaseFragment(), DiscountView, BluetoothCallback {
    
    companion object {
        
        /**
         * Stores the flag under "print_price_tag", the key that both createPresenter and
         * onViewCreated read back; requireArguments in those methods throws if the fragment was
         * built without any arguments.
         */
        fun newInstance(printPriceTag: Boolean): DiscountFragment {
            return DiscountFragment().apply {
                arguments = Bundle().apply { putBoolean("print_price_tag", printPriceTag) }
            }
        }
    }
    
    private val binding by viewBinding(FragmentDiscountBinding::bind)
    
    @Inject
    @InjectPresenter
    lateinit var presenter: DiscountPresenter
    
    @Inject
    override lateinit var router: FlowRouter
    
    /**
     * Stays null until onCreate, and stays null if the service or adapter is unavailable; then
     * onConnectClick and connectToAddress return without action, while startBluetooth still
     * launches the enable prompt.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Matched in onActivityResult to recognise the reply to the enable prompt started in
     * startBluetooth.
     */
    private val enableBluetoothRequestCode = 42
    
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created. Only a refusal is handled; a grant triggers
     * nothing here, so the action that asked for the permission is not resumed.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
        if (!isGranted) { showPermissionDeniedDialog() }
    }
    
    override val layoutRes: Int?
        get() = R.layout.s
    
    // Factory method
    @ProvidePresenter
    fun createPresenter(): DiscountPresenter {
        // Returns the injected instance instead of building a new one, so injection must already
        // have run when this is called; the tag type is set on it before it is handed back.
        val printPriceTag = requireArguments().getBoolean("print_price_tag")
        presenter.setTagType(if (printPriceTag) TagType.PRICE.value else TagType.DISCOUNT.value)
        return presenter
    }

    // Overriding lifecycle methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request code is acted on, and the adapter state is
        // checked again before the presenter refreshes the printer state.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == enableBluetoothRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if(bluetoothAdapter?.isEnabled == true){
                    presenter.showPrinterState()
                }
            }
        }
    }
    
    /**
     * Injection runs before super.onCreate, so the presenter field is already set if the base
     * class provides the presenter during its own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ((resolveComponent() as FlowComponent).injectDiscountFragment(this))
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // Instantiates a new Bluetooth Manager from the Bluetooth Service
        val bluetoothManager = context?.getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager
        // Adapter used for all Bluetooth based operations from the Bluetooth manager
        bluetoothAdapter = bluetoothManager?.getAdapter()
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.b, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other item falls through, and the result always comes from super, so this
            // handler never reports the item as consumed.
            R.id.c -> {
                presenter.loadFonts()
            }
            else -> { }
        }
        return super.onOptionsItemSelected(item)
    }
    
    override fun onPause() {
        super.onPause()
        // Subscribed in onResume and dropped here, so scans reach the presenter only while the
        // screen is resumed.
        presenter.unsubscribeBarcodes()
    }
    
    override fun onResume() {
        super.onResume()
        presenter.subscribeToBarcodes()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same flag that createPresenter reads. For price tags firstLayout is shown
        // and secondLayout and thirdLayout are hidden; for discount tags it is the reverse.
        val printPriceTag = requireArguments().getBoolean("print_price_tag")
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.title = if (printPriceTag) getString(R.string.L) else getString(R.string.G)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.d)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackClick() }
        val tagType = if (printPriceTag) TagType.PRICE.value else TagType.DISCOUNT.value
        // Shown for price tags
        binding.firstLayout.visibility = if (tagType == TagType.PRICE.value) View.VISIBLE else View.GONE
        binding.firstSwitch.setOnCheckedChangeListener(this::onPriceLoyaltyChanged)
        // Shown for discount tags
        binding.secondLayout.visibility = if (tagType == TagType.DISCOUNT.value) View.VISIBLE else View.GONE
        binding.secondSwitch.setOnCheckedChangeListener(this::onLoyaltySwitchChanged)
        binding.secondRelativeLayout.setOnClickListener { showPrinterChooser() }
        // Follows the same discount-only rule as secondLayout, written as an inverted test.
        binding.thirdLayout.visibility  = if (tagType != TagType.DISCOUNT.value) View.GONE else View.VISIBLE
        // Tags amount input
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun afterTextChanged(s: Editable?) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change passes the raw text to the presenter, including an empty string when
                // the field is cleared.
                presenter.setAmount(s.toString())
            }
        })
        // The watcher is already attached, so setting this text calls setAmount once with the
        // presenter's own value.
        binding.inputText.setText(presenter.getAmount().toString())
        // Discount spinner
        val dataset = mutableListOf<String>()
        dataset.add(getString(R.string.n))
        // Builds eleven entries: position 0 is the string resource, and positions 1 to 10 are "5%"
        // through "50%".
        for (i in 5..50 step 5) { dataset.add("$i%") }
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, dataset.toList())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Strips "%" and parses the rest, so "15%" gives 15. Any entry that is not a
                // number after the strip, or a null item, gives 0.
                presenter.setMenuItemId(parent?.getItemAtPosition(position).toString().replace("%","").toIntOrNull() ?: 0)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        setupConnectButton()
    }
    
    
    // --------------------------------------------------------
    //   Printers View
    // --------------------------------------------------------
    
    override fun showPrinterModel(model: PrinterModel?) {
        // A null model shows a fallback string resource instead of a title.
        binding.summaryText.text = model?.title ?: getString(R.string.m0)
    }
    
    private fun showPrinterChooser() {
        // Each row's text comes from the model's toString through ArrayAdapter. The clicked index
        // is later used to look up the same allModels list in onPrinterSelected.
        val adapter = ArrayAdapter<PrinterModel>(requireActivity(), android.R.layout.simple_list_item_1, PrinterModel.allModels)
        AlertDialog.Builder(requireActivity())
            .setAdapter(adapter) { dialog, index -> onPrinterSelected(dialog, index) }
            .show()
    }
    
    // --------------------------------------------------------
    //   Bluetooth Device View
    // --------------------------------------------------------
    
    override fun connectBluetoothDevice(address: String, flat: Boolean) {
        // Настройка состояния SwitchButton
        binding.firstSwitch.isChecked = flat
        // If setting isChecked changes the switch state, the listener from onViewCreated fires and
        // reports the value through presenter.setPriceLoyalty.
        connectToAddress(address)
    }
    
    private fun setupConnectButton() {
        // Opens the selection dialog of bonded devices through onConnectClick.
        binding.firstRelativeLayout.setOnClickListener { onConnectClick() }
    }
    
    // --------------------------------------------------------
    //   Event Listeners
    // --------------------------------------------------------
    
    private fun onLoyaltySwitchChanged(button: CompoundButton, value: Boolean) {
        presenter.loyaltyEnabled = value // Включить/Выключить лояльность
        // Включение и Выключение выпад. списка лояльности
        binding.spinner.visibility = if (value) View.GONE else View.VISIBLE
    }
    
    private fun onPriceLoyaltyChanged(button: CompoundButton, value: Boolean) {
        presenter.setPriceLoyalty(value) // Включить/Выключить лояльность к ценникам
    }
    
    private fun onBackClick() { router.exit() }
    
    private fun onPrinterSelected(dialog: DialogInterface?, index: Int) {
        presenter.setPrinter(PrinterModel.allModels[index])
        dialog?.dismiss()
    }
    
    private fun onConnectClick() {
        if (SDK_INT >= VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(requireContext(), BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                requestBluetoothPermission()
                return
            }
        }
        // Finding Bluetooth Devices
        val bondedDevices = bluetoothAdapter?.bondedDevices ?: return
        if (bondedDevices.size > 0) { showDevicesDialog(bondedDevices.toList()) }
        else { showNoDevicesToast() }
    }
    
    private fun onDeviceSelected(
        listView: ListView,
        dialog: AlertDialog,
        adapterView: AdapterView<*>,
        view1: View,
        index: Int,
        id: Long,
    ) {
        // The row is cast to BluetoothDevice, so the list's adapter must return devices from
        // getItemAtPosition.
        val device = listView.getItemAtPosition(index) as BluetoothDevice
        presenter.setPrinterDevice(device)
        dialog.dismiss()
    }
    
    /**
     * Attached as the only button of the permission-denied dialog.
     */
    private fun onPermissionDialogConfirm(dialog: DialogInterface, which: Int){
        // 1). Открываем настройки
        openAppSettings()
        // 2). Закрываем текущее окно
        dialog.dismiss()
    }
    
    // --------------------------------------------------------
    //   Methods
    // --------------------------------------------------------
    
    override fun startBluetooth() {
        if (SDK_INT >= VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(requireContext(), BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                requestBluetoothPermission()
                return
            }
        }
        // If Bluetooth is already on, the presenter refreshes at once. Otherwise the system enable
        // prompt opens, and its reply reaches onActivityResult under enableBluetoothRequestCode.
        if (bluetoothAdapter?.isEnabled == true) {
            presenter.showPrinterState()
        } else {
            // Must Show Bluetooth Dialog
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            startActivityForResult(intent, enableBluetoothRequestCode)
        }
    }
    
    private fun requestBluetoothPermission(){
        permissionLauncher.launch(BLUETOOTH_CONNECT)
    }
    
    private fun connectToAddress(address: String){
        // Checking permissions first
        if (SDK_INT >= VERSION_CODES.S){
            if (ContextCompat.checkSelfPermission(requireContext(), BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED){
                requestBluetoothPermission()
                return
            }
        }
        // With a bonded device whose address matches, only its name is shown, and the return
        // inside the inline forEach leaves the whole method. An empty address or no match falls
        // through to the selection dialog. Nothing connects here.
        val bondedDevices = bluetoothAdapter?.bondedDevices ?: return
        if (bondedDevices.size > 0){
            if (address.isNotEmpty()){
                bondedDevices.forEach { device ->
                    if (device.address == address){
                        applyDeviceName(device)
                        return
                    }
                }
            }
            showDevicesDialog(bondedDevices.toList())
        } else { showNoDevicesToast() }
    }
    
    private fun applyDeviceName(device: BluetoothDevice) {
        // The permission is checked again because reading device.name needs BLUETOOTH_CONNECT on
        // Android 12 and later.
        if (SDK_INT >= VERSION_CODES.S
            && ContextCompat.checkSelfPermission(requireContext(), BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            requestBluetoothPermission()
        } else {
            binding.firstValueText.text = device.name
        }
    }
    
    private fun showNoDevicesToast(){
        Toast.makeText(requireActivity().applicationContext, getString(R.string.F), Toast.LENGTH_LONG).show()
    }
    
    private fun showDevicesDialog(devices: List<BluetoothDevice>){
        val bluetoothAdapter = BluetoothItemsAdapter(requireActivity(), devices)
        // Inflated with a null parent because the view is handed to the dialog. The non-null
        // assertion below throws if the layout lacks the list id.
        val viewGroup = layoutInflater.inflate(R.layout.o, null)
        val addressDialog = AlertDialog.Builder(requireActivity()).setView(viewGroup).create()
        val listView = viewGroup.findViewById<ListView>(R.id.L0)!!
        listView.adapter = bluetoothAdapter
        listView.isClickable = true
        // The dialog is created before this listener is set, so onDeviceSelected can dismiss it
        // after passing the device to the presenter.
        listView.setOnItemClickListener { adapterView, view1, index, id ->
            onDeviceSelected(listView, addressDialog, adapterView, view1, index, id)
        }
        addressDialog.show()
    }
    
    private fun openAppSettings(){
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the settings screen at this app's own details page.
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(intent)
    }
    
    private fun showPermissionDeniedDialog(){
        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle(R.string.f)
        dialog.setMessage(R.string.g)
        // The dialog has only a positive button, which opens settings and dismisses the dialog.
        dialog.setPositiveButton(R.string.B) { dialog, which -> onPermissionDialogConfirm(dialog, which) }
        dialog.create().show()
    }
    
    override fun onConnecting() { /* nothing */ }
    override fun onDisconnected() { /* nothing */ }
}
