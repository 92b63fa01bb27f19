/*
 * Base of the roles that bind to one text component, judge its text through the subclass's
 * isCorrect, and show the verdict with a pink background and a tooltip. The state is recomputed
 * from isCorrect on each request and is never stored. Every document edit repaints at once. Losing
 * focus first calls tryToFix when the content is wrong, then repaints.
 */
package cyvebex.guifields.api;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.openide.util.NbBundle;

public abstract class AbstractRole {
    public static final int correctState = 0;
    public static final int wrongContentState = 1;
    private static final Color wrongContentBackground = Color.PINK;

    protected final JTextComponent source;
    private final Color correctBackground;

    public AbstractRole(JTextComponent source) {
        this.source = source;
        // The background at construction is kept, so a field that becomes correct again gets its
        // own colour back.
        this.correctBackground = source.getBackground();
        source.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                showState();
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                showState();
            }
            @Override
            public void changedUpdate(DocumentEvent e) {
                showState();
            }
        });
        source.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The result of tryToFix is not used: the state shown afterwards comes from
                // isCorrect again.
                if (!isCorrect()) {
                    tryToFix();
                }
                showState();
            }
        });
        // the subclasses set their own fields after this constructor: show the first state later
        SwingUtilities.invokeLater(this::showState);
    }

    public AbstractRole(IGuiField source) {
        this(source.getTextComponent());
    }

    protected abstract boolean isCorrect();

    protected abstract boolean tryToFix();

    public abstract boolean controllaAggiustamentiDopoParsing();

    public String getStringValue() {
        return source.getText();
    }

    public int getState() {
        if (isCorrect()) {
            return correctState;
        }
        return wrongContentState;
    }

    /**
     * The generic message comes from the resource bundle next to AbstractRole, under key
     * wrongContent.text. When the content is correct this returns null, which makes showState
     * clear the tooltip.
     */
    public String getCorrectStateTooltip() {
        if (getState() == wrongContentState) {
            return NbBundle.getMessage(AbstractRole.class, "wrongContent.text");
        }
        return null;
    }

    private void showState() {
        if (getState() == correctState) {
            source.setBackground(correctBackground);
        } else {
            source.setBackground(wrongContentBackground);
        }
        source.setToolTipText(getCorrectStateTooltip());
    }
}
