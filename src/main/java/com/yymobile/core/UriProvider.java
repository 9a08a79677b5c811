package com.yymobile.core;

public class UriProvider {

    public static String YY_UDB_BINDPHONE_URL = "https://udb.web.example/bindphone.html";
    public static String USER_INFO_VERIFY = "https://web.example/userinfo/verify.html";
    public static String PARENTSMODE_VERIFY_PSW_CALLBACK = "https://web.example/parentsmode/verifypsw/callback";
}
