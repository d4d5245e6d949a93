/*
 * Stores file bytes in the app's private files directory and keeps upload tasks in the database
 * through its upload-file DAO. Files are addressed only by the text after the last slash, so the
 * path returned by saveFile can be passed back to readFile or deleteFile. Work inside
 * Single.fromCallable runs only on subscription, on the caller's scheduler, while DAO mapping runs
 * at call time.
 */
package ru.obterel.data.repository.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import ru.obterel.data.db.AppDatabase
import ru.obterel.data.db.file.UploadTaskMapper
import ru.obterel.domain.model.UploadTask

class LocalFilesDataStore(
        private val context: Context,
        private val db: AppDatabase
) : FilesDataStore {

   private val uploadFileDao = db.uploadFileDao()

   override fun readFile(url: String): Single<ByteArray> {
      return Single.fromCallable {
         // For example, "a/b/JPEG_1.jpg" gives "JPEG_1.jpg"; with no slash, lastIndexOf returns
         // -1, so the whole string is kept.
         val name = url.substring(url.lastIndexOf('/') + 1)
         val file = File(context.filesDir, name)
         // A missing file makes the Single fail with IOException rather than emit empty bytes.
         if (!file.exists()) throw IOException()
         file.readBytes()
      }
   }

   override fun clearCache(): Single<Boolean> {
      return Single.fromCallable {
         context.filesDir.listFiles()?.forEach {
            // In internal storage only files with the JPEG_ prefix are removed; everything in the
            // external pictures directory is removed.
            if (it.name.startsWith("JPEG_")) it.delete()
         }
         context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.listFiles()
                 ?.forEach { it.delete() }
         true
      }
   }

   override fun deleteUploadFile(file: UploadTask.UploadFile): Single<Boolean> {
      // The row goes by the file's own id; the task id 0 is not read.
      val fileDb = UploadTaskMapper.toUploadFileDbModel(0, file)
      // The DAO completion becomes true on success; a DAO error still reaches the subscriber.
      return uploadFileDao.deleteFile(fileDb).toSingleDefault(true)
   }

   override fun saveTask(task: UploadTask): Single<Boolean> {
      // Only the task row is updated; the task's files are not written here.
      val taskDb = UploadTaskMapper.toTaskWithFiles(task).getTask()
      return uploadFileDao.updateTask(taskDb).toSingleDefault(true)
   }

   //TODO: добваить проверку есть ли ещё ссылки на этот файл
   // если есть не удалять
   override fun deleteFile(fileName: String): Single<Boolean> {
      return Single.fromCallable {
         // Both internal and external pictures storage are checked, so a name present in either
         // place is removed.
         val name = fileName.substring(fileName.lastIndexOf('/') + 1)
         if (File(context.filesDir, name).exists()) {
            File(context.filesDir, name).delete()
         }
         if (File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).exists()) {
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).delete()
         }
         true
      }
   }

   override fun updateUploadFile(id: Int, file: UploadTask.UploadFile): Single<Boolean> {
      return uploadFileDao.updateFile(UploadTaskMapper.toUploadFileDbModel(id, file)).toSingleDefault(true)
   }

   override fun deleteTask(task: UploadTask): Single<Boolean> {
      return uploadFileDao.deleteTask(UploadTaskMapper.toTaskWithFiles(task).getTask()).toSingleDefault(true)
   }

   override fun getTasks(): Single<List<UploadTask>> {
      return uploadFileDao.getTasksWithFiles().map { tasks ->
         tasks.map { UploadTaskMapper.toDomainTask(it) }
      }
   }

   override fun saveTaskWithFiles(task: UploadTask): Single<Boolean> {
      val taskWithFiles = UploadTaskMapper.toTaskWithFiles(task)
      return Single.fromCallable {
         uploadFileDao.insertTaskWithFiles(taskWithFiles)
         // An insert failure is reported as false instead of as an error.
         true
      }.onErrorReturnItem(false)
   }

   override fun saveFile(uri: String, byteArray: ByteArray, shrink: Boolean): Single<String> {
      return Single.fromCallable {
         val fileData =
                 if (shrink) {
                    val outputStream = ByteArrayOutputStream()
                    // With shrink set, the bytes are decoded and re-encoded as JPEG at quality 10
                    // of 100.
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                            .compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                    outputStream.toByteArray()
                 } else byteArray
         val extName = uri.substring(uri.lastIndexOf('/') + 1)
         // MODE_PRIVATE overwrites any existing file with the same name.
         context.openFileOutput(extName, Context.MODE_PRIVATE).use {
            it.write(fileData)
         }
         val file = File(context.filesDir, extName)
         // Returns the absolute path of the written file.
         Uri.fromFile(file).path?: throw IOException()
      }
   }

}
