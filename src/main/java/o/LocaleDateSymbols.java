package o;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

class LocaleDateSymbols {
    private static ConcurrentMap<Locale, LocaleDateSymbols> cache = new ConcurrentHashMap<>();
    private final String[] eras;
    private final String[] months;
    private final String[] shortMonths;
    private final String[] weekdays;
    private final String[] shortWeekdays;
    private final String[] amPm;
    private final TreeMap<String, Integer> eraMap;
    private final TreeMap<String, Integer> monthMap;
    private final TreeMap<String, Integer> weekdayMap;
    private final int maxEraLength;
    private final int maxMonthLength;
    private final int maxShortMonthLength;
    private final int maxWeekdayLength;
    private final int maxShortWeekdayLength;
    private final int maxAmPmLength;

    static LocaleDateSymbols forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LocaleDateSymbols symbols = LocaleDateSymbols.cache.get(locale);
        if (symbols == null) {
            symbols = new LocaleDateSymbols(locale);
            LocaleDateSymbols existing = LocaleDateSymbols.cache.putIfAbsent(locale, symbols);
            if (existing != null) {
                symbols = existing;
            }
        }
        return symbols;
    }

    // Shifts month names to 1-based indices.
    private static String[] toOneBased(String[] a) {
        String[] dest = new String[13];
        for (int i = 1; i < 13; i++) {
            dest[i] = a[i - 1];
        }
        return dest;
    }

    // Reorders weekday names to 1-based indices starting with Monday.
    private static String[] toWeekdayArray(String[] a) {
        String[] dest = new String[8];
        for (int i = 1; i < 8; i++) {
            dest[i] = a[(i % 7) + 1];
        }
        return dest;
    }

    private static void putNames(TreeMap<String, Integer> target, String[] srcArray, Integer[] values) {
        for (int i = srcArray.length; --i >= 0;) {
            String key = srcArray[i];
            if (key != null) {
                target.put(key, values[i]);
            }
        }
    }

    private static void putNumbers(TreeMap<String, Integer> target, int start, int end, Integer[] values) {
        for (int i = start; i <= end; i++) {
            target.put(String.valueOf(i).intern(), values[i]);
        }
    }

    private static int maxLength(String[] strArray) {
        int max = 0;
        for (int i = strArray.length; --i >= 0;) {
            String s = strArray[i];
            if (s != null) {
                int len = s.length();
                if (len > max) {
                    max = len;
                }
            }
        }
        return max;
    }

    private LocaleDateSymbols(Locale locale) {
        DateFormatSymbols dfs = getMaxLineSpan.symbolsFor(locale);
        this.eras = dfs.getEras();
        this.weekdays = toWeekdayArray(dfs.getWeekdays());
        this.shortWeekdays = toWeekdayArray(dfs.getShortWeekdays());
        this.months = toOneBased(dfs.getMonths());
        this.shortMonths = toOneBased(dfs.getShortMonths());
        this.amPm = dfs.getAmPmStrings();
        Integer[] integer = new Integer[13];
        for (int i = 0; i < 13; i++) {
            integer[i] = Integer.valueOf(i);
        }
        this.eraMap = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.eraMap, this.eras, integer);
        if (locale.getLanguage().equals("")) {
            this.eraMap.put("", integer[0]);
            this.eraMap.put("", integer[1]);
        }
        this.weekdayMap = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.weekdayMap, this.weekdays, integer);
        putNames(this.weekdayMap, this.shortWeekdays, integer);
        putNumbers(this.weekdayMap, 1, 7, integer);
        this.monthMap = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);
        putNames(this.monthMap, this.months, integer);
        putNames(this.monthMap, this.shortMonths, integer);
        putNumbers(this.monthMap, 1, 12, integer);
        this.maxEraLength = LocaleDateSymbols.maxLength(this.eras);
        this.maxWeekdayLength = LocaleDateSymbols.maxLength(this.weekdays);
        this.maxShortWeekdayLength = LocaleDateSymbols.maxLength(this.shortWeekdays);
        this.maxMonthLength = LocaleDateSymbols.maxLength(this.months);
        this.maxShortMonthLength = LocaleDateSymbols.maxLength(this.shortMonths);
        this.maxAmPmLength = LocaleDateSymbols.maxLength(this.amPm);
    }

    public String getEra(int index) {
        return this.eras[index];
    }

    public int parseEra(String text) {
        Integer era = this.eraMap.get(text);
        if (era == null) {
            throw new LazyGridKt(LazyGridItemScope.eraType(), text);
        }
        return era;
    }

    public int getMaxEraLength() {
        return this.maxEraLength;
    }

    public String getMonth(int index) {
        return this.months[index];
    }

    public String getShortMonth(int index) {
        return this.shortMonths[index];
    }

    public int parseMonth(String text) {
        Integer month = this.monthMap.get(text);
        if (month == null) {
            throw new LazyGridKt(LazyGridItemScope.monthType(), text);
        }
        return month;
    }

    public int getMaxMonthLength() {
        return this.maxMonthLength;
    }

    public String getWeekday(int index) {
        return this.weekdays[index];
    }

    public String getShortWeekday(int index) {
        return this.shortWeekdays[index];
    }

    public int parseWeekday(String text) {
        Integer wday = this.weekdayMap.get(text);
        if (wday == null) {
            throw new LazyGridKt(LazyGridItemScope.weekdayType(), text);
        }
        return wday;
    }

    public int getMaxWeekdayLength() {
        return this.maxWeekdayLength;
    }

    public String getAmPm(int index) {
        return this.amPm[index];
    }

    public int parseAmPm(String text) {
        String[] ampm = this.amPm;
        int i = ampm.length;
        do {
            if (--i < 0) {
                throw new LazyGridKt(LazyGridItemScope.amPmType(), text);
            }
        } while (!ampm[i].equalsIgnoreCase(text));
        return i;
    }

    public int getMaxAmPmLength() {
        return this.maxAmPmLength;
    }
}
