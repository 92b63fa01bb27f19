/*
 * Imposes no validation on a text field or text area. Any content is correct, nothing is ever
 * fixed, and the post-parse check always passes. The constructors that take no initial value set
 * the component to empty text.
 */
package cyvebex.guifields.imp.basic;

import cyvebex.guifields.api.AbstractRole;

import javax.swing.JTextArea;
import javax.swing.JTextField;

public class NoRole extends AbstractRole {
    
    public NoRole(JTextField source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }
    
    public NoRole(JTextField source) {
        super(source);
        this.source.setText("");
    }
    
        public NoRole(JTextArea source, String initValue) {
        super(source);
        this.source.setText(initValue);
    }
        
    public NoRole(JTextArea source) {
        super(source);
        this.source.setText("");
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
