/*
 * Validates an optional integer field. Empty text passes, and any other text must equal the
 * formatted form of its parsed integer.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerRole extends FieldNumericalAndNullRole {

    public FieldIntegerRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        // Empty text stands for no value and skips the formatting comparison.
        if (getStringValue().equals("")) {
            return true;
        }
        return getStringValue().equals(myNumberFormatter.formatInLang(getIntegerValue()));
    }
}
