/*
 * Gets a photo from a camera app or from a content picker and passes its display name and raw
 * bytes to the subclass through onPhotoReady. takePhoto checks the camera permission, and if it is
 * missing, onRequestPermissionsResult continues the capture once it is granted. The camera path
 * creates a temporary JPEG in the app's external pictures directory and publishes it through a
 * FileProvider URI kept in appCache.sharedUri; onActivityResult later reads the image back from
 * that URI. The gallery path instead reads the URI returned in the result intent. The request
 * codes in the companion object tell the two kinds of result apart.
 */
package ru.obterel.tsd.view.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obterel.tsd.R

abstract class BasePhotoFragment : BaseFragment() {

    /**
     * When the permission is already granted, capture starts at once; otherwise the flow resumes
     * in onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION.
     */
    private fun ensureCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                dispatchTakePicture()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    /**
     * The result is "JPEG_" followed by the time in yyyyMMdd_HHmmss form, so the name has a
     * resolution of one second.
     */
    private fun createImageName(): String {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
            Date())
        return "JPEG_$timeStamp"
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val imageFileName: String = createImageName()
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile adds generated characters after the underscore, so two photos taken in
        // the same second still get different files.
        return File.createTempFile("${imageFileName}_",
            ".jpg",
            storageDir)
    }

    private fun dispatchTakePicture() {
        // Nothing happens when no activity can handle ACTION_IMAGE_CAPTURE, because
        // resolveActivity then returns null.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(requireContext().packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try {
                    createImageFile()
                } catch (ex: IOException) {
                    // If the file cannot be created, the user sees the generic error and no camera
                    // is started.
                    showGenericError()
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The authority string must match a FileProvider declared for the app, or
                    // getUriForFile cannot build the URI.
                    val photoURI: Uri = FileProvider.getUriForFile(requireContext(),
                        "ru.obterel.tsd.fileprovider",
                        it)
                    // The URI is kept in appCache because onActivityResult reads it from there,
                    // not from the result intent.
                    appCache.sharedUri = photoURI
                    // EXTRA_OUTPUT tells the camera app to write the full image into this file.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                }
            }
        }
    }

    protected fun takePhoto() {
        ensureCameraPermission()
    }

    /**
     * Reads DISPLAY_NAME from the first row the provider returns; for the camera path this is the
     * name of the temporary file.
     */
    private fun getFileName(uri: Uri, context: Context): String {
        val cursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        cursor.moveToFirst()
        val name: String? = cursor.getString(nameIndex)
        cursor.close()
        return name!!
    }

    abstract fun onPhotoReady(fileName: String, bytes: ByteArray)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // A result with no cached URI is ignored.
            val photoURI: Uri = appCache.sharedUri ?: return
            val photoInputStream: InputStream = requireContext().contentResolver.openInputStream(photoURI)!!
            val photoOutputStream = ByteArrayOutputStream()
            val buf = ByteArray(16 * 1024)
            var nRead: Int
            // Copies the stream in 16 KiB chunks. For example, a 40 KiB image is read as 16, 16
            // and 8 KiB before read returns -1.
            while (photoInputStream.read(buf, 0, buf.size).also { nRead = it } != -1) {
                photoOutputStream.write(buf, 0, nRead)
            }
            onPhotoReady(getFileName(photoURI, requireContext()), photoOutputStream.toByteArray())
        } else {
            // 998 is REQUEST_PICK_PHOTO_GALLERY. Unlike the camera branch, this branch catches
            // IOException and reports it through showGenericError.
            if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
                try {
                    val photoURI: Uri = data?.data ?: return
                    val photoInputStream: InputStream = requireContext().contentResolver.openInputStream(photoURI)!!
                    val photoOutputStream = ByteArrayOutputStream()
                    val buf = ByteArray(16 * 1024)
                    var nRead: Int
                    while (photoInputStream.read(buf, 0, buf.size).also { nRead = it } != -1) {
                        photoOutputStream.write(buf, 0, nRead)
                    }
                    onPhotoReady(getFileName(photoURI, requireContext()), photoOutputStream.toByteArray())
                } catch (e: IOException) {
                    e.printStackTrace()
                    showGenericError()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // An empty grantResults array is treated the same as a denial.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    dispatchTakePicture()
                } else {
                    showErrorResource(R.string.A)
                }
            }
        }
    }

    protected fun pickImageFromGallery() {
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.type = "image/*"
        startActivityForResult(pickPhoto, REQUEST_PICK_PHOTO_GALLERY);
    }

    companion object {
        /**
         * The three codes must stay distinct so that permission results and activity results are
         * routed to the right branch.
         */
        private const val REQUEST_CAMERA_PERMISSION = 997
        private const val REQUEST_IMAGE_CAPTURE = 999
        private const val REQUEST_PICK_PHOTO_GALLERY = 998
    }
}
