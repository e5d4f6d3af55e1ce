/*
 * Checks several small app classes in one Robolectric test: the presence receiver, reading a hex
 * keyset from preferences, copying stored ad settings, and ApiKey equality.
 */
package ads.adapter

import ads.core.ApiKey
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.a_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.CharConversionException

@RunWith(RobolectricTestRunner::class)
class SdkCopiesTest {
    @Test
    fun copiesOwnLogic() {
        val app: Context = RuntimeEnvironment.getApplication()
        val monitor = PresenceMonitor()
        val receiver = PresenceReceiver(monitor)
        // USER_PRESENT sets the flag, and SCREEN_OFF clears it again.
        receiver.onReceive(app, Intent(Intent.ACTION_USER_PRESENT))
        assertTrue(monitor.userPresent)
        receiver.onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        assertFalse(monitor.userPresent)

        val keys = app.getSharedPreferences("keys", 0)
        fun read(hex: String): ByteArray {
            // commit writes synchronously, so readKeyset sees the new value at once.
            keys.edit().putString("GenericIdpKeyset", hex).commit()
            return DispatchTask(app, "keys").readKeyset()
        }
        // Upper- and lower-case digits are both accepted: "0aFF" reads as 0x0a, 0xFF.
        assertArrayEquals(byteArrayOf(0x0a, 0xFF.toByte()), read("0aFF"))
        // An odd count of digits and a non-hex digit must both fail with CharConversionException.
        for (bad in listOf("0aF", "0g")) assertThrows(CharConversionException::class.java) { read(bad) }

        // These are the stored values that run is expected to copy into the settings object,
        // checked one by one below.
        app.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true).putInt("version_code", 7)
            .putString("native_advanced_settings", """{"k":1}""").commit()
        val settings = n1_2()
        CommandRunnable(settings, app).run()
        assertTrue(settings.h)
        assertEquals(7, settings.p)
        assertEquals(1, settings.r.getInt("k"))

        val api = a_2<a_2.d_2>()
        val options = a_2.d_2()
        val key = ApiKey(api, options, "acc")
        // Equal api, options and name make equal keys with equal hashes; a different name breaks
        // equality.
        assertEquals(key, ApiKey(api, options, "acc"))
        assertEquals(key.hashCode(), ApiKey(api, options, "acc").hashCode())
        assertNotEquals(key, ApiKey(api, options, "other"))
    }
}
