// Stand-in for the Spdt flavour library: the flavour comes from the system property spdt.flavor, factories from META-INF/spdt/factories.
package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.DEFAULT
import com.teldafen.mobile.spdt.annotation.HEYTAP
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.teldafen.mobile.spdt.annotation.VIVO
import java.util.concurrent.ConcurrentHashMap

object Spdt {
    private val factories = ConcurrentHashMap<String, SpdtExpectToActualFactory<*>>()

    @JvmStatic
    fun currentFlavor(): SpdtFlavor = when (System.getProperty("spdt.flavor")) {
        "ANCHORHEYTAP" -> ANCHORHEYTAP()
        "VIVO" -> VIVO()
        "HEYTAP" -> HEYTAP()
        "MEIPAI" -> MEIPAI()
        "ANCHORVIVO" -> ANCHORVIVO()
        else -> DEFAULT()
    }

    @JvmStatic
    fun <T : Any> of(cls: Class<T>): T = ofOrNull(cls) ?: throw IllegalStateException("no Spdt actual for ${cls.name}")

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> ofOrNull(cls: Class<T>): T? {
        val factory = factories[cls.name] ?: find(cls.name)?.also { factories[cls.name] = it } ?: return null
        return (factory as SpdtExpectToActualFactory<T>).create()
    }

    private fun find(expect: String): SpdtExpectToActualFactory<*>? {
        val loader = Thread.currentThread().contextClassLoader ?: Spdt::class.java.classLoader
        for (url in loader.getResources("META-INF/spdt/factories")) {
            val names = url.openStream().bufferedReader().use { it.readLines() }
            for (name in names.map { it.trim() }.filter { it.isNotEmpty() }) {
                val c = Class.forName(name, true, loader)
                if (c.getAnnotation(SpdtIndex::class.java)?.clsName == expect) {
                    return c.getDeclaredConstructor().newInstance() as SpdtExpectToActualFactory<*>
                }
            }
        }
        return null
    }
}
