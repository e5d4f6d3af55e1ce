/*
 * Turns the saved profile file into a Profile, or into null when the file cannot be read.
 */
package core

import android.util.Base64
import java.io.File
import kotlin.reflect.KClass

/**
 * Reads the profile line that ProfileManager writes: base64 of "&&"-separated fields, the country
 * code first, then the city twice, the host and the port.
 */
class ProfileStore(configureClass: KClass<out Any>) {
    class Profile(val icon: String, val name: String, val ip: String, val port: Int)

    /** Null when the file is empty or the line does not decode to enough fields. */
    fun read(file: File): Profile? = try {
        /**
         * Decodes URL-safe base64 without wraps; a decoded line "us&&C&&C&&h&&443" gives icon us,
         * name C, ip h and port 443.
         */
        val fields = String(Base64.decode(file.readText(), Base64.URL_SAFE or Base64.NO_WRAP), Charsets.UTF_8)
            .split("&&")
        /**
         * The second field is skipped, and fields past the fifth are ignored. A non-numeric port
         * throws and is caught as null.
         */
        if (fields.size < 5) null else Profile(fields[0], fields[2], fields[3], fields[4].toInt())
    } catch (e: Exception) {
        null
    }
}
