package com.yy.mobile.js;

import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Registry of the plug-in's generated JS binders, keyed by module name. */
public class JsBinders {
    private static final String[] MODULES = {"ui", "data", "device"};
    /**
     * The map is concurrent, so lookups can run while a plug-in registers. A later binder with the
     * same module name replaces the earlier one.
     */
    private static final Map<String, JsBinder> BINDERS = new ConcurrentHashMap<>();

    /** Registers the {@code <module>$$Binder} classes that sit in the package of the plug-in entry. */
    public static void initPlugin(Object entry) {
        Class<?> entryClass = entry.getClass();
        // Binder names are built as pkg + "." + module + "$$Binder". For example, module ui in
        // package a.b gives a.b.ui$$Binder.
        String pkg = entryClass.getPackage().getName();
        for (String module : MODULES) {
            try {
                // The entry's own class loader is used because the binders live in the plug-in. A
                // missing module is logged, and the other modules still load.
                JsBinder binder = (JsBinder) Class.forName(pkg + "." + module + "$$Binder", true,
                        entryClass.getClassLoader()).getDeclaredConstructor().newInstance();
                binder.inject();
                // The key comes from getModuleName, not from the loop's module string.
                BINDERS.put(binder.getModuleName(), binder);
            } catch (Exception e) {
                MLog.error("JsBinders", "no binder for module %s: %s", module, e);
            }
        }
    }

    public static JsBinder getBinder(String moduleName) {
        return moduleName == null ? null : BINDERS.get(moduleName);
    }

    /** A new binder of the module for one page: the handlers it creates, and their state, are that page's own. */
    public static JsBinder newBinder(String moduleName) {
        JsBinder registered = getBinder(moduleName);
        if (registered == null) return null;
        try {
            // This needs an accessible no-argument constructor. If construction fails, the result
            // is null, the same as for an unknown module.
            JsBinder binder = registered.getClass().getDeclaredConstructor().newInstance();
            binder.inject();
            return binder;
        } catch (ReflectiveOperationException e) {
            MLog.error("JsBinders", "no binder for module %s: %s", moduleName, e);
            return null;
        }
    }
}
