package app.crash;

import java.io.File;

import app.core.AppContext;
import app.core.ReportManager;

/**
 * Processes pending crash command files.
 */
public class CrashCommands {

    /**
     * Handles and deletes every pending command file.
     */
    public static void processCrashCommands() {
        // Find directory containing command files
        File commandCache = new File(AppContext.getApplication().getFilesDir(), "apminsight/crashCommand");
        if (!commandCache.exists()) {
            return;
        }
        // Find command files
        File[] commandFiles = commandCache.listFiles();
        if (commandFiles == null) {
            return;
        }
        // Handle and delete each command file
        for (File commandFile : commandFiles) {
            try {
                String[] args = commandFile.getName().split("_");
                if (args[0].equals(String.valueOf(0))) {
                    handleCommand(args);
                }
                commandFile.delete();
            } catch (Throwable t) {
                ReportManager.getInstance().logException("", t);
                try {
                    commandFile.delete();
                } catch (Throwable ignored) {}
            }
        }
    }

    private static void handleCommand(String... args) {
    }

}
