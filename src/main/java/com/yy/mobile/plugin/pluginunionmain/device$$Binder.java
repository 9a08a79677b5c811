/*
 * Dispatches calls from web-page JavaScript in the "device" module to Java handler objects, chosen
 * by method name. inject must run first: it creates and empties the handler cache and the list of
 * 22 names that contains checks against. invoke compares the name against each branch in turn. On
 * first use it creates the handler for that branch's class and caches it under the class's full
 * name, then returns the handler's string result, passing the callback through. release calls
 * release on cached handlers that implement JsLifecycleProvider, and getModuleName supplies the
 * fixed key "device".
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class device$$Binder implements JsBinder
{
    /**
     * Handler cache keyed by fully qualified class name rather than by method name, so all methods
     * backed by one class share a single instance. It stays null until inject runs.
     */
    private Map<String, Object> objects;

    /**
     * These are the names contains accepts. Keep them in step with the branches in invoke: a name
     * listed here without a matching branch gets the error string.
     */
    private List<String> methods;

    @Override
    public void inject()
    {
        // Creating the map lazily keeps the same map object across repeated inject calls. The
        // clear that follows drops handlers cached earlier, so the next invoke builds new ones.
        if (objects == null)
        {
            // ConcurrentHashMap rejects null keys and values. Every key used below is a constant
            // and every stored value is a newly constructed object, so no put here receives null.
            objects = new ConcurrentHashMap<String, Object>();
        }
        objects.clear();

        if(this.methods == null)
        {
            this.methods = new CopyOnWriteArrayList<String>();
        }

        // Clearing before refilling stops a second inject from listing every name twice; without
        // it the list would grow by 22 entries on each call.
        this.methods.clear();

        // Each add on a CopyOnWriteArrayList copies the backing array, so this refill makes 22
        // copies. The order of the names has no effect on contains.
        methods.add("mpClientId");
        methods.add("carrier");
        methods.add("carrierName");
        methods.add("deviceMac");
        methods.add("deviceName");
        methods.add("imei");
        methods.add("imsi");
        methods.add("ipAddress");
        methods.add("packageName");
        methods.add("deviceInfo");
        methods.add("startRecordAudio");
        methods.add("stopRecordAudio");
        methods.add("appVersion");
        methods.add("appBuild");
        methods.add("systemName");
        methods.add("systemVersion");
        methods.add("isMobileYY");
        methods.add("networkStatus");
        methods.add("environment");
        methods.add("isMobileOnePiece");
        methods.add("hdid");
        methods.add("getAppId");
    }

    @Override
    public String invoke(String method, String args, IApiModule.IJSCallback callback, JsApiParam jsApiParam)
    {
        // A null name returns null without touching objects, unlike an unknown name, which gets
        // the error string.
        if(method == null)
        {
            return null;
        }
        // result stays null after a matching branch only if that handler method itself returned
        // null.
        String result = null;
        Context context = null;
        
        // Each test calls equals on the literal, so method is never dereferenced. Every name
        // appears in exactly one branch, so at most one handler runs per call.
        if("mpClientId".equals(method))
        {
            // objects is read without a null check, so invoke must come after inject for any
            // non-null name, or this line throws NullPointerException.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface", new MeipaiInterface());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            // mpClientId is the only name routed to MeipaiInterface, which sits in a different
            // package from the other handlers.
            result = ((MeipaiInterface) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface")).mpClientId(callback);
        }
        
        else if("carrier".equals(method))
        {
            // Carrier serves both carrier and carrierName; whichever is called first creates the
            // shared instance, and the other reuses it.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new Carrier());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            // The cast relies on each key holding only an object of the class it names. Storing
            // another type under this key would make this line throw ClassCastException.
            result = ((Carrier) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrier(callback);
        }
        
        else if("carrierName".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new Carrier());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((Carrier) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrierName(callback);
        }
        
        else if("deviceMac".equals(method))
        {
            // DeviceInfo backs seven names, deviceMac through deviceInfo. For example, calling
            // imei and then imsi constructs DeviceInfo once; the second call uses the cached
            // object.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceMac(callback);
        }
        
        else if("deviceName".equals(method))
        {
            // Only callback reaches deviceName, and whatever string it returns is returned by
            // invoke unchanged.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceName(callback);
        }
        
        else if("imei".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imei(callback);
        }
        
        else if("imsi".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imsi(callback);
        }
        
        else if("ipAddress".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).ipAddress(callback);
        }
        
        else if("packageName".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            // packageName is routed to DeviceInfo.invoke, not to a method of the same name.
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).invoke(callback);
        }
        
        else if("deviceInfo".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((DeviceInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceInfo(callback);
        }
        
        else if("startRecordAudio".equals(method))
        {
            // startRecordAudio and stopRecordAudio share one AudioJS instance. A stop call
            // therefore reaches the same object that handled the start, provided inject has not
            // cleared the cache in between.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new AudioJS());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((AudioJS) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).startRecordAudio(callback);
        }
        
        else if("stopRecordAudio".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new AudioJS());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((AudioJS) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).stopRecordAudio(callback);
        }
        
        else if("appVersion".equals(method))
        {
            // ApplicationInfo backs the last ten names, appVersion through getAppId, all through
            // one cached instance.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appVersion(callback);
        }
        
        else if("appBuild".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appBuild(callback);
        }
        
        else if("systemName".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemName(callback);
        }
        
        else if("systemVersion".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemVersion(callback);
        }
        
        else if("isMobileYY".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileYY(callback);
        }
        
        else if("networkStatus".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            // Only the handler object is cached, not its result, so the handler method runs again
            // on every networkStatus call.
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).networkStatus(callback);
        }
        
        else if("environment".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).environment(callback);
        }
        
        else if("isMobileOnePiece".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileOnePiece(callback);
        }
        
        else if("hdid".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).hdid(callback);
        }
        
        else if("getAppId".equals(method))
        {
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null)
            {
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
            }
            if(jsApiParam != null && jsApiParam.getContextHolder() != null)
                context = (Context) jsApiParam.getContextHolder().get();
                
            // getAppId is the last branch. A new name needs both an add in inject and a branch
            // before the final else; otherwise it falls through to the error string.
            result = ((ApplicationInfo) objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).getAppId(callback);
        }
        
        else
        {
            // Any non-null name that matches no branch yields this string instead of an exception.
            // For example, "deviceMAC" differs in case from "deviceMac" and lands here.
            result = "error:not match the method";
        }
        
        return result;
        
    }

    @Override
    public void release()
    {
        // Skips the loop entirely when inject has never run and objects is still null.
        if(objects != null && objects.values() != null)
        {
            // Iterating values means a handler shared by several names, such as DeviceInfo, is
            // released once, not once per name. The map is not emptied, so an invoke made before
            // the next inject reuses these same objects.
            for (Object object : objects.values())
            {
                // Handlers that do not implement JsLifecycleProvider are left untouched.
                if(object != null && object instanceof JsLifecycleProvider)
                    ((JsLifecycleProvider) object).release();
            }
        }
    }

    @Override
    public boolean contains(String method)
    {
        // Before inject, methods is null and every name is reported absent. After inject, only the
        // 22 exact, case-sensitive names match.
        if(this.methods != null)
        {
            return methods.contains(method);
        }
        
        return false;
    }

    @Override
    public String getModuleName()
    {
        // This is a fixed string that is not stored in methods, so contains("device") returns
        // false.
        return "device";
    }

}
