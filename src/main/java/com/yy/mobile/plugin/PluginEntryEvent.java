package com.yy.mobile.plugin;

/** Posted when a plug-in's main entry is asked for (START_MAIN). */
public class PluginEntryEvent {

    private final String pluginId;
    /**
     * This is true for the plug-in's main entry. pluginId is stored as given and may be null.
     */
    private final boolean mainEntry;

    public PluginEntryEvent(String pluginId, boolean mainEntry) {
        this.pluginId = pluginId;
        this.mainEntry = mainEntry;
    }

    public String getPluginId() {
        return pluginId;
    }

    public boolean isMainEntry() {
        return mainEntry;
    }
}
