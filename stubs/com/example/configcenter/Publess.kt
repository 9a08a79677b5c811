// Stand-in for the config-centre client: configs are read from the local file named by the system property configcenter.file.
package com.example.configcenter

import com.google.gson.Gson
import com.yy.mobile.util.log.MLog

object Publess {
    private val gson = Gson()
    private val logger = ILog { MLog.error("Publess", it) }

    @JvmStatic
    fun <D> of(cls: Class<D>): BaseConfig<D> = BaseConfig(cls)

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun logger(): ILog = logger
}
