// Stand-in for the Magnet sign-in SDK: login state kept in memory, tokens derived from the uid.
package com.teldafen.mobile.magnet.southpole

import com.teldafen.mobile.magnet.core.login.AuthStateListener
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent
import java.util.concurrent.CopyOnWriteArrayList

object Magnet {
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    @Volatile
    private var currentUid = 0L

    fun addStateListener(listener: AuthStateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    fun isLogined(): Boolean = currentUid != 0L

    /** 0 when logged out. */
    fun getUid(): Long = currentUid

    /** The user's IM id (the uid in this stand-in); 0 when logged out. */
    fun getImid(): Long = currentUid

    fun getWebToken(): String? = whenLogined { "web-$it" }

    fun getOTP(appId: String): String? = whenLogined { "otp-$appId-$it" }

    fun getToken(appId: String): String? = whenLogined { "token-$appId-$it" }

    fun getDeviceData(): String? = whenLogined { "device-$it" }

    fun login(uid: Long) {
        currentUid = uid
        val event = LoginSuccessEvent(uid)
        listeners.forEach { it.onNamedLogin(event) }
    }

    fun logout() {
        currentUid = 0L
        listeners.forEach { it.onLogout() }
    }

    private inline fun whenLogined(token: (Long) -> String): String? {
        val uid = currentUid
        return if (uid != 0L) token(uid) else null
    }
}
