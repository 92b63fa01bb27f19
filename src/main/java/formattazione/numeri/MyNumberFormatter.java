/*
 * Builds a new NumberFormat for the stored locale on each call, capped at the given fraction
 * digits; doubles get up to 15 and ints none, so 1234.125 in Locale.ITALY becomes 1.234,125.
 */
package formattazione.numeri;

import java.text.NumberFormat;
import java.util.Locale;

public class MyNumberFormatter {
    private final Locale locale;

    public MyNumberFormatter(Locale locale) {
        this.locale = locale;
    }

    public NumberFormat getNumberFormat(int maximumFractionDigits) {
        final NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
        numberFormat.setMaximumFractionDigits(maximumFractionDigits);
        return numberFormat;
    }

    public String formatInLang(double value) {
        return getNumberFormat(15).format(value);
    }

    public String formatInLang(int value) {
        return getNumberFormat(0).format(value);
    }
}
