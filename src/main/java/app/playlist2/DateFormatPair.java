package app.playlist2;

import java.text.SimpleDateFormat;

/** The two XMLTV time formats EpgXmlParser tries in turn. */
public final class DateFormatPair {
    public final SimpleDateFormat primary;
    public final SimpleDateFormat fallback;

    public DateFormatPair(SimpleDateFormat primary, SimpleDateFormat fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
