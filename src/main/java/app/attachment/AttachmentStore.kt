/*
 * Holds an abstract base whose subclasses supply operations on a future's listeners, value and
 * waiters plus start, stop and suppressed-exception hooks, next to a companion of static helpers.
 * The main path copies attachments into per-call folders under the app cache: addAttachments
 * resolves the shared attachmentDir through getAttachmentDirectory, getAttachmentFile builds each
 * call's folder, and an IOException removes what was written. getAttachmentFile returns null until
 * attachmentDir is set, so the directory has to be resolved first. The other helpers stand alone:
 * color blending and lookup, class validation, first value of a flow, coroutine exception routing
 * and bounded system-property reads.
 */
package app.attachment

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.google.android.gms.internal.consent_sdk.l1_2
import future.FutureListener
import future.FutureWaiter
import future.PendingFuture
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import validation.ValidationException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext

@Suppress("UNUSED_PARAMETER")
abstract class AttachmentStore(variant: Int) {

    /**
     * Reports false unless a subclass overrides it; onReset below likewise does nothing by
     * default.
     */
    open fun isAvailable(): Boolean = false

    open fun onReset() {}

    abstract fun casListeners(future: PendingFuture, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: PendingFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, thread: Thread?)

    abstract fun onStart()

    abstract fun onStop()

    abstract fun attachSuppressed(target: Throwable, suppressed: Throwable)

    companion object {
        // Shared root for attachment folders, writable from outside; it stays null until
        // getAttachmentDirectory or a caller sets it, and getAttachmentFile depends on it.
        @JvmField
        var attachmentDir: File? = null

        private const val TAG = "h7.n0"

        @JvmStatic
        @Throws(IOException::class)
        fun addAttachments(attachments: ArrayList<Attachment>?) {
            if (attachments.isNullOrEmpty()) {
                return
            }
            // Resolving the directory here sets attachmentDir, which getAttachmentFile needs;
            // without it every attachment path below would be null.
            if (attachmentDir == null) {
                Utility.ensureDirectory(getAttachmentDirectory())
            }
            getAttachmentDirectory().mkdirs()
            val attachmentFiles = arrayListOf<File?>()
            try {
                for (attachment in attachments) {
                    if (!attachment.isWritable) {
                        continue
                    }

                    // The path is <attachment dir>/<callId>/<URL-encoded name>; for example a name
                    // of "my photo.jpg" becomes the file "my+photo.jpg".
                    val attachmentFile =
                        getAttachmentFile(attachment.callId, true)?.let {
                            try {
                                val encoded = URLEncoder.encode(attachment.name, "UTF-8")
                                File(it, encoded)
                            } catch (e: UnsupportedEncodingException) {
                                // won't happen
                                null
                            }
                        }
                    // The file is recorded before writing, so the cleanup below also removes a
                    // partly written file.
                    attachmentFiles.add(attachmentFile)
                    val bitmap = attachment.bitmap
                    if (bitmap != null) {
                        val outputStream = FileOutputStream(attachmentFile)
                        try {
                            // Written as JPEG at quality 100; the continue below means a bitmap
                            // wins and any uri on the same attachment is ignored.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        } finally {
                            Utility.closeQuietly(outputStream)
                        }
                        continue
                    }
                    val uri = attachment.uri
                    if (uri != null) {
                        val outputStream = FileOutputStream(attachmentFile)
                        try {
                            // Non-content URIs are read straight from their path on disk; content
                            // URIs go through the app's content resolver.
                            val inputStream: InputStream? =
                                if (!attachment.isContentUri) {
                                    FileInputStream(uri.path)
                                } else {
                                    FacebookSdk.getApplicationContext().contentResolver.openInputStream(
                                        uri
                                    )
                                }

                            Utility.copyAndCloseInputStream(
                                inputStream,
                                outputStream
                            )
                        } finally {
                            Utility.closeQuietly(outputStream)
                        }
                    }
                }
            } catch (e: IOException) {
                // Only IOException triggers cleanup: every file recorded so far is deleted,
                // including fully written ones from earlier attachments, and the error is then
                // rethrown wrapped.
                Log.e(TAG, "Got unexpected exception:$e")
                // Clean up any files we may have written
                attachmentFiles.forEach { file ->
                    try {
                        file?.delete()
                    } catch (ex: Exception) {
                        // Ignore
                    }
                }
                throw FacebookException(e)
            }
        }

        /** Mixes [color] with [otherColor]; [ratio] is the share of [color]. */
        @JvmStatic
        fun blendColors(color: Int, otherColor: Int, ratio: Double): Int {
            // Per channel, result = color*ratio + otherColor*(1-ratio), truncated by toInt; red
            // (255,0,0) and blue (0,0,255) at ratio 0.25 give (63,0,191). The inputs' alpha is
            // dropped and the result is opaque.
            val inverse = 1.0 - ratio
            return Color.rgb(
                (Color.red(color) * ratio + Color.red(otherColor) * inverse).toInt(),
                (Color.green(color) * ratio + Color.green(otherColor) * inverse).toInt(),
                (ratio * Color.blue(color) + inverse * Color.blue(otherColor)).toInt()
            )
        }

        /** Checks that every class is concrete, static if nested, and has a public no-args constructor. */
        @JvmStatic
        @Throws(ValidationException::class)
        fun validateClasses(vararg classes: Class<*>) {
            // Checks run in order for each class and the first failure throws, so later classes
            // are not examined; an empty argument list passes.
            for (type in classes) {
                if (type.isInterface) {
                    throw ValidationException("Expected class, but found interface " + type.name + ".")
                }
                if (Modifier.isAbstract(type.modifiers)) {
                    throw ValidationException("Class " + type.name + " cannot be abstract.")
                }
                // Top-level classes have no enclosing class and skip this check; only nested ones
                // must be static.
                if (type.enclosingClass != null && !Modifier.isStatic(type.modifiers)) {
                    throw ValidationException("Class " + type.name + " has to be static.")
                }
                try {
                    // getConstructor finds public constructors only, so a non-public no-args
                    // constructor still fails.
                    type.getConstructor()
                } catch (e: NoSuchMethodException) {
                    throw ValidationException("Class " + type.name + " is missing a no-args Constructor.", e)
                }
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /** Returns the first value emitted by [flow], or null when it completes without one. */
        @JvmStatic
        suspend fun <T> firstOrNull(flow: Flow<T>): T? {
            var result: T? = null
            // The collector stores the first value and throws an abort tagged with itself, which
            // stops collection after one emission.
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    result = value
                    throw AbortFlowException(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // Aborts owned by another collector, such as a nested firstOrNull, are rethrown. A
                // null return means either no emission or a first value of null.
                if (e.owner !== collector) {
                    throw e
                }
            }
            return result
        }

        @JvmStatic
        @Synchronized
        fun getAttachmentDirectory(): File {
            // Only the File object under the cache directory is built here; the folder itself is
            // created by callers such as addAttachments.
            var dir = attachmentDir
            if (dir == null) {
                val cacheDir = FacebookSdk.getApplicationContext().cacheDir
                dir = File(cacheDir, "com.facebook.NativeAppCallAttachmentStore.files")
                attachmentDir = dir
            }
            return dir
        }

        @JvmStatic
        fun getAttachmentFile(callId: UUID, createDirs: Boolean): File? {
            // Returns null instead of initialising the root when attachmentDir is unset. The
            // result is the call's folder, not a file, and a failed mkdirs is not reported.
            val baseDir = attachmentDir ?: return null
            val dir = File(baseDir, callId.toString())
            if (createDirs && !dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            }
            // ColorStateListDrawable exists from API 29 only; any other drawable, or null, yields
            // null.
            if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var error = exception
            try {
                val handler = context[CoroutineExceptionHandler]
                // A handler in the context takes the exception, and processing ends here.
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (handlerError: Throwable) {
                // If the handler rethrew the same exception it passes on unchanged; otherwise the
                // handler's error is wrapped with the original attached as suppressed.
                if (error !== handlerError) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                    wrapped.addSuppressed(error)
                    error = wrapped
                }
                l1_2.s(context, error)
                return
            }
            // With no handler in the context, the original exception goes to l1_2.s.
            l1_2.s(context, error)
        }

        /** Reads a long system property, falling back to [defaultValue] when it is not set. */
        @JvmStatic
        fun systemProp(defaultValue: Long, minValue: Long, maxValue: Long, propertyName: String): Long {
            var value: String? = null
            try {
                // A SecurityException is ignored, so a property that cannot be read counts as
                // unset.
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            // The default is returned without a range check. With range 1..10: unset gives the
            // default, "5" gives 5, and "0" or "abc" throws IllegalStateException.
            if (value == null) {
                return defaultValue
            }
            val parsed = value.toLongOrNull()
                ?: error("System property '$propertyName' has unrecognized value '$value'")
            if (parsed !in minValue..maxValue) {
                error("System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'")
            }
            return parsed
        }

        // Int form with a minimum of 1 by default; since passing values lie within Int bounds, the
        // final toInt keeps them unchanged.
        @JvmStatic
        fun systemProp(
            propertyName: String,
            defaultValue: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE,
        ): Int =
            systemProp(defaultValue.toLong(), minValue.toLong(), maxValue.toLong(), propertyName).toInt()
    }
}
