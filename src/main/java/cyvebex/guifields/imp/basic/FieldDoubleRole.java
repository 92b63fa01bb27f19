/*
 * Validates an optional decimal field. Non-empty text passes only if it equals the formatter's own
 * rendering of its parsed double value.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldDoubleRole extends FieldNumericalAndNullRole {
    
    public FieldDoubleRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        // Empty text means no value and is accepted before anything is parsed or formatted.
        if (getStringValue().equals("")) {
            return true;
        }
        return getStringValue().equals(myNumberFormatter.formatInLang(getDoubleValue()));
    }
}
