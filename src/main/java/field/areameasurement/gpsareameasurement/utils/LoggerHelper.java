/*
 * Static logging helpers: a debug log with a fixed prefix, a lazily created single instance, and a
 * file reader that joins up to 300 lines.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public final class LoggerHelper {

    public static LoggerHelper instance;

    public static void log(Class clazz, String msg) {
        // The tag is the simple class name; log(Circle.class, "x") logs "- [CALCULATE_AREA]: x"
        // under tag "Circle".
        Log.d(clazz.getSimpleName(), "- [CALCULATE_AREA]: " + msg);
    }

    public static LoggerHelper getInstance() {
        if (instance == null) {
            LoggerHelper loggerHelper = new LoggerHelper();
            Log.d(LoggerHelper.class.getName(), "Init LoggerHelper");
            instance = loggerHelper;
        }

        return instance;
    }

    public static String readFileLines(File file) {
        String result = "";
        StringBuilder builder = new StringBuilder(result);

        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            String line = "";
            int count = 0;
            // Read at most 300 lines
            while ((line = in.readLine()) != null && count < 300) {
                // Line breaks are dropped, so lines "ab" and "cd" give "abcd".
                builder.append(line);
                count++;
            }
            in.close();
        } catch (Throwable t) {
            // After an error the lines read so far are still returned.
            t.printStackTrace();
        }
        return builder.toString();
    }
}
