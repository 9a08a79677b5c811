// Stand-in for the Magnet sign-in SDK: login state kept in memory, tokens derived from the uid;
// login, logout and kick-off are also posted as the host's sign-in events on RxBus.
package com.teldafen.mobile.magnet.southpole

import com.teldafen.mobile.magnet.core.login.AuthStateListener
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent
import com.yy.mobile.RxBus
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs
import com.yy.mobile.plugin.main.events.IAuthClient_onLogout_EventArgs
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
        RxBus.getDefault().post(IAuthClient_onLoginSucceed_EventArgs(uid))
    }

    fun logout() {
        currentUid = 0L
        listeners.forEach { it.onLogout() }
        RxBus.getDefault().post(IAuthClient_onLogout_EventArgs())
    }

    /** The server ends the session: logged out, then kicked off. */
    fun kickOff() {
        logout()
        RxBus.getDefault().post(IAuthClient_onKickOff_EventArgs())
    }

    private inline fun whenLogined(token: (Long) -> String): String? {
        val uid = currentUid
        return if (uid != 0L) token(uid) else null
    }
}
