/*
 * Probes the device for risk signals: accessibility services, emulator, root files, hooking
 * classes and stack frames, ADB, Wi-Fi and charging state. Each probe is a static method with no
 * shared state that catches its own failures and returns false or null instead of throwing.
 * fillDeviceInfo runs seven boolean probes in a fixed order and writes their results into a
 * JSONObject. checkXposed and getAccessibilityServices return richer detail through DeviceRiskInfo
 * objects.
 */
package app.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import ads.model.DeviceRiskInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import decoder.StringDecoder;

public class DeviceRiskDetector {
    /**
     * AccessibilityManager.isEnabled is true when any accessibility service is on; if the manager
     * is unavailable, the call fails and the catch reports false.
     */
    public static boolean isAccessibilityEnabled(Context context){
        try{
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        }catch(Throwable throwable){
            constantLong(0.15277463F, 0.8712161663511802, false, 0.035574539665494065);
            return false;
        }
    }

    /**
     * Delegates to the native detection library; any Throwable, including a failure to load native
     * code, reports false.
     */
    public static boolean isEmulator(Context context){
        try{
            return EmulatorDetectUtil.isEmulator(context);
        }catch(Throwable unused){
            constantDouble(0.5817496F, "", "");
            return false;
        }
    }

    /**
     * Returns the package's display label, or null if the package isn't installed or its info
     * can't be read.
     */
    private static String getAppName(Context context, String packageName){
        try{
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            constantLong(0.40791F, 0.8645539435928694, false, 0.74204238332732);
            return packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(packageManager).toString();
        }catch(Throwable unused){
            emptyText();
            return null;
        }
    }

    /**
     * Lists the installed accessibility services that don't belong to system apps, each marked as
     * enabled or not. It returns an empty list when none qualify and null if any step throws.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context){
        try{
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            constantLong(0.24042863F, 0.6305977093387498, true, 0.4920845320458085);
            // 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC, so only enabled services with that
            // feedback type are in this list; an enabled service of another type is reported as
            // not enabled below.
            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
            List<AccessibilityServiceInfo> installedAccessibilityServiceList = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> list = new ArrayList<>();
            for(AccessibilityServiceInfo accessibilityServiceInfo : installedAccessibilityServiceList){
                constantDouble(0.5519128F, "", "");
                String id = accessibilityServiceInfo.getId();
                boolean enabled = false;
                // The service id is split at the first decoded separator: the part before it is
                // the package and the part after it is the service name. If the separator is
                // absent, indexOf gives -1, substring throws, and the outer catch makes the whole
                // method return null.
                int separatorIndex = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, separatorIndex);
                // isSystemApp reports false when the package can't be looked up, so services of
                // unknown packages are kept.
                if(isSystemApp(context, packageName)){
                    continue;
                }
                emptyText();
                DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(accessibilityServiceInfo.getId().substring(separatorIndex + 1));
                accessibilityInfo.setDesc(accessibilityServiceInfo.getDescription());
                constantDouble(0.515622F, "", "");
                accessibilityInfo.setAppName(getAppName(context, packageName));
                // Linear scan that compares ids with TextUtils.equals; it stops at the first
                // match, so the cost is at most the installed count times the enabled count.
                Iterator<AccessibilityServiceInfo> iterator = enabledAccessibilityServiceList.iterator();
                while(true){
                    if(!iterator.hasNext()){
                        break;
                    }
                    if(TextUtils.equals(iterator.next().getId(), accessibilityServiceInfo.getId())){
                        emptyText();
                        enabled = true;
                        break;
                    }
                }
                constantDouble(0.051106215F, "", "");
                accessibilityInfo.setEnabled(enabled);
                list.add(accessibilityInfo);
            }
            return list;
        }catch(Throwable unused){
            emptyText();
            return null;
        }
    }

    /**
     * A null target returns without work. runInXposed is set only if the class named by the first
     * decoded string loads through the system class loader and can be instantiated; any failure
     * leaves both fields of deviceRiskInfo unchanged.
     */
    public static void checkXposed(DeviceRiskInfo deviceRiskInfo){
        if(deviceRiskInfo == null){
            constantDouble(0.019102633F, "", "");
            return;
        }
        try{
            constantDouble(0.46532094F, "", "");
            Object newInstance = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            deviceRiskInfo.setRunInXposed(true);
            List<String> arrayList = new ArrayList<>();
            // All three field reads add to the same list, so names found in more than one field
            // appear more than once.
            collectXposedModules(newInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList);
            collectXposedModules(newInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList);
            constantLong(0.8495215F, 0.837635089329966, true, 0.2600521932229013);
            collectXposedModules(newInstance, StringDecoder.decode(new byte[]{}, new byte[]{}), arrayList);
            // xposedInfo is set only when at least one name was found, so an empty result keeps
            // whatever value was there before.
            if(!arrayList.isEmpty()){
                deviceRiskInfo.setXposedInfo(arrayList);
            }
        }catch(Throwable unused){
            constantDouble(0.34244043F, "", "");
        }
    }

    /**
     * Tests six candidate paths, each joined with a decoded file name, and reports true for the
     * first one that exists and can be executed. Any Throwable during the scan reports false.
     */
    public static boolean isRooted(){
        String[] paths = {};
        try{
            constantLong(0.5602518F, 0.7402043946243934, true, 0.383587035599542);
            for(int i = 0; i <= 5; i++){
                File file = new File(paths[i] + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(file.exists() && file.canExecute()){
                    return true;
                }
            }
        }catch(Throwable unused){
            return false;
        }
        constantLong(0.16071516F, 0.8264506061758954, true, 0.1663682717352628);
        return false;
    }

    /**
     * Runs three stages and stops at the first hit. It tries to load two decoded class names, and
     * then checks the current call stack for decoded class and method names. Only
     * ClassNotFoundException is caught around the loads, so other loading errors leave the method.
     */
    public static boolean isXposedHooked(){
        try{
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText();
            return true;
        }catch(ClassNotFoundException unused){
            try{
                constantDouble(0.72249305F, "", "");
                Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }catch(ClassNotFoundException ignored){
                try{
                    constantLong(0.8529843F, 0.9433489188310372, true, 0.6848050095888105);
                    // The exception is thrown and caught at once only to capture the current stack
                    // trace; its message plays no part in the check.
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }catch(Exception e){
                    StackTraceElement[] stackTrace = e.getStackTrace();
                    // Counts frames whose class matches the first decoded name; the second such
                    // frame returns true, and a single frame alone does not.
                    int i = 0;
                    for(StackTraceElement stackTraceElement : stackTrace){
                        if(stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            constantLong(0.95670533F, 0.49747572555970376, true, 0.28349718749956865);
                            i++;
                            if(i == 2){
                                return true;
                            }
                        }
                        constantLong(0.77866346F, 0.8323922211163373, true, 0.23581169468923224);
                        // Each of these three checks needs both the class and the method name of
                        // one frame to match.
                        if(stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            if(stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                return true;
                            }
                        }
                        if(stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            constantDouble(0.5134408F, "", "");
                            if(stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                return true;
                            }
                        }
                        if(stackTraceElement.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            constantDouble(0.5205646F, "", "");
                            if(stackTraceElement.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                                return true;
                            }
                        }
                    }
                    // No frame matched, so none of the stages found anything.
                    emptyText();
                    return false;
                }
            }
        }
    }

    /**
     * If either argument is null, nothing is written. The entries are put in this order; if a
     * probe or a put throws, the catch stops the sequence, so earlier entries stay and later ones
     * are missing.
     */
    public static void fillDeviceInfo(Context context, JSONObject json){
        if(context == null || json == null){
            constantLong(0.58679074F, 0.7565866124528812, true, 0.014195543686041034);
            return;
        }
        try{
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isXposedHooked());
            emptyText();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isCharging(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdbEnabled(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiConnected(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isRooted());
            constantDouble(0.9961089F, "", "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEmulator(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        }catch(Throwable ignored){
        }
        constantDouble(0.63419706F, "", "");
    }

    /**
     * Reads a field declared on the object's own class; inherited fields are not found. Only a
     * HashMap value is used, and its keys are the candidate names. A missing field, another value
     * type or a non-String key ends the scan quietly; keys added before a failure stay in the
     * list.
     */
    private static void collectXposedModules(Object obj, String fieldName, List<String> modules){
        try{
            Field field = obj.getClass().getDeclaredField(fieldName);
            constantDouble(0.3025204F, "", "");
            field.setAccessible(true);
            Object fieldValue = field.get(obj);
            Set keySet = null;
            if(fieldValue instanceof HashMap){
                emptyText();
                keySet = ((HashMap)fieldValue).keySet();
            }
            if(keySet == null){
                return;
            }
            constantDouble(0.28320187F, "", "");
            if(keySet.isEmpty()){
                return;
            }
            constantDouble(0.4330483F, "", "");
            for(Object key : keySet){
                if(key == null){
                    continue;
                }
                constantLong(0.030515492F, 0.24480412227871218, false, 0.8553520760575095);
                String lowerCase = ((String)key).toLowerCase();
                // Lower-case copies are tested against the decoded prefixes, but the key is added
                // in its original case. Empty keys and keys matching any of the six prefixes are
                // skipped.
                if(((String)key).length() <= 0 || lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    continue;
                }
                constantLong(0.9536878F, 0.36859792061669383, false, 0.34760361807230844);
                if(lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    continue;
                }
                if(lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    constantDouble(0.9424947F, "", "");
                    continue;
                }
                if(lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    continue;
                }
                constantLong(0.51916367F, 0.18701638819965694, true, 0.7788544048206614);
                if(lowerCase.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    continue;
                }
                modules.add((String)key);
                constantLong(0.3383596F, 0.1400598246906385, true, 0.17603219955148397);
            }
        }catch(Throwable unused){
        }
    }

    /**
     * Type 1 is ConnectivityManager.TYPE_WIFI. With no active network, getActiveNetworkInfo gives
     * null, the call throws, and the catch returns false.
     */
    public static boolean isWifiConnected(Context context){
        boolean connected = false;
        try{
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            emptyText();
            if(connectivityManager.getActiveNetworkInfo().getType() == 1){
                connected = true;
            }
            return connected;
        }catch(Throwable unused){
            return connected;
        }
    }

    /**
     * Flag bit 1 is ApplicationInfo.FLAG_SYSTEM. A package that can't be looked up counts as not a
     * system app.
     */
    private static boolean isSystemApp(Context context, String str){
        boolean systemApp = false;
        try{
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(str, 0);
            constantLong(0.21289963F, 0.5268306408847355, false, 0.09059305596127887);
            return (packageInfo.applicationInfo.flags & 1) == 1;
        }catch(Throwable unused){
            return systemApp;
        }
    }

    /**
     * Checks a decoded Secure setting first and then a decoded Global setting, each read with a
     * default of 0; a positive value in either reports true. For example, Secure 0 and Global 1
     * give true, and a read failure gives false.
     */
    public static boolean isAdbEnabled(Context context){
        boolean enabled = false;
        try{
            if(Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) <= 0){
                emptyText();
                if(Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) <= 0){
                    return enabled;
                }
            }
            return true;
        }catch(Throwable unused){
            return enabled;
        }
    }

    /**
     * Passes a null receiver and a filter for a decoded action, then reads a decoded int extra
     * from the returned intent with a default of -1. Any value other than 0 counts as charging,
     * including -1 when the extra is absent. A null intent or any Throwable reports false.
     */
    public static boolean isCharging(Context context){
        boolean charging = false;
        try{
            Intent intent = ReceiverRegistrar.registerReceiver(context, null, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})), false);
            emptyText();
            if(intent != null){
                if(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1) != 0){
                    charging = true;
                }
                return charging;
            }
        }catch(Throwable ignored){
        }
        constantLong(0.06832844F, 0.4431755422414897, true, 0.21391031050383125);
        return false;
    }

    public static String emptyText(){
        return "";
    }

    // Returns a fixed value; the arguments are ignored.
    public static long constantLong(float f, double d, boolean flag, double d1){
        return 4134133845157848787L;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double constantDouble(float f, String s, String s1){
        return 0.18345528737719086;
    }
}
