/*
 * Makes the nullable numeric base mandatory. The parent's parse and reformat check runs first, and
 * empty text is then rejected. tryToFix simply delegates to the parent.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import javax.swing.JTextField;

public abstract class FieldNumericalNotNullRole extends FieldNumericalAndNullRole {
    
    public FieldNumericalNotNullRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    
    public FieldNumericalNotNullRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }

    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect())
            return false;
        // The parent returns true for empty text, so this check is what forbids a missing value.
        if (source.getText().equals(""))
            return false;
        return true;
    }

    @Override
    protected boolean tryToFix() {
        return super.tryToFix();
    }
}
