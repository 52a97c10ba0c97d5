/*
 * Adds timed reminders to the device calendar through the CalendarContract provider.
 * insertReminder checks both calendar permissions and looks up, or creates, a local calendar keyed
 * by the account name. It then inserts the event in that calendar and adds an alert reminder at
 * the event's start. A missing permission, a null insert result or any exception ends in false
 * rather than a throw.
 */
package calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Writes reminders into the device calendar, in a local calendar account of the app's own.
 */
public class CalendarHelper {

    public static boolean hasCalendarPermission(Context context) {
        // Both read and write are required, because the calendar lookup queries the provider and
        // the event and reminder inserts write to it.
        return context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Adds an event with a reminder at its start; false when the calendar could not be written.
     */
    public static boolean insertReminder(Context context, String title, String description, long start, long end, String accountName) {
        if (!hasCalendarPermission(context)) return false;
        try {
            long calendarId = findOrCreateCalendar(context, accountName);
            // A negative id means the calendar could be neither found nor created.
            if (calendarId < 0) return false;
            ContentResolver resolver = context.getContentResolver();
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires a time zone for timed events, so the device's default zone is
            // used. Start and end are epoch milliseconds, as DTSTART and DTEND expect.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) return false;
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned URI. For example, a URI
            // ending in /42 gives event id 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // Zero minutes places the alert exactly at the event start.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private static long findOrCreateCalendar(Context context, String accountName) {
        ContentResolver resolver = context.getContentResolver();
        // Try-with-resources closes the cursor. The first calendar whose ACCOUNT_NAME matches is
        // reused, so repeated calls with the same name share one calendar.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{accountName}, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getLong(0);
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, accountName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // The provider accepts a calendar insert only when the caller is marked as a sync adapter
        // and the URI carries the account name and type. The local account type works without a
        // synced account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = resolver.insert(uri, values);
        // -1 tells insertReminder that creation failed. A last segment that is not numeric throws,
        // and insertReminder catches that and returns false.
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }
}
