package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

/**
 * Decimal field that must hold a value. Empty text is rejected by the parent class.
 */
public class FieldDoubleNotNullRole extends FieldNumericalNotNullRole {
    public FieldDoubleNotNullRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        // the text is accepted only if it equals its own reformatted value
        return getStringValue().equals(myNumberFormatter.formatInLang(getDoubleValue()));
    }
}
