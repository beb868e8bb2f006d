package com.ixrotra.new_notebook_1662.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm", for the note editor and the note cards.
     */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * The current time in milliseconds, used as the file name of saved pictures.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
