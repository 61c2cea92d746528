/*
 * Two static helpers: one gives a weekday's full standalone name in a locale, the other starts a
 * foreground service through a QuickTileService.
 */
package app.util;

import android.content.Intent;

import com.ralnoren.netrix.vpn.QuickTileService;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

public abstract class TileUtils {
    public static String getDisplayDayName(DayOfWeek day, Locale locale) {
        // FULL_STANDALONE picks the form of the name used on its own rather than inside a date.
        return day.getDisplayName(TextStyle.FULL_STANDALONE, locale);
    }

    public static void startTileService(QuickTileService service, Intent intent) {
        service.startForegroundService(intent);
    }
}
