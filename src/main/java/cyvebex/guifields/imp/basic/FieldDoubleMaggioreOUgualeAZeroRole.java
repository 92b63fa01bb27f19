/*
 * Validates a text field that must hold a number of zero or more. The inherited not-null numeric
 * check runs first, and only then is the parsed value compared with zero. In the wrong-content
 * state a bundle message specific to this bound replaces the inherited tooltip.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import cyvebex.guifields.api.AbstractRole;

import javax.swing.JTextField;

import org.openide.util.NbBundle;

public class FieldDoubleMaggioreOUgualeAZeroRole extends FieldDoubleNotNullRole {
    public FieldDoubleMaggioreOUgualeAZeroRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, initValue, myNumberFormatter);
    }
    @Override
    protected boolean isCorrect() {
        if (!super.isCorrect()) {
            return false;
        }
        // Unlike the strictly positive variant, zero itself passes here.
        if (getDoubleValue()>=0) {
            return true;
        }
        return false;
    }
    @Override
    public String getCorrectStateTooltip() {
        if (getState() == AbstractRole.wrongContentState) {
            return NbBundle.getMessage(FieldDoubleMaggioreOUgualeAZeroRole.class, "double.wrongToolType.maggioreougualeazero.text");
        }
        return super.getCorrectStateTooltip();
    }
}
