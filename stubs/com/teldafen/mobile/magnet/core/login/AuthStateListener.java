// Stand-in for the Magnet sign-in SDK: login state callbacks.
package com.teldafen.mobile.magnet.core.login;

import com.teldafen.mobile.magnet.core.repo.KickOffCode;
import com.teldafen.mobile.magnet.core.repo.LoginException;
import com.teldafen.mobile.magnet.core.repo.LoginSuccessEvent;

import org.jetbrains.annotations.NotNull;

public interface AuthStateListener {
    void onAnonymousLogin(long uid);

    void onNamedLogin(@NotNull LoginSuccessEvent event);

    void onLogout();

    void onKickOff(@NotNull KickOffCode code, @NotNull String reason);

    void onLoginInterrupt(@NotNull LoginException e);
}
