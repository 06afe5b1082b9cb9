/*
 * Shared helpers for the Robolectric tests. AlbumProvider, registered by album() under
 * MediaStore.AUTHORITY, stands in for the device album: each insert gets a temp file whose index
 * in saved is the id in the returned URI. Later opens and queries map that id back to the file,
 * and lastPicture decodes the newest one. The other helpers start a screen with an optional string
 * extra, write one-colour PNGs, and drive the main looper. They also read the message of a loading
 * dialog that is still showing.
 */
package com.evraria.module_main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The album for the tests: each MediaStore insert lands in a file of [saved]; with [refuse] set,
 * inserts fail as on a device whose album takes nothing.
 */
class AlbumProvider : ContentProvider() {
    /**
     * The index of a file here is the id in the URI that insert returned for it.
     */
    val saved = mutableListOf<File>()
    var refuse = false

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // A null URI is how ContentResolver.insert reports a failed insert to its caller.
        if (refuse) return null
        saved += File.createTempFile("album", null)
        // Ids start at 0, so the first insert gives uri/0 and the second gives uri/1.
        return ContentUris.withAppendedId(uri, saved.size - 1L)
    }

    /**
     * The mode string, such as "w" or "r", is parsed into the flags that open() takes.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    /**
     * Projection, selection and sort are ignored: every query gives one row with the DATA column
     * set to the file's path.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }

    /**
     * Updates always report one row changed and alter nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    /**
     * An id with no file behind it throws IndexOutOfBoundsException.
     */
    private fun file(uri: Uri) = saved[ContentUris.parseId(uri).toInt()]

    /**
     * This throws NoSuchElementException when nothing has been saved yet.
     */
    fun lastPicture(): Bitmap = BitmapFactory.decodeFile(saved.last().path)
}

/** Opens screen [A] as another screen would, with [path], when given, in the string extra [key]. */
inline fun <reified A : Activity> screen(key: String, path: String?): ActivityController<A> {
    val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
    if (path != null) intent.putExtra(key, path)
    // setup() takes the screen through create, start, postCreate, resume and becoming visible.
    return Robolectric.buildActivity(A::class.java, intent).setup()
}

/**
 * Only the activity is returned, so a test that must destroy the screen later uses screen()
 * instead.
 */
inline fun <reified A : Activity> open(key: String, path: String?): A = screen<A>(key, path).get()

fun album(): AlbumProvider = Robolectric.setupContentProvider(AlbumProvider::class.java, MediaStore.AUTHORITY)

/** A photo file of one colour, as a user's picture would be. */
fun photo(width: Int, height: Int, colour: Int): File {
    val file = File.createTempFile("photo", ".png")
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
    // PNG is lossless, so the quality of 100 has no effect on the result.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * This moves the main looper's clock forward by ms and runs every task that falls due.
 */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until [done], for work such as Glide's that finishes on other threads. */
fun idleUntil(done: () -> Boolean): Boolean {
    // The deadline is 10 s, written in nanoseconds.
    val end = System.nanoTime() + 10_000_000_000
    while (System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        // The sleep gives background threads time to post their results to the main looper.
        Thread.sleep(10)
    }
    // One last check after the deadline means work that finished during the final sleep still
    // counts.
    return done()
}

fun loadingText(): String? =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
