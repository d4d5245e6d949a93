/*
 * Drives the app end to end under Robolectric against the stub store server held by
 * StoreServerRule, covering scheduled tasks, their photos and the background photo upload. Each
 * test saves a login, launches the app, waits for Home, then opens a task and acts on its screen
 * through view bindings. Every action is followed by an AppDriver.runUntil wait on a condition
 * over the UI or the server before anything is asserted. Photos come from a fake camera activity:
 * the test writes a small JPEG where the app's FileProvider URI points and answers RESULT_OK. The
 * upload queue is read straight from the app's repository, and the upload service is built by hand
 * from the intent the app recorded and destroyed in a finally block.
 */
package ru.obterel.tsd

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import net.gotev.uploadservice.UploadServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import ru.obterel.domain.model.UploadTask
import ru.obterel.stubserver.FileHandlers
import ru.obterel.tsd.AppDriver.shown
import ru.obterel.tsd.databinding.FragmentHomeBinding
import ru.obterel.tsd.databinding.FragmentTaskBinding
import ru.obterel.tsd.databinding.FragmentTaskStartBinding
import ru.obterel.tsd.databinding.ListItemPhotoTaskBinding
import ru.obterel.tsd.databinding.ListItemUserTaskBinding
import ru.obterel.tsd.service.UploadTasksService
import ru.obterel.tsd.view.activity.AppActivity
import ru.obterel.tsd.view.fragment.HomeFragment
import ru.obterel.tsd.view.fragment.task.TaskFragment
import ru.obterel.tsd.view.fragment.task.TaskStartFragment

/** ivanov's scheduled tasks on Home: start one, take photos, complete it, and the photos upload in the background. */
@RunWith(RobolectricTestRunner::class)
class PhotoTaskJobsTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for every test; store.server is the stub
     * whose records the tests read after acting in the UI.
     */
    @get:Rule val store = StoreServerRule()

    @Test
    fun aScheduledTaskStartsFromHomeAndOpensItsUrl() {
        val activity = home()
        val start = startScreen(activity, "Выкладка по планограмме")
        assertEquals("Откройте планограмму и выложите товар по ней", start.titleText.text.toString())
        start.startButton.performClick()
        // The start button both navigates to the task screen and launches a VIEW intent; the wait
        // is on the screen, and the recorded intent is read afterwards.
        AppDriver.runUntil("the task screen") { activity.shown<TaskFragment>() != null }

        // nextStartedActivity takes the next activity intent Robolectric recorded instead of
        // running it, so the link can be checked without any browser.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://wiki.shop.example/planogram/12", browser.dataString)
        // The !! fails the test if starting did not create the server's run record; at this point
        // the run exists but is not completed.
        val run = store.server.scheduleRun(1101)!!
        assertEquals(101, run.userId)
        assertFalse(run.completed)
    }

    @Test
    fun photosTakenWithTheCameraShowInTheTaskAndOneIsRemoved() {
        val activity = home()
        val task = taskScreen(activity, "Фото стеллажа со скидками")
        // The send button stays disabled while the task has no photo.
        assertFalse(task.firstButton.isEnabled)

        val first = takePhoto(activity, task, Color.RED)
        val second = takePhoto(activity, task, Color.BLUE)
        // photos returns names in grid order, so the two appear in the order they were taken.
        assertEquals(listOf(first, second), photos(task))
        assertTrue(task.firstButton.isEnabled)

        // Child 0 is the first photo tile, because the add tile is always last; its action button
        // removes that photo.
        ListItemPhotoTaskBinding.bind(task.recyclerView.getChildAt(0)).actionButton.performClick()
        // Removal lays the grid out anew, and photos returns null until it settles, so the wait
        // compares only a settled grid.
        AppDriver.runUntil("the photo removed") { photos(task) == listOf(second) }
        // One photo is left, so sending stays possible.
        assertTrue(task.firstButton.isEnabled)
    }

    @Test
    fun aTaskIsCompletedWithACustomButtonOrWithItsPhotosQueuedForUpload() {
        val activity = home()
        val server = store.server

        // a custom button replaces the send button and completes the task with its action, no photo needed
        val shelf = taskScreen(activity, "Фото витрины с молочной продукцией")
        // For a task with a custom button the send button is hidden, not just disabled.
        assertFalse(shelf.firstButton.isShown)
        // the photo grid keeps its room above the buttons: its camera tile shows
        AppDriver.runUntil("the camera tile") { photos(shelf) == emptyList<String>() }
        // The first child of topLayout is expected to be the custom button; the cast fails the
        // test if it is something else.
        val button = shelf.topLayout.getChildAt(0) as android.widget.Button
        assertEquals("Витрина пуста", button.text.toString())
        button.performClick()
        // Completing returns to Home, and its four titles become three because the completed task
        // leaves the list.
        AppDriver.runUntil("Home without the task") {
            activity.shown<HomeFragment>()?.let { titles(it) } == listOf("Собрать заказ №7001", "Выкладка по планограмме", "Фото стеллажа со скидками")
        }
        val empty = server.scheduleRun(31)!!
        assertTrue(empty.completed)
        assertEquals("empty", empty.customButton)
        assertFalse(empty.delayedPhotos)
        // No photos were taken, so nothing is queued for upload.
        assertTrue(pendingUploads(activity).isEmpty())

        // the send button completes it with its photos to follow: they wait in the upload queue and the upload starts
        shadowOf(activity.application).clearStartedServices()
        val task = taskScreen(activity, "Фото стеллажа со скидками")
        val photos = listOf(takePhoto(activity, task, Color.RED), takePhoto(activity, task, Color.GREEN))
        task.firstButton.performClick()
        AppDriver.runUntil("Home without the task") {
            activity.shown<HomeFragment>()?.let { titles(it) } == listOf("Собрать заказ №7001", "Выкладка по планограмме")
        }
        val run = server.scheduleRun(1102)!!
        assertTrue(run.completed)
        assertTrue(run.delayedPhotos)
        assertNull(run.customButton)
        // No file ids yet: photos are attached only by the background upload, which this test
        // never runs.
        assertTrue(run.fileIds.isEmpty())
        // single() also asserts that exactly one upload task was queued for the send.
        val queued = pendingUploads(activity).single()
        assertEquals(1102, queued.scheduledId)
        assertEquals(photos, queued.files.map { it.name })
        assertEquals(UploadTasksService::class.java.name, shadowOf(activity.application).nextStartedService.component!!.className)
    }

    @Test
    fun queuedPhotosUploadInTheBackgroundAndAreAttachedToTheTask() {
        val activity = home()
        val server = store.server
        val task = taskScreen(activity, "Фото стеллажа со скидками")
        val red = takePhoto(activity, task, Color.RED)
        val gone = takePhoto(activity, task, Color.GREEN)
        val blue = takePhoto(activity, task, Color.BLUE)
        // The bytes are read before sending, because uploaded photos are deleted from the device
        // and could not be read afterwards.
        val sent = listOf(red, blue).associateWith { pictures(activity).resolve(it).readBytes() }
        shadowOf(activity.application).clearStartedServices()
        task.firstButton.performClick()
        // Three titles means the completed task has left Home's four.
        AppDriver.runUntil("Home after the task") { activity.shown<HomeFragment>()?.let { titles(it) }?.size == 3 }
        assertTrue(server.scheduleRun(1102)!!.completed)

        // a photo that is no longer on the device is skipped
        assertTrue(pictures(activity).resolve(gone).delete())
        // Robolectric only records startService calls, so the service is created and started here
        // from the recorded intent.
        val service = uploadService(activity)
        try {
            // Both halves must hold: the two surviving photos attached to the run and the queue
            // emptied after them.
            AppDriver.runUntil("the photos attached", 30) { server.scheduleRun(1102)!!.fileIds.size == 2 && pendingUploads(activity).isEmpty() }
            val uploads = server.uploads()
            // Uploads arrive in the order the kept photos were taken, red then blue; the deleted
            // green photo never reaches the server.
            assertEquals(sent.keys.toList(), uploads.map { it.fileName() })
            // sent keeps insertion order, so zip pairs each photo's bytes with its own upload.
            sent.values.zip(uploads).forEach { (bytes, upload) -> assertTrue(bytes.contentEquals(upload.data())) }
            // The run's file ids are the ids the server gave the uploads, in the same order.
            assertEquals(uploads.map { it.id() }, server.scheduleRun(1102)!!.fileIds)
            // uploaded photos leave the device
            assertFalse(pictures(activity).resolve(red).exists())
        } finally {
            // Destroying the service in finally keeps it from running into the next test even when
            // an assertion fails.
            service.destroy()
        }
    }

    @Test
    fun aFailedUploadIsRetriedAndGivenUpAfterTheLimit() {
        val activity = home()
        val server = store.server
        val task = taskScreen(activity, "Фото стеллажа со скидками")
        val photo = takePhoto(activity, task, Color.RED)
        // a photo the server refuses (HTTP 413) on every attempt
        pictures(activity).resolve(photo).writeBytes(ByteArray(FileHandlers.MAX_BYTES + 1))
        shadowOf(activity.application).clearStartedServices()
        task.firstButton.performClick()
        AppDriver.runUntil("Home after the task") { activity.shown<HomeFragment>()?.let { titles(it) }?.size == 3 }

        // the upload library's wait between retries (5 s) is dropped; its retries and the app's attempts stay
        UploadServiceConfig.setRetryPolicy(UploadServiceConfig.retryPolicy.copy(initialWaitTimeSeconds = 0, maxWaitTimeSeconds = 0))
        val service = uploadService(activity)
        try {
            // The queue empties once the app gives up, not because anything was uploaded.
            AppDriver.runUntil("the queue given up", 60) { pendingUploads(activity).isEmpty() }
            val attempts = server.requests().filter { it.path() == "/api/shop/upload" }
            // 5 rounds of the upload queue (UpdateUploadTaskUseCase), each the first try and 3 retries (TsdApplication)
            assertEquals(20, attempts.size)
            assertTrue(attempts.all { it.status() == 413 })
            // Nothing was stored, nothing attached, and the attach endpoint was never called for
            // the refused photo.
            assertTrue(server.uploads().isEmpty())
            assertTrue(server.scheduleRun(1102)!!.fileIds.isEmpty())
            assertTrue(server.requests().none { it.path() == "/api/shop/addDelayedPhotoToTask" })
        } finally {
            service.destroy()
        }
    }

    // ---- helpers ----

    /** ivanov's saved login: the app opens Home with his tasks. */
    private fun home(): AppActivity {
        // The login is saved before launch so the app opens on Home without a login screen.
        store.savedLogin("ivanov")
        val activity = AppDriver.launch()
        // Waiting for four titles, not just for Home, ensures the task list has loaded.
        AppDriver.runUntil("Home with my tasks") { activity.shown<HomeFragment>()?.let { titles(it).size } == 4 }
        return activity
    }

    private fun titles(home: HomeFragment): List<String> {
        val list = FragmentHomeBinding.bind(home.requireView()).list
        // Only laid-out children are read, so titles come in screen order and a list longer than
        // the screen would be cut short.
        return (0 until list.childCount).map { ListItemUserTaskBinding.bind(list.getChildAt(it)).nameText.text.toString() }
    }

    /** Taps the task on Home: its start screen, loaded. */
    private fun startScreen(activity: AppActivity, title: String): FragmentTaskStartBinding {
        val list = FragmentHomeBinding.bind(activity.shown<HomeFragment>()!!.requireView()).list
        // titles reads the same children, so a title's index is its child index; an absent title
        // gives -1, getChildAt returns null and the click fails the test.
        list.getChildAt(titles(activity.shown<HomeFragment>()!!).indexOf(title)).performClick()
        AppDriver.runUntil("the start screen") {
            // Matching the subtitle to the title keeps a start screen of another task from
            // satisfying the wait.
            activity.shown<TaskStartFragment>()?.let { FragmentTaskStartBinding.bind(it.requireView()).subtitleText.text.toString() } == title
        }
        return FragmentTaskStartBinding.bind(activity.shown<TaskStartFragment>()!!.requireView())
    }

    /** Starts the task from its start screen: the task screen, loaded. */
    private fun taskScreen(activity: AppActivity, title: String): FragmentTaskBinding {
        // The start screen is opened and its start button pressed, so a task screen always follows
        // the same path as a user.
        startScreen(activity, title).startButton.performClick()
        AppDriver.runUntil("the task screen") {
            // As on the start screen, the subtitle must match, so a stale task screen does not
            // count.
            activity.shown<TaskFragment>()?.let { FragmentTaskBinding.bind(it.requireView()).subtitleText.text.toString() } == title
        }
        return FragmentTaskBinding.bind(activity.shown<TaskFragment>()!!.requireView())
    }

    /**
     * The add tile starts the camera app (granted, and one that answers ACTION_IMAGE_CAPTURE); the camera writes a
     * picture where EXTRA_OUTPUT points (a file of the app's FileProvider) and answers RESULT_OK. Returns the photo's name.
     */
    private fun takePhoto(activity: AppActivity, task: FragmentTaskBinding, color: Int): String {
        // The permission is granted and a camera activity with a DEFAULT-category
        // ACTION_IMAGE_CAPTURE filter is registered so the app's capture intent resolves;
        // addActivityIfNotPresent lets later photos repeat this harmlessly.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        // The !! needs a settled grid; its size is the baseline for the wait below.
        val before = photos(task)!!.size
        // The last child is the add tile, whose image starts the camera.
        ListItemPhotoTaskBinding.bind(task.recyclerView.getChildAt(task.recyclerView.childCount - 1)).taskImage.performClick()
        // nextStartedActivityForResult keeps the request code, which receiveResult needs to route
        // the answer back to the app.
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ru.obterel.tsd.fileprovider", output.authority)
        // the file the provider hands out under this URI (file_paths.xml: the app's external Pictures folder)
        File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(jpeg(color))
        // The result carries an empty intent, so the app can only find the picture through the
        // EXTRA_OUTPUT file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, Intent())
        AppDriver.runUntil("the photo in the task") { photos(task)?.size == before + 1 }
        // The URI's last segment is also the file's name in the Pictures folder, which the other
        // tests resolve it against.
        return output.lastPathSegment!!
    }

    private fun jpeg(color: Int): ByteArray {
        // An 8 by 8 bitmap of one color: different colors give different JPEG bytes, so uploads
        // can be matched to photos.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    /**
     * getExternalFilesDir can return null when storage is unavailable; the !! turns that into a
     * test failure.
     */
    private fun pictures(activity: AppActivity) = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

    /** The upload queue (Room tables tasks_to_upload, files_to_upload), read through the app's repository. */
    private fun pendingUploads(activity: AppActivity): List<UploadTask> =
        (activity.application as TsdApplication).component!!.filesRepository.getPendingUploads().subscribeOn(Schedulers.io()).blockingGet()

    /** The service the app started (AppActivity.startUploadService), created and given its start command. */
    private fun uploadService(activity: AppActivity): ServiceController<UploadTasksService> {
        val intent = shadowOf(activity.application).nextStartedService
        assertEquals(UploadTasksService::class.java.name, intent.component!!.className)
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        return Robolectric.buildService(UploadTasksService::class.java, intent).create().startCommand(0, 1)
    }

    /** The photo names the task's grid shows (photo tiles, then the add tile); null while it is not laid out anew. */
    private fun photos(task: FragmentTaskBinding): List<String>? {
        val list: RecyclerView = task.recyclerView
        val adapter = list.adapter!!
        // The adapter's private items field is read by reflection, since it holds the photo names
        // the grid is built from.
        val items = adapter.javaClass.getDeclaredField("items").apply { isAccessible = true }.get(adapter) as List<*>
        val tiles = (0 until list.childCount).map { ListItemPhotoTaskBinding.bind(list.getChildAt(it)).photoImage.isShown }
        // The grid is settled when its children are one shown photo per item followed by one child
        // without a shown photo; with two items the tiles must be true, true, false, and anything
        // else returns null.
        return if (tiles == List(items.size) { true } + false) items.map { it as String } else null
    }
}
