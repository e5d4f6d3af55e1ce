/*
 * Gson-mapped response shape: a top-level ptr string plus a list of countries, each with a
 * nullable list of cities. Each city carries an address, password, port and method under one- or
 * two-letter JSON keys.
 */
package com.tools.free.fast.data.body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class ServEntity : Serializable {

    /**
     * Server and City are inner classes, so each instance keeps a reference to the object that
     * encloses it.
     */
    inner class Server : Serializable {

        inner class City : Serializable {

            @SerializedName("c")
            var cName: String = ""

            @SerializedName("i")
            var ip: String = ""

            @SerializedName("w")
            var pwd: String = ""

            @SerializedName("p")
            var port: Int = 0

            @SerializedName("m")
            var method: String = ""

            var v = false
        }

        @SerializedName("cc")
        var cCode: String = ""

        @SerializedName("sn")
        var cName: String = ""

        /**
         * Stays null when the key is absent from the JSON, so callers must null-check before
         * iterating.
         */
        @SerializedName("ci")
        var citys: List<City>? = null
    }

    @SerializedName("ptr")
    var ptrConfig: String = ""

    @SerializedName("content")
    var list: List<Server>? = null
}
