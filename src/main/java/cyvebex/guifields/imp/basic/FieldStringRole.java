/*
 * Role for free-text fields. It writes the initial string into the field and accepts any content.
 * There is nothing to repair, so tryToFix always reports failure.
 */
package cyvebex.guifields.imp.basic;

import cyvebex.guifields.api.AbstractRole;

import javax.swing.JTextField;

public class FieldStringRole extends AbstractRole {
    public FieldStringRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }
    @Override
    protected boolean isCorrect() {
        return true;
    }
    @Override
    protected boolean tryToFix() {
        return false;
    }
    @Override
    public boolean controllaAggiustamentiDopoParsing() {
        return true;
    }
    
        
}
