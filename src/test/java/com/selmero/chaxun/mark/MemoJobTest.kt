/*
 * Drives the memo tab of MainActivity under Robolectric and reads what it shows back from the
 * RecyclerView rows. One test seeds the stored memo string, adds an entry through the dialog (a
 * blank save is refused first), rebuilds the screen from storage, and deletes a row, checking both
 * the rows and the stored value after each step. MarkFragment.marks is process-wide state, so it
 * is emptied before and after each test and again before the simulated restart. The two preference
 * flags are written before any activity is built.
 */
package com.selmero.chaxun.mark

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.selmero.chaxun.MainActivity
import com.selmero.chaxun.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MemoJobTest {
    /**
     * Runs main-looper tasks due within the next 100 ms, so posted work and short delays finish
     * before the following assertion reads views or toasts.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    /**
     * Same "default" file the memo screen uses: the test seeds and reads KEY_MARK_ITEM here, so
     * both sides must agree on the file name.
     */
    private fun prefs() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("default", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The list lives on MarkFragment's companion and outlives a single test; without clearing
        // it, rows from an earlier test would appear in the next one.
        MarkFragment.marks.clear()
        prefs().edit().putBoolean("sp_show_privacy", true).putBoolean("sp_show_guide", true).commit()
    }

    @After
    fun tearDown() = MarkFragment.marks.clear()

    /**
     * Builds MainActivity to the resumed state, lets posted work run, and expects exactly one
     * MarkFragment among the attached fragments; single() fails the test if there are none or
     * several.
     */
    private fun openMemoTab(): MarkFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MarkFragment>().single()
    }

    private fun rows(f: MarkFragment): List<String> {
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycle_mark)
        // RecyclerView creates child rows only during a layout pass, so without measure and layout
        // childCount would stay 0; the 1080x1920 area leaves room for the few rows these tests
        // use.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Reads only attached children, so a row that does not fit in the laid-out height would be
        // missing from the result.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_record).text.toString() }
    }

    @Test
    fun addListsStoresAndDeletesMemo() {
        // Seeding the store before the screen exists proves the first row comes from loading, not
        // from the add flow.
        prefs().edit().putString(MarkFragment.KEY_MARK_ITEM, "pick 1234").commit()
        var f = openMemoTab()
        assertEquals(listOf("pick 1234"), rows(f))
        f.requireView().findViewById<TextView>(R.id.btn_add).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.btn_save).performClick()
        idle()
        // A save with an empty field shows this toast and leaves the dialog open, as the next
        // assertion checks.
        assertEquals("请输入备忘条目", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The surrounding spaces are dropped on save: the row at 68 reads "locker 42".
        dialog.findViewById<EditText>(R.id.edit_mark).setText(" locker 42 ")
        dialog.findViewById<TextView>(R.id.btn_save).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("pick 1234", "locker 42"), rows(f))
        // restart: the process-wide list is gone, the store remains
        MarkFragment.marks.clear()
        // A new activity with an empty in-memory list still lists both entries, so the add at 65
        // was written to preferences.
        f = openMemoTab()
        assertEquals(listOf("pick 1234", "locker 42"), rows(f))
        val rv = f.requireView().findViewById<RecyclerView>(R.id.recycle_mark)
        // Deletes the first row, "pick 1234".
        rv.getChildAt(0).findViewById<android.view.View>(R.id.btn_del).performClick()
        idle()
        assertEquals(listOf("locker 42"), rows(f))
        // With one entry left, the stored value is exactly that entry's text.
        assertEquals("locker 42", prefs().getString(MarkFragment.KEY_MARK_ITEM, null))
    }
}
