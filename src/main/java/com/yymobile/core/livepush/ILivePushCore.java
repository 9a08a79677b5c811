/*
 * Asks the server again for the signed-in user's notices.
 */
package com.yymobile.core.livepush;

public interface ILivePushCore {

    void reinvokeNoticeReq();
}
