/*
 * Activity that hosts the app's screens and ties background services and the barcode scanner to
 * its lifecycle. On a fresh start it launches the sync and upload services, builds and injects its
 * Dagger component, wires the bottom tab bar, the logout callback and the inventory change stream,
 * registers the scanner and routes to the launch screen. Navigation goes through the router,
 * either pushing a screen or replacing the root. Barcodes arrive through the scanner receiver or
 * as key presses collected between a start key and '#', then go to the barcode repository.
 */
package ru.obterel.tsd.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.TimeZone
import ru.obterel.data.cache.Session
import ru.obterel.domain.interator.user.GetSettingsUseCase
import ru.obterel.domain.model.inventory.Inventory
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.device.Honeywell
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.di.component.DaggerMainComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.service.UploadTasksService
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.OnBackPressedListener
import ru.obterel.tsd.view.component.BottomTabBarComponent

class AppActivity : BaseActivity(), HasComponent<MainComponent> {

    lateinit var br: ScannerBroadcastReceiver
    lateinit var device: Device
    lateinit var repository: InventoryRepository
    lateinit var waybillRepository: WaybillRepository
    lateinit var getSettingsUseCase: GetSettingsUseCase
    lateinit var barcodeRepository: BarcodeRepository

    /**
     * True between the start key and '#'; while set, onKeyUp consumes every key and appends its
     * character to barcodeBuffer.
     */
    private var waitingForBarcode = false
    private val barcodeBuffer = StringBuilder()

    fun skipStep(){
    }

    fun navigateTo(screen: FragmentScreen){
        router.navigateTo(screen)
    }


    /**
     * Routes by whether a last obtained inventory exists: a successful result opens the inventory
     * main screen, any error opens the inventory screen.
     */
    private fun checkInventory(){
        repository
            .getLastObtained()
            .subscribeWith(object: DisposableSingleObserver<Inventory>(){
                override fun onSuccess(inventory: Inventory) {
                    navigateTo(Screens.inventoryMainScreen())
                }

                override fun onError(e: Throwable) {
                    navigateTo(Screens.inventoryScreen())
                }

            });
    }

    /**
     * Clears the cached token and profile and replaces the whole back stack with the login screen,
     * so Back cannot return to signed-in screens.
     */
    private fun logout(){
        appCache.setAuthToken(null)
        appCache.setProfile(null)
        router.newRootScreen(Screens.loginScreen())
    }

    private fun openMainScreen(){
        navigateTo(Screens.zonesScreen());
    }

    fun getSettings(){
        // Settings are requested only with a non-empty auth token; the outcome is ignored, and
        // onResume repeats the call on every resume.
        if (appCache.authToken.isNotEmpty()) {

            getSettingsUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {

                    }

                    override fun onError(e: Throwable) {

                    }
                },
                Unit
            )

        }
    }


    fun openHomeTab(){
        router.newRootScreen(Screens.tabFlowScreen(BottomTabBarComponent.Tabs.HOME))
    }

    fun openOrdersTab(){
        router.newRootScreen(Screens.tabFlowScreen(BottomTabBarComponent.Tabs.ORDERS))
    }


    fun openWaybillScreen() {
        val waybill = waybillRepository.getWaybill()
        // A null waybill gives null here and opens the select screen; true opens the totals screen
        // for that waybill's id, false the waybill screen.
        val isReadOnly = waybill?.isReadOnly

        if(isReadOnly == null){
            navigateTo(Screens.waybillSelectScreen())
        } else if (isReadOnly == true) {
            navigateTo(Screens.waybillTotalScreen(waybill!!.id))
        }else{
            navigateTo(Screens.waybillScreen())
        }
    }

    /**
     * Maps each listed menu id to one navigation or logout action; any other id does nothing.
     */
    fun onMenuItemSelected(itemId:Int) {
        if (itemId == R.id.z2) {
            this.openMainScreen()
        } else if (itemId == R.id.t2) {
            this.logout()
        } else if (itemId == R.id.v2) {
            this.checkInventory()
        } else if (itemId == R.id.x2) {
            this.openWaybillScreen();
        } else if (itemId == R.id.w2) {
            this.navigateTo(Screens.discountScreen(true));
        } else if (itemId == R.id.s2) {
            this.navigateTo(Screens.discountScreen(false));
        } else if (itemId == R.id.y2) {
            this.navigateTo(Screens.writeOffScreen());
        }
    }

    /**
     * Starts the sync service in the foreground with its notification title and text as extras,
     * and does nothing while it reports running, which matters because every inventory change
     * calls this.
     */
    fun startSyncService(){
        if (SyncService.isRunning) {
            return
        }

        val serviceIntent = Intent(this, SyncService::class.java)
        serviceIntent.putExtra("notification_content_title", this.getString(R.string.m))
        serviceIntent.putExtra(
            "notification_content_text",
            this.getString(R.string.o0)
        )
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    /* start upload service non-fg */
    fun startUploadService(){
        // Same pattern as the sync service, but started with startService rather than as a
        // foreground service.
        if (UploadTasksService.isRunning) {
            return
        }
        val serviceIntent = Intent(this, UploadTasksService::class.java)
        serviceIntent.putExtra("notification_content_title", this.getString(R.string.p0))
        serviceIntent.putExtra("notification_content_text", getString(R.string.e0))
        startService(serviceIntent)
    }


    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(containerId)
        // The fragment in the container gets Back first; only when it returns false does the
        // activity handle it.
        if (fragment is OnBackPressedListener && (fragment as OnBackPressedListener).onBackPressed()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Services start only on a fresh launch, not on recreation with saved state; they need
        // only a context, so they can start before injection.
        if(savedInstanceState == null) {
            startSyncService();
            startUploadService();
        }

        // The component must be built and injected before super.onCreate and before any lateinit
        // field below is read.
        injectDependencies()

        component.injectAppActivity(this)

        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.e)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // SCAN pushes a scan screen onto the current stack, using the camera when the device
        // scanner is not available; any other tab replaces the root with that tab's flow.
        findViewById<BottomTabBarComponent>(R.id.j4)!!.setOnTabSelectedListener(object :
            BottomTabBarComponent.OnTabSelectedListener {
            override fun onTabSelected(position: BottomTabBarComponent.Tabs) {
                when (position) {
                    BottomTabBarComponent.Tabs.SCAN -> {
                        navigateTo(
                            if (device.isAvailable()) Screens.scanProductsWithScannerScreen()
                            else Screens.scanProductsWithCameraScreen()
                        )
                    }
                    else -> {
                        router.newRootScreen(Screens.tabFlowScreen(position))
                    }
                }
            }

        })

        // Sets a fixed offset as the process-wide default time zone, which affects every later
        // date formatted or parsed with the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+5"));


        session.setAuthenticationListener(object: Session.AuthenticationListener{
            override fun onLogout() {
                // runOnUiThread makes the navigation run on the main thread whichever thread the
                // session calls from.
                runOnUiThread { logout() };
            }

        });

        repository.subscribeChanges(object: Observer<Boolean>{
            override fun onSubscribe(d: Disposable) {
                compositeDisposable?.add(d)
            }

            // Every change notification, true or false, starts the sync service unless it is
            // already running.
            override fun onNext(t: Boolean) {
                onChanged(t);
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

            fun onChanged(state: Boolean){
                startSyncService()
            }


        });


        registerScanner();

        // при пересоздании не нужно принудительно менять экран
        if (savedInstanceState == null) {
            router.newRootScreen(Screens.launchScreen())
        }

        // запрос разрешения на отображение в статус-баре (android 13+)
        if (Build.VERSION.SDK_INT >= 33) {
            requestNotificationPermission()
        }
    }

    private fun onPermissionResult(isNotificationPermissionGranted: Boolean) {
        // результат не обрабатывается
    }

    private fun requestNotificationPermission() {
        val notificationManager = NotificationManagerCompat.from(this)
        val isNotificationEnabled = notificationManager.areNotificationsEnabled()
        if (!isNotificationEnabled) {
            // The launcher is registered from onCreate because AndroidX requires registration
            // before the activity reaches STARTED; the granted flag goes to onPermissionResult,
            // which ignores it.
            val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Key code 70 clears the buffer and starts collecting, each following key's character is
     * appended, and '#' submits the text and stops; for example 70, '4', '2', '#' submits "42".
     * Keys are consumed while collecting and otherwise go to the default handler.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Checks the event's own key code rather than the keyCode parameter; a second 70 mid-scan
        // restarts with an empty buffer.
        if (event?.keyCode == 70) {
            barcodeBuffer.clear()
            waitingForBarcode = true
            return true
        }
        if (waitingForBarcode) {

            if(event?.unicodeChar?.toChar() == '#') {
                Log.d("BarcodeDebug", barcodeBuffer.toString())

                // The '#' is not appended, so only the characters before it are submitted; the
                // buffer keeps them until the next start key clears it.
                barcodeRepository.submitBarcode(barcodeBuffer.toString())

                waitingForBarcode = false
                return true
            }

            barcodeBuffer.append(event?.unicodeChar?.toChar())
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Without an intent filter the receiver is not registered and the device is not set up.
     */
    private fun registerScanner(){
        val filter = br.intentFilter ?: return;

        Log.d("DEBUG:","restart registerReceiver");

        registerReceiver(br, filter);
        device.setup(applicationContext);
    }

    private fun unregisterScanner(){
        if(br.intentFilter == null) return;

        Log.d("DEBUG:"," unregisterReceiver");
        unregisterReceiver(br);

        if(device is Honeywell){
            (device as Honeywell).releaseScanner(applicationContext);
        }
    }

    /**
     * onRestart is the callback that follows onStop, which unregistered the scanner, so register
     * and unregister stay paired across stop and restart; onCreate covers the first start.
     */
    override fun onRestart() {
        super.onRestart()

        registerScanner()
    }

    override fun onResume() {
        super.onResume()

        getSettings()
    }

    override fun onStop() {
        unregisterScanner()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /* DEPENDENCY INJECTION */
    override lateinit var component: MainComponent
        private set

    private fun injectDependencies() {
        // Combines the application's component with an activity module from createActivityModule;
        // this is the only place the component is assigned.
        component = DaggerMainComponent
            .builder()
            .setApplicationComponent((application as TsdApplication).component)
            .setActivityModule(createActivityModule())
            .build()
    }

}
