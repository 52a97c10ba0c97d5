/*
 * Handles cutout support through classes looked up by decoded name at runtime, so a device that
 * lacks them gets false or 0 results and log entries instead of a crash. isLightStatusBar loads a
 * class through the window's class loader and invokes a no-argument boolean method on it, and
 * setTransparentStatusBar, showStatusBar and getStatusBarTop all gate on that answer. When it is
 * true, setTransparentStatusBar wraps the window's layout params in an extension object and passes
 * NOTCH_FLAG to one of its methods, and getStatusBarTop takes the second element of an int array
 * from another reflected method.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import devicesupport.StatusBarUtil;
import statusbar.StatusBarCallback;
import statusbar.StatusBarPresenterBase;
import strings.StringDecoder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotchHelper extends StatusBarPresenterBase {

    /**
     * Flag handed to the vendor layout params extension.
     */
    public static final int NOTCH_FLAG = 0x00010000;

    /**
     * Key of the secure setting read by {@link #isSecureSettingEnabled(Context)}.
     */
    private static final String secureSettingKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});


    private static final String TAG = NotchHelper.class.getSimpleName();

    private boolean isSecureSettingEnabled(Context context) {
        // The read defaults to 0, so a missing key counts as disabled. Only the exact value 1
        // gives true; values such as 2 or -1 give false.
        return   Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) == 1;
    }

    /**
     * A null window returns at once. Otherwise the order is fixed: load the extension class, build
     * it from the window's LayoutParams, then invoke the one-int setter with NOTCH_FLAG.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlag(Window window) {

        if (window == null) {
            checkpoint(8289215932078124008L, 0.48030907F, "");
            return;
        }
        // get the window params
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            checkpoint(2343627098952636800L, 0.38693327F, "");
            // get the extension layout params
            Class<?> params = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{} ));
            // wrap the window params in the extension
            Constructor<?> con = params.getConstructor(WindowManager.LayoutParams.class);
            // The wrapper is constructed from lp, the object that window.getAttributes returned,
            // not from a copy made here.
            Object objExtLayoutParams = con.newInstance(lp);

            // look up the flag setter and invoke it
            Method method = params.getMethod(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{} ), int.class);
            checkpoint(-7259238696788518599L, 0.061412513F, "");
            // invoke wraps any exception thrown by the setter in InvocationTargetException, which
            // the multi-catch below logs.
            method.invoke(objExtLayoutParams, NOTCH_FLAG);

        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException  | InstantiationException | InvocationTargetException e) {
            // A missing class, constructor or method, an access or instantiation error, or a
            // throwing setter is logged and ends the call before the last checkpoint.
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (Exception e) {
            // Any other exception, such as an IllegalArgumentException from invoke, is logged and
            // handled the same way.
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        }
        checkpoint(4583596599990089806L, 0.5223154F, "");
    }

    /**
     * Follows the same sequence as applyNotchFlag: load a class by decoded name, wrap lp through
     * its LayoutParams constructor, and invoke a one-int method with NOTCH_FLAG. Each reflection
     * exception gets its own catch that logs and returns.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void applyNotchFlagAlt(Window window) {

        if (window == null) {
            checkpoint(-943345581646344740L, 0.9666012F, "");
            return;
        }
        // get the window params
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            checkpoint(-6221641008408896066L, 0.16301739F, "");
            // get the extension layout params
            Class<?> params = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor<?> con = params.getConstructor(WindowManager.LayoutParams.class);

            Object objExtLayoutParams = con.newInstance(lp);

            Method method = params.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            checkpoint(-3906288241942798860L, 0.83978665F, "");
            method.invoke(objExtLayoutParams, NOTCH_FLAG); 

        } catch (ClassNotFoundException e) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (NoSuchMethodException e) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (IllegalAccessException e) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (InstantiationException e) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (InvocationTargetException e) {
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        } catch (Exception e) {
            // The specific catches must come before Exception; otherwise they would be unreachable
            // and the class would not compile.
            Log.e(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            return;
        }
        checkpoint(-4603851145741858917L, 0.6673307F, "");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showStatusBar(Activity activity, StatusBarCallback cb) {

        // super.showStatusBar is never called. The transparent path runs the base transparent
        // setup and may apply NOTCH_FLAG, and the bar is then shown only when the check passes, so
        // the check runs twice per call.
        setTransparentStatusBar(activity, cb);

        if(isLightStatusBar(activity.getWindow())) {
            StatusBarUtil.showStatusBar(activity.getWindow() );
        }

        checkpoint(-4794356882205548863L, 0.9430083F, "");
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback cb) {
        super.setTransparentStatusBar(activity, cb);
        checkpoint(-7798690611399792084L, 0.29371667F, "");
        // The base transparent setup always runs; NOTCH_FLAG is applied only to windows that the
        // reflective check accepts.
        if(isLightStatusBar(activity.getWindow())) {
            applyNotchFlag(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarTop(Window window) {

        if(!isLightStatusBar(window)) {
            checkpoint(-4834064514011215028L, 0.93058795F, "");
            // When the check is false or fails, 0 is returned without loading the second class.
            return 0;
        }

        // reflected call yields an int array; its second element is the top
        int []result = new int[]{ 0, 0 };

        // result starts as {0, 0}, so every failure path returns 0. A successful invoke must
        // return an int array with at least two elements, because the final result[1] read sits
        // outside the try.
        try {
            checkpoint(-8284995921375809849L, 0.4049449F, "");
            ClassLoader cl = window.getContext().getClassLoader();
            Class<?> demo = cl.loadClass(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );

            Method method = demo.getMethod(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            // invoke receives the Class object as its receiver, and reflection ignores the
            // receiver for a static method; a non-static method throws IllegalArgumentException,
            // which the Exception catch turns into 0.
            result = (int[])method.invoke(demo);
        }catch (ClassNotFoundException e) {
            checkpoint(2291623995073949760L, 0.6100793F, "");
            checkpoint(8179090813299516457L, 0.8916797F, "");
            return result[1];
        }
        catch ( NoSuchMethodException e) {
            // can't get method!
            return result[1];
        }
        catch ( Exception e) {
            return result[1];
        }
        catch (Throwable e) { }
        return result[1];
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isLightStatusBar(Window window) {

        boolean result = false;

        try {
            checkpoint(4781934943673562944L, 0.96834546F, "");

            // A null window throws NullPointerException at getContext, and the catches below turn
            // that into false.
            ClassLoader cl = window.getContext().getClassLoader();
            Class<?> demo = cl.loadClass(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );
            Method method = demo.getMethod(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{} ) );

            // The cast unboxes a Boolean: a null return throws NullPointerException and any other
            // type throws ClassCastException, and both end as false.
            result = (boolean)method.invoke(demo);

        } catch (ClassNotFoundException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{} );
            // A missing class, a missing method or any other failure returns false, so callers
            // fall back to the non-cutout path.
            return false;
        } catch ( NoSuchMethodException e) {
            // can't get method!
            StringDecoder.decode(new byte[]{},
                    new byte[]{} );
            return false;
        } catch ( Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{} );
            return false;
        } catch (Throwable th) {
            return false;
        }

        checkpoint(6240422627916996127L, 0.17863005F, "");
        return result;
    }

    // no-op marker; always returns the same value
    public static float checkpoint(long id, float value, String text) {
        return 0.20621759F;
    }
}
