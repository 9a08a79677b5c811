package com.yymobile.core.domain;

public class DomainManager {

    public static String getKfYyCom() {
        return "kf.web.example";
    }
}
