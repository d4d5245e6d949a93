/*
 * Shows a camera preview, reads barcodes from it with the Play services vision detector, and
 * passes each accepted value to the presenter and to onBarcodeScanned. onCreate injects
 * dependencies, picks a router and builds the detector and camera source. onViewCreated wires the
 * surface and toolbar, and the surface callback starts and stops the camera as the surface comes
 * and goes. Starting the preview asks for camera permission when it is missing, and the permission
 * result retries it. Detections arrive through the processor set in setupBarcodeDetector, which
 * drops repeats by time and hands the cleaned value to the UI thread.
 */
package ru.obterel.tsd.view.dialog

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.Router
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.obterel.tsd.R
import ru.obterel.tsd.di.component.FlowComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.BarcodeScannerPresenter
import ru.obterel.tsd.view.BarcodeScannerView
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.TabFlowFragment

/**
 * Open so that subclasses can change the toolbar colour, status bar and background, and what
 * happens after a scan.
 */
open class BarcodeScannerFragment : BaseFragment(), BarcodeScannerView {

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val RC_CAMERA = 201

        /**
         * The title is kept in the arguments bundle, so it is still there when the framework
         * recreates the fragment.
         */
        fun newInstance(title: String?): BarcodeScannerFragment {
            return BarcodeScannerFragment().also { fragment ->
                fragment.arguments = Bundle().also { args ->
                    args.putString(ARG_TITLE, title)
                }
            }
        }
    }

    /**
     * Assigned in onCreate and used by the toolbar back button and navigateToBack.
     */
    override lateinit var router: Router

    @Inject
    @InjectPresenter
    lateinit var presenter: BarcodeScannerPresenter

    @ProvidePresenter
    fun providePresenter(): BarcodeScannerPresenter = presenter

    protected open val toolbarColorRes: Int = R.color.a
    protected open val toolbarShown: Boolean = false
    /**
     * Also picks the text colours: black gives white title text, and any other value gives black
     * text.
     */
    protected open val backgroundColor: Int = Color.BLACK

    fun isCameraRequired(): Boolean = true
    override val layoutRes: Int? = R.layout.r

    private var barcodeDetector: BarcodeDetector? = null
    private var cameraSource: CameraSource? = null
    private var toolbar: Toolbar? = null
    /**
     * Earliest moment a new scan is accepted. It starts at creation time so the first detection
     * passes, and each accepted scan moves it two seconds ahead.
     */
    private var lastScanTime: Date = Calendar.getInstance().time

    private var surfaceView: SurfaceView? = null

    /**
     * Tries MainComponent first and falls back to FlowComponent, whose cast throws if the resolved
     * component is neither. Injection runs before super.onCreate, so presenter is already set if
     * the base class asks providePresenter for it there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (resolveComponent() as? MainComponent)?.injectBarcodeScannerFragment(this)
            ?: (resolveComponent() as FlowComponent).injectBarcodeScannerFragment(this)
        super.onCreate(savedInstanceState)

        // A parent TabFlowFragment supplies its own router; otherwise the hosting AppActivity's
        // router is used.
        router = when (val parentF = parentFragment) {
            is TabFlowFragment -> parentF.router
            else -> (activity as AppActivity).router
        }

        // Detector and camera source exist only when this check passes. Otherwise both stay null,
        // and every later ?. call on them does nothing.
        if (isGooglePlayAvailable(requireActivity())) {
            barcodeDetector = BarcodeDetector.Builder(requireContext())
                .setBarcodeFormats(0)
                .build()
            cameraSource = CameraSource.Builder(requireContext(), barcodeDetector!!)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build()
        }
    }

    /**
     * The fragment can outlive its view, so the view references are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.toolbar = null
        this.surfaceView = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Preview is retried only when the camera permission was granted. A denial leaves the
        // preview off.
        when (requestCode) {
            // An empty grantResults, as when the request is cancelled, gives null here and counts
            // as a denial.
            RC_CAMERA -> if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                startCameraPreview()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preview surface is wired only under the same Play check and only on non-tablet
        // devices; otherwise the camera never starts.
        if (isGooglePlayAvailable(requireActivity()) && !device.isTablet()) {
            surfaceView = view.findViewById(R.id.g4)
            setupSurface()
        }

        toolbar = view.findViewById(R.id.G4)

        toolbar?.title = getString(R.string.q0)
        toolbar?.setNavigationIcon(R.drawable.h)
        toolbar?.setNavigationOnClickListener {
            router.exit()
        }
        toolbar?.background = ColorDrawable(backgroundColor)
        toolbar?.setTitleTextColor(if (backgroundColor == Color.BLACK) Color.WHITE else Color.BLACK)

        setStatusBar(toolbarColorRes, toolbarShown)

        // The title view is changed only when a title argument exists; its colours mirror the
        // toolbar's contrast rule.
        arguments?.getString(ARG_TITLE)?.let { title ->
            view.findViewById<TextView>(R.id.G3)?.apply {
                visibility = View.VISIBLE
                text = title
                setTextColor(if (backgroundColor != Color.BLACK) Color.BLACK else Color.WHITE)
                setBackgroundColor(backgroundColor)
            } ?: return@let
        }
    }

    private fun setupSurface() {
        // The preview starts only once the surface exists, and the camera stops when the surface
        // is destroyed.
        surfaceView?.holder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(p0: SurfaceHolder) {
                startCameraPreview()
            }

            override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {}

            override fun surfaceDestroyed(p0: SurfaceHolder) {
                cameraSource?.stop()
            }

        })

        // The processor is attached after the callback, so detections start flowing once the
        // camera starts.
        setupBarcodeDetector()
    }

    private fun setupBarcodeDetector() {
        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {
            override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
                val barcodes = detections?.detectedItems
                // A null detections value skips this check, but barcodeData is then null too, so
                // nothing happens.
                if (barcodes?.size() == 0) {
                    return
                }
                // Only the first detected barcode in a frame is used.
                val barcodeData = barcodes?.valueAt(0)?.rawValue
                if (barcodeData != null) {
                    // Repeated scans are ignored until the pause after the last one has passed
                    if (Calendar.getInstance().time > lastScanTime) {
                        // Drop group separator characters (0x1D) from the scanned value
                        var barcode = ""
                        for (char in barcodeData) {
                            if (char != '\u001D') {
                                barcode += char
                            }
                        }
                        // A scan at 10:00:00 sets the limit to 10:00:02. A detection at 10:00:01
                        // is then ignored, and one at 10:00:03 is accepted.
                        val cal: Calendar = Calendar.getInstance()
                        cal.add(Calendar.SECOND, 2)
                        lastScanTime = cal.time
                        // The beep, the presenter call and the navigation are posted to the UI
                        // thread instead of running in the detector callback.
                        requireActivity().runOnUiThread {
                            val toneGen = ToneGenerator(AudioManager.STREAM_ALARM, 100)
                            // Plays a 100 ms tone on the alarm stream as feedback for an accepted
                            // scan.
                            toneGen.startTone(88, 100)
                            presenter.handleBarcode(barcode)
                            onBarcodeScanned(barcode)
                        }
                    }
                }
            }
            override fun release() {}
        })
    }

    /**
     * By default a scan closes the screen; subclasses can override this to stay open or do other
     * work.
     */
    protected open fun onBarcodeScanned(barcode: String?) {
        navigateToBack()
    }

    override fun navigateToBack() {
        // The camera is stopped before leaving the screen.
        cameraSource?.stop()
        router.exit()
    }

    /**
     * Without permission the system request is made instead, and onRequestPermissionsResult calls
     * back here once it is granted.
     */
    private fun startCameraPreview() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                cameraSource?.start(surfaceView!!.holder)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_CAMERA)
        }
    }
}
