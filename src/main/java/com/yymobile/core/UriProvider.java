/*
 * Web page urls built once at class load on hosts chosen by EnvUriSetting, so under Dev or Test
 * each host gets the "test." prefix. A later change of env.uri does not affect them.
 */
package com.yymobile.core;

public class UriProvider {

    public static String YY_UDB_BINDPHONE_URL = "https://" + EnvUriSetting.host("udb.web.example") + "/bindphone.html";
    public static String USER_INFO_VERIFY = "https://" + EnvUriSetting.host("web.example") + "/userinfo/verify.html";
    public static String PARENTSMODE_VERIFY_PSW_CALLBACK = "https://" + EnvUriSetting.host("web.example") + "/parentsmode/verifypsw/callback";
}
