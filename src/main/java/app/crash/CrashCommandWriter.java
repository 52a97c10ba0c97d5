/*
 * Creates an empty marker file under files/apminsight/crashCommand, but only while the feature
 * switch is on. writeCommandOnce protects it with a process-wide flag, so it runs once per
 * process.
 */
package app.crash;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.FeatureSwitch;
import app.core.AppContext;

public class CrashCommandWriter {

    private static AtomicBoolean running = new AtomicBoolean(false);

    public static boolean createCommandFile() {
        if (!FeatureSwitch.isEnabled()) {
            return false;
        }
        try {
            File commandCache = new File(AppContext.getContext().getFilesDir(), "apminsight/crashCommand");
            commandCache.mkdirs();
            // The part before the underscore is the command type that CrashCommands reads back by
            // splitting on the underscore.
            String commandFileName = "0_" + System.currentTimeMillis();
            File commandFile = new File(commandCache, commandFileName);
            commandFile.createNewFile();
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Used to make sure that createCommandFile() only gets called once per process.
     */
    public static boolean writeCommandOnce() {
        synchronized (running) {
            if (running.get()) {
                return false;
            }
            // The flag is set before the file is created, so a failed creation is not tried again
            // in this process.
            running.set(true);
        }
        return createCommandFile();
    }

}
