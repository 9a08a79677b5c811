// Stand-in for the Small plug-in host framework: the host's plug-in manager handed to an entry point.
package com.yy.android.small.pluginbase;

public interface IPluginManager {
}
