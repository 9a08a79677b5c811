package com.yymobile.core.vip;

public class VipController {

    public static void disposeVipController() {
    }
}
