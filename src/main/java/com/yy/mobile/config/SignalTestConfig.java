/*
 * Config bean whose single text field starts empty; @ConfigParser names SignalTestAddress$Parser
 * as its parser.
 */
package com.yy.mobile.config;

import com.example.configcenter.annotation.ConfigParser;

@ConfigParser(parser = SignalTestAddress$Parser.class)
public class SignalTestConfig {
    private String configTxt = "";

    public String getConfigTxt() {
        return configTxt;
    }

    public void setConfigTxt(String configTxt) {
        this.configTxt = configTxt;
    }
}
