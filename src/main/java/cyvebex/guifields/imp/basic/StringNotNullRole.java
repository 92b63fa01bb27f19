/*
 * Role for a mandatory text field. The initial string is written into the field, and content is
 * correct only when it is non-empty. There is no automatic fix, and the post-parse check always
 * passes.
 */
package cyvebex.guifields.imp.basic;

import cyvebex.guifields.api.AbstractRole;

import javax.swing.JTextField;

public class StringNotNullRole extends AbstractRole {
    
    public StringNotNullRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }
    
    @Override
    protected boolean isCorrect() {
        // Whitespace-only text is not empty and therefore passes.
        if (source.getText().equals("")) {
            return false;
        }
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
