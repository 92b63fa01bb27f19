/*
 * Shared base for numeric roles that turns field text into a Number and back. parse feeds the text
 * to a number format obtained from the formatter. getDoubleValue and getIntegerValue convert that
 * result, and setValue writes a formatted number back into the field. Subclasses build their
 * validation and normalisation on these methods.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import cyvebex.guifields.api.AbstractRole;
import cyvebex.guifields.api.IGuiField;

import java.text.NumberFormat;
import java.text.ParsePosition;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public abstract class NumericalAbstractRole extends AbstractRole {
    /**
     * Used by subclasses both to format values and to obtain the parsing format.
     */
    protected final MyNumberFormatter myNumberFormatter;

    public NumericalAbstractRole(JTextField source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }

    public NumericalAbstractRole(JTextArea source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }
    
    public NumericalAbstractRole(IGuiField source, MyNumberFormatter myNumberFormatter) {
        super(source);
        this.myNumberFormatter = myNumberFormatter;
    }

    public MyNumberFormatter getMyNumberFormatter() {
        return myNumberFormatter;
    }
    
    /**
     * Returns null for empty text, and also when the format cannot parse from the first character.
     */
    protected final Number parse(boolean integerOnly) {
        if (source.getText().equals("")) {
            return null;
        }
        final ParsePosition pp = new ParsePosition(0);
        final NumberFormat numberFormat = myNumberFormatter.getNumberFormat(15);
        // The flag is set on every call, so a previous setting on a reused format instance cannot
        // leak into this parse.
        numberFormat.setParseIntegerOnly(integerOnly);
        // This does not check that the whole text was consumed: "12abc" returns 12. Strict callers
        // compare the ParsePosition themselves.
        return numberFormat.parse(source.getText(), pp);
    }

    public final Double getDoubleValue() {
        final Number parse = parse(false);
        if (parse == null) {
            return null;
        } else {
            return parse.doubleValue();
        }
    }

    public final Integer getIntegerValue() {
        final Number parse = parse(false);
        if (parse == null) {
            return null;
        } else {
            // Fractions are truncated toward zero by intValue, so 3.7 becomes 3.
            return parse.intValue();
        }
    }

    public void setValue(double value) {
        this.source.setText(myNumberFormatter.formatInLang(value));
    }
    
    public void setValue(int value) {
        this.source.setText(myNumberFormatter.formatInLang(value));
    }
}
