/*
 * Holds one server connection choice: location labels, address, port, password, method and a
 * measured delay, and can be serialized. A new instance starts as automatic selection. clone makes
 * a manual-selection copy. isTested tells a measured server from an unmeasured one by comparing
 * delay with the 1499 default.
 */
package com.tools.free.fast.data.body

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ConnServEntity(var isAuto: Boolean = true,
                          var countryCode: String = "",
                          var countryName: String = "",
                          var cityName: String = "",
                          var host: String = "",
                          var port: Int = 443,
                          var pwd: String = "",
                          var method: String = "",
                          var delay: Int = 1499
) : Serializable {

    fun clone(): ConnServEntity {
        val entity = ConnServEntity()
        // The copy is marked manual (isAuto false) whatever this instance holds, and every other
        // field is copied across unchanged.
        entity.isAuto = false
        entity.countryCode = countryCode
        entity.countryName = countryName
        entity.cityName = cityName
        entity.host = host
        entity.port = port
        entity.pwd = pwd
        entity.method = method
        entity.delay = delay
        return entity
    }

    // 1499 is the default delay of a server that has not been measured yet
    val isTested: Boolean
        get() = delay != 1499
}
