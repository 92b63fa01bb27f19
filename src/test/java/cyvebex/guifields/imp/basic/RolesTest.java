/*
 * Tests the basic roles by setting text directly on Swing components, simulating focus loss, and
 * reading state, tooltip, values and colours. Text changes made off the event dispatch thread
 * still reach each role at once through its document listener, so states can be asserted right
 * after setText. Only the first colouring done by the constructor is queued, and one test waits
 * for it explicitly.
 */
package cyvebex.guifields.imp.basic;

import formattazione.numeri.MyNumberFormatter;

import cyvebex.guifields.api.AbstractRole;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Locale;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class RolesTest {
    /**
     * Locale.ITALY fixes the separators whatever the machine's locale: a dot groups thousands and
     * a comma marks decimals, as in 1.234,5.
     */
    private final MyNumberFormatter formatter = new MyNumberFormatter(Locale.ITALY);

    /**
     * Calls every focus listener by hand instead of moving real focus, so the role's fix step runs
     * without a visible window; any other listeners on the field receive the event too.
     */
    private static void leave(JTextField field) {
        for (FocusListener listener : field.getFocusListeners()) {
            listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    }

    private static void assertState(int expected, AbstractRole role) {
        assertEquals(expected, role.getState());
    }

    @Test
    public void freeTextRolesSetInitialTextAndAcceptAnyText() {
        final JTextField field = new JTextField();
        final NoRole noRole = new NoRole(field, "abc");
        assertEquals("abc", field.getText());
        final JTextArea area = new JTextArea("old");
        final NoRole areaRole = new NoRole(area);
        // The role built without starting text is expected to clear the area's old content, unlike
        // the field built with abc.
        assertEquals("", areaRole.getStringValue());
        area.setText("two\nlines");
        assertState(AbstractRole.correctState, areaRole);
        final FieldStringRole stringRole = new FieldStringRole(new JTextField(), "x");
        assertEquals("x", stringRole.getStringValue());
        assertState(AbstractRole.correctState, stringRole);
        field.setText("");
        assertState(AbstractRole.correctState, noRole);
    }

    @Test
    public void requiredTextIsWrongOnlyWhenEmpty() {
        final JTextField field = new JTextField();
        final StringNotNullRole role = new StringNotNullRole(field, "");
        assertState(AbstractRole.wrongContentState, role);
        assertEquals("The content of this field is not valid", role.getCorrectStateTooltip());
        field.setText("Rossi");
        assertState(AbstractRole.correctState, role);
        assertNull(role.getCorrectStateTooltip());
    }

    @Test
    public void optionalDoubleIsRewrittenWhenLeft() {
        final JTextField field = new JTextField();
        final FieldDoubleRole role = new FieldDoubleRole(field, null, formatter);
        assertState(AbstractRole.correctState, role);
        assertEquals(null, role.getDoubleValue());
        // 1.234,5 is already in the formatter's own form, so it is correct as typed.
        field.setText("1.234,5");
        assertState(AbstractRole.correctState, role);
        // 1234,50 means the same number but differs from the formatted text, so it counts as wrong
        // until leaving rewrites it as 1.234,5.
        field.setText("1234,50");
        assertState(AbstractRole.wrongContentState, role);
        leave(field);
        assertEquals("1.234,5", field.getText());
        assertState(AbstractRole.correctState, role);
        // The test expects leaving to keep text that does not parse, and the state to stay wrong.
        field.setText("abc");
        leave(field);
        assertEquals("abc", field.getText());
        assertState(AbstractRole.wrongContentState, role);
    }

    @Test
    public void optionalIntegerRefusesFractionsAndIsRewrittenWhenLeft() {
        final JTextField field = new JTextField();
        final FieldIntegerRole role = new FieldIntegerRole(field, null, formatter);
        assertState(AbstractRole.correctState, role);
        // The integer role refuses a fraction, and leaving does not round it away.
        field.setText("12,5");
        leave(field);
        assertState(AbstractRole.wrongContentState, role);
        // Missing grouping makes 1234 wrong, like 1234,50 above; leaving writes it back as 1.234.
        field.setText("1234");
        assertState(AbstractRole.wrongContentState, role);
        leave(field);
        assertEquals("1.234", field.getText());
        assertState(AbstractRole.correctState, role);
    }

    @Test
    public void requiredNumbersAreWrongWhenEmpty() {
        final JTextField doubleField = new JTextField();
        final FieldDoubleNotNullRole doubleRole = new FieldDoubleNotNullRole(doubleField, 1.5, formatter);
        assertState(AbstractRole.correctState, doubleRole);
        doubleField.setText("");
        assertState(AbstractRole.wrongContentState, doubleRole);
        // A null starting value leaves the field empty, which the required integer role must
        // reject.
        final FieldIntegerNotNullRole integerRole = new FieldIntegerNotNullRole(new JTextField(), null, formatter);
        assertState(AbstractRole.wrongContentState, integerRole);
    }

    @Test
    public void limitsOfTheSignedRoles() {
        // Zero falls outside the strict limit, and the tooltip names the limit instead of the
        // generic message.
        final FieldDoubleMaggioreDiZeroRole greater = new FieldDoubleMaggioreDiZeroRole(new JTextField(), 0.0, formatter);
        assertState(AbstractRole.wrongContentState, greater);
        assertEquals("The value must be a number greater than zero", greater.getCorrectStateTooltip());
        greater.setValue(0.5);
        assertState(AbstractRole.correctState, greater);
        assertNull(greater.getCorrectStateTooltip());
        // The non-strict limit accepts zero and refuses only negative values.
        final FieldDoubleMaggioreOUgualeAZeroRole notBelow = new FieldDoubleMaggioreOUgualeAZeroRole(new JTextField(), 0.0, formatter);
        assertState(AbstractRole.correctState, notBelow);
        notBelow.setValue(-1.0);
        assertState(AbstractRole.wrongContentState, notBelow);
        assertEquals("The value must be a number greater than or equal to zero", notBelow.getCorrectStateTooltip());
        // The test expects this integer role to accept zero and refuse only negative values.
        final FieldIntegerPositiveRole positive = new FieldIntegerPositiveRole(new JTextField(), 0, formatter);
        assertState(AbstractRole.correctState, positive);
        positive.setValue(-1);
        assertState(AbstractRole.wrongContentState, positive);
    }

    @Test
    public void setValueGivesTheValueBack() {
        final FieldDoubleRole doubleRole = new FieldDoubleRole(new JTextField(), null, formatter);
        // With up to 15 fraction digits all three decimals survive formatting, and the text parses
        // back to the exact same double.
        doubleRole.setValue(1234.125);
        assertEquals("1.234,125", doubleRole.getStringValue());
        assertEquals(1234.125, doubleRole.getDoubleValue(), 0);
        final FieldIntegerRole integerRole = new FieldIntegerRole(new JTextField(), 7, formatter);
        integerRole.setValue(-42000);
        assertEquals(Integer.valueOf(-42000), integerRole.getIntegerValue());
    }

    @Test
    public void wrongContentIsShownAndCorrectContentRestoresTheField() throws Exception {
        final JTextField field = new JTextField();
        final Color background = field.getBackground();
        final StringNotNullRole role = new StringNotNullRole(field, "");
        // Waiting for an empty task flushes the showState the constructor queued, since the event
        // queue runs tasks in order.
        SwingUtilities.invokeAndWait(() -> { });
        assertNotEquals(background, field.getBackground());
        assertEquals(role.getCorrectStateTooltip(), field.getToolTipText());
        // From here on the document listener repaints during setText, so no further wait is
        // needed.
        field.setText("ok");
        assertEquals(background, field.getBackground());
        assertNull(field.getToolTipText());
        final JTextField numberField = new JTextField();
        final FieldDoubleMaggioreDiZeroRole numberRole = new FieldDoubleMaggioreDiZeroRole(numberField, 1.0, formatter);
        numberField.setText("-2");
        assertNotEquals(background, numberField.getBackground());
        assertEquals("The value must be a number greater than zero", numberField.getToolTipText());
    }
}
