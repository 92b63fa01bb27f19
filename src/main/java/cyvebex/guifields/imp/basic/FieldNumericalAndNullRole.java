/*
 * Base for numeric fields where empty text stands for no value. The constructors write the initial
 * number, formatted by the shared formatter, or empty text for null. isCorrect accepts empty text
 * and otherwise requires a full parse before deferring to the subclass's
 * controllaAggiustamentiDopoParsing. tryToFix rewrites parseable text in formatted form and then
 * re-runs the checks.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import java.text.ParsePosition;

import javax.swing.JTextField;

public abstract class FieldNumericalAndNullRole extends NumericalAbstractRole {

    public FieldNumericalAndNullRole(JTextField source, Double initValue, MyNumberFormatter myNumberFormatter) {
        super(source, myNumberFormatter);
        if (initValue == null) {
            this.source.setText("");
        } else {
            this.source.setText(this.myNumberFormatter.formatInLang(initValue));
        }
    }
    
    public FieldNumericalAndNullRole(JTextField source, Integer initValue, MyNumberFormatter myNumberFormatter) {
        super(source, myNumberFormatter);
        if (initValue == null) {
            this.source.setText("");
        } else {
            this.source.setText(this.myNumberFormatter.formatInLang(initValue));
        }
    }
    @Override
    protected boolean isCorrect() {
        if (source.getText().equals("")) {
            return true;
        }
        final ParsePosition pp=new ParsePosition(0);
        // ParsePosition records how far the parser got, so for "12abc" the index stops at 2, the
        // length test fails and the text is rejected.
        final Number parse=myNumberFormatter.getNumberFormat(15).parse(source.getText(), pp);
        // the whole text must have been consumed by the parser
        if (source.getText().length()==pp.getIndex() && parse!=null) {
            return controllaAggiustamentiDopoParsing();
        }
        return false;
    }

    @Override
    protected boolean tryToFix() {
        // Unlike isCorrect, parse ignores trailing characters, so "12abc" yields 12. Empty text
        // yields null, and nothing is changed.
        final Number n=parse(false);
        if (n!=null) {
            // The value is formatted as a double even for integer roles.
            source.setText(myNumberFormatter.formatInLang(n.doubleValue()));
            // The dynamically dispatched isCorrect re-checks the rewritten text, including
            // subclass rules such as sign bounds.
            return isCorrect();
        }
        return false;
    }
}
