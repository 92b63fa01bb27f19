/*
 * Validates a mandatory integer field by comparing the text with the formatted form of its parsed
 * integer value.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerNotNullRole extends FieldNumericalNotNullRole {
    public FieldIntegerNotNullRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        // getIntegerValue truncates through intValue, so text passes only when it matches the
        // rendering of that truncated integer.
        return getStringValue().equals(myNumberFormatter.formatInLang(getIntegerValue()));
    }
}
