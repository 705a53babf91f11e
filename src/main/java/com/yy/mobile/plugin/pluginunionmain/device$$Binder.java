/*
 * Exposes a fixed set of device and application queries to a JavaScript bridge under the module
 * name "device". inject fills the list of 20 callable names and empties the instance cache, and
 * contains answers lookups against that list. invoke matches a name by exact string comparison and
 * hands the callback to one of five module classes, building each module the first time a name
 * that needs it arrives. release walks the cached modules and lets those implementing
 * JsLifecycleProvider free themselves. Both collections are created only in inject, so inject must
 * run before invoke, which uses the map without a null check.
 */
package com.yy.mobile.plugin.pluginunionmain;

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

/**
 * Each binder instance holds its own cache, so two binders for the same module do not share module
 * objects.
 */
public class device$$Binder implements JsBinder{
    /**
     * Cache of module instances keyed by fully qualified class name, so one instance serves every
     * name mapped to that class. For example, ApplicationInfo answers ten names and DeviceInfo
     * answers five. ConcurrentHashMap rejects null keys and values, and the constant keys and
     * freshly built instances here never supply one.
     */
    private Map<String, Object> objects;
    /**
     * Names accepted by contains. This stays null until inject runs, so contains answers false for
     * every name before then. A copy-on-write list suits a set that is written once per inject and
     * afterwards only read.
     */
    private List<String> methods;

    /**
     * Resets both collections rather than replacing them. A second call keeps the same collection
     * objects but drops every cached module instance without calling release on it.
     */
    public void inject() {
        if(objects == null){
            objects = new ConcurrentHashMap();
        }
        // Clearing here means the next invoke after a repeated inject builds fresh module
        // instances instead of reusing the old ones.
        objects.clear();
        if(methods == null){
            methods = new CopyOnWriteArrayList<>();
        }
        methods.clear();

        // These 20 entries mirror the branches of invoke one for one. A name added here without a
        // matching branch makes contains report true while invoke returns the no-match string.
        methods.add("mpClientId");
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
        methods.add("startRecordAudio");
        methods.add("stopRecordAudio");
        methods.add("deviceMac");
        methods.add("deviceName");
        methods.add("imei");
        methods.add("imsi");
        methods.add("deviceInfo");
        methods.add("carrier");
        methods.add("carrierName");

    }

    /**
     * Dispatches one call through an else-if chain of exact, case-sensitive name checks. The first
     * match wins, so at most one module method runs per call. apiCallback is handed to that module
     * method and its return string is passed back unchanged.
     */
    public String invoke(String method, String args, IApiModule.ApiCallback apiCallback, JsApiParam jsApiParam) {
        // Default returned when no branch matches. For example, invoke("deviceModel", ...) fails
        // all 20 tests and yields this string.
        String result = "error:not match the method";
        // A null name short-circuits to null rather than the error string, so callers see
        // different results for a null name and an unknown name.
        if (method == null) return null;

        // Module instances are created lazily and cached under their class name.
        if("mpClientId".equals(method)){
            // Get-then-put on first use. Only the first matching call constructs MeipaiInterface,
            // and later mpClientId calls reuse it until inject clears the map.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface());
            }
            // Both checks guard only the context lookup. A null jsApiParam or a null holder skips
            // it, and the module call below still runs.
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            // The key string and the cast type must name the same class. If a put and a cast ever
            // disagree, this line throws ClassCastException.
            result = ((MeipaiInterface)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface")).mpClientId(apiCallback);
        }
        else
        if("appVersion".equals(method)){
            // ApplicationInfo backs this name and the nine after it. A call to appVersion followed
            // by one to hdid creates one instance on the first call and reuses it on the second.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appVersion(apiCallback);
        }
        else
        if("appBuild".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appBuild(apiCallback);
        }
        else
        if("systemName".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemName(apiCallback);
        }
        else
        if("systemVersion".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemVersion(apiCallback);
        }
        else
        if("isMobileYY".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileYY(apiCallback);
        }
        else
        if("networkStatus".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).networkStatus(apiCallback);
        }
        else
        if("environment".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).environment(apiCallback);
        }
        else
        if("isMobileOnePiece".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileOnePiece(apiCallback);
        }
        else
        if("hdid".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).hdid(apiCallback);
        }
        else
        if("getAppId".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).getAppId(apiCallback);
        }
        else
        if("startRecordAudio".equals(method)){
            // AudioJS backs both startRecordAudio and stopRecordAudio through one cache entry.
            // stopRecordAudio therefore reaches the same object that startRecordAudio used, as
            // long as inject is not called in between.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            // The module's return value becomes invoke's result directly, with no conversion or
            // wrapping of errors here.
            result = ((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).startRecordAudio(apiCallback);
        }
        else
        if("stopRecordAudio".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).stopRecordAudio(apiCallback);
        }
        else
        if("deviceMac".equals(method)){
            // DeviceInfo serves deviceMac, deviceName, imei, imsi and deviceInfo from one cached
            // instance.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceMac(apiCallback);
        }
        else
        if("deviceName".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceName(apiCallback);
        }
        else
        if("imei".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imei(apiCallback);
        }
        else
        if("imsi".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imsi(apiCallback);
        }
        else
        if("deviceInfo".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceInfo(apiCallback);
        }
        else
        if("carrier".equals(method)){
            // Carrier serves carrier and carrierName. This is the last test in the chain, so a
            // name that fails it reaches the return below with the default result.
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrier(apiCallback);
        }
        else
        if("carrierName".equals(method)){
            if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null){
                objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier());
            }
            if(jsApiParam != null&& jsApiParam.getContextHolder() != null){
                jsApiParam.getContextHolder().get();
            }
            result = ((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrierName(apiCallback);
        }
        // Holds the matched module's string (null if that module returned null), the no-match
        // default, or nothing else.
        return result;
    }

    /**
     * Gives each cached module that implements JsLifecycleProvider a chance to free its resources,
     * and skips all other cached objects. The map is not emptied, so the same instances stay
     * cached and a later invoke would reuse them.
     */
    public void release(){
        // Before the first inject the map is null, and this branch makes release do nothing.
        if(objects == null||objects.values()==null){
        }else{
            Object o;
            // Iterating a ConcurrentHashMap view does not throw if invoke adds a module at the
            // same time. A module added during the loop may or may not be visited.
            for(Object object: objects.values()){
                if((o=object)!=null&&o instanceof JsLifecycleProvider){
                    ((JsLifecycleProvider)o).release();
                }
            }
        }
    }

    /**
     * Lets a caller test a name before invoking it. The match uses String.equals, so case must
     * agree, and a null name gives false.
     */
    public boolean contains(String method) {
        if(methods != null){
            return methods.contains(method);
        }else{
            return false;
        }
    }

    /**
     * Returns a fixed module name that does not depend on inject or on any cached state.
     */
    @Override
    public String getModuleName() {
        return "device";
    }
}
