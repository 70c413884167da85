/*
 * Checks that the static AppLog facade forwards to one default instance and fills defaults into
 * the first config it is given. It also checks that any later default init is refused with a
 * warning, and that InstanceLookup finds instances by their database name.
 */
package app.applog.api

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppLogFacadeTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun facadeReachesDefaultInstanceAndRefusesSecondInit() {
        // The flag is static and survives other tests in the process, so it is cleared here to
        // allow a first init.
        AppLog.initialized = false
        assertSame(AppLog.defaultInstance, AppLog.getInstance())
        val first = AppConfig()
        AppLog.initDefaultInstance(context, first)
        // The first init writes the default database name into the caller's own config object.
        assertEquals("applog_stats", first.dbName)
        assertTrue(AppLog.isInitialized())
        assertSame(first, AppLog.getConfig())
        assertSame(context, AppLog.getContext())

        AppLog.setChannel("test-channel")
        AppLog.setDebugMode(true)
        val header = JSONObject().put("k", "v")
        AppLog.setHeader(header)
        val params = mapOf("a" to "b")
        AppLog.setGlobalParams(params)
        // The setters land on the default instance, and the getters return the same objects, not
        // copies.
        assertEquals("test-channel", AppLog.getInstance().channelId)
        assertEquals("test-channel", AppLog.getChannelId())
        assertTrue(AppLog.isDebugEnabled())
        assertSame(header, AppLog.getHeader())
        assertSame(params, AppLog.getGlobalParams())

        val second = AppConfig()
        AppLog.initDefaultWithActivity(context, second, null)
        AppLog.initDefaultInstance(context, second)
        // Both refused inits leave the new config untouched and keep the first one, each logging
        // one warning under the AppLog tag.
        assertNull(second.dbName)
        assertSame(first, AppLog.getConfig())
        val warnings = ShadowLog.getLogsForTag("AppLog").map { it.msg }
        assertEquals(2, warnings.count { it.startsWith("Default AppLog is initialized") })

        val other = AppLog.createInstance()
        assertFalse(other === AppLog.defaultInstance)
        other.initInstance(context, AppConfig().apply { dbName = "other_stats" })
        // Lookup by database name reaches instances made with createInstance as well as the
        // default one.
        assertSame(other, InstanceLookup.lookup("other_stats"))
        assertSame(AppLog.defaultInstance, InstanceLookup.lookup("applog_stats"))
        assertNull(InstanceLookup.lookup(""))
        assertNull(InstanceLookup.lookup("missing"))
    }
}
