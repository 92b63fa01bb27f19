/*
 * Mandatory integer field whose value must not be negative. The sign is tested only after the
 * inherited checks pass.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public class FieldIntegerPositiveRole extends FieldIntegerNotNullRole {
    
    public FieldIntegerPositiveRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    @Override
    protected boolean isCorrect() {
        if(!super.isCorrect()) {
            return false;
        }
        // The comparison uses the double value, and zero is accepted.
        if(getDoubleValue()<0) {
            return false;
        }
        return true;
    }
    
    
}
