/** Stand-in for the host app's logger: writes each line to logcat and to the day's file in the log dir. */
package com.yy.mobile.util.log;

import android.content.Context;
import android.util.Log;

import com.yy.mobile.config.ApplicationHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Logger {
    private static Writer writer;
    private static File file;

    private Logger() {
    }

    /** The folder of the log files, inside the app's files dir. */
    public static File getLogDir() {
        Context context = ApplicationHolder.getInstance().getAppContext();
        File dir = new File(context.getFilesDir(), "logs");
        dir.mkdirs();
        return dir;
    }

    private static synchronized void write(int level, String tag, String msg, Throwable t) {
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            msg = msg + "\n" + sw;
        }
        Log.println(level, tag, msg);
        try {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            File now = new File(getLogDir(), "logs-" + day + ".txt");
            if (!now.equals(file)) {
                if (writer != null) writer.close();
                writer = new FileWriter(now, true);
                file = now;
            }
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date())
                    + " " + tag + ": " + msg + "\n");
        } catch (IOException | RuntimeException e) {
            Log.w("Logger", "log file not written: " + e);
        }
    }

    private static String text(String format, Object... args) {
        try {
            return args == null || args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    public static synchronized void flush() {
        try {
            if (writer != null) writer.flush();
        } catch (IOException e) {
            Log.w("Logger", "flush: " + e);
        }
    }

    public static boolean isDebugEnabled() {
        return true;
    }

    public static boolean isLogEnabled() {
        return true;
    }

    public static boolean isLogLevelAboveVerbose() {
        return false;
    }

    public static void verbose(String tag, String format, Object... args) {
        write(Log.VERBOSE, tag, text(format, args), null);
    }

    public static void debug(String tag, String format, Object... args) {
        write(Log.DEBUG, tag, text(format, args), null);
    }

    public static void info(String tag, String format, Object... args) {
        write(Log.INFO, tag, text(format, args), null);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String format, Object... args) {
        write(Log.WARN, tag, text(format, args), null);
    }

    public static void error(String tag, String format, Object... args) {
        write(Log.ERROR, tag, text(format, args), null);
    }

    public static void error(String tag, String format, Throwable t, Object... args) {
        write(Log.ERROR, tag, text(format, args), t);
    }

    public static void error(String tag, Throwable t) {
        write(Log.ERROR, tag, "", t);
    }

    public static void e(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void exception(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logThrowable(String tag, Throwable t) {
        error(tag, t);
    }
}
