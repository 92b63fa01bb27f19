/*
 * Shows a Swing form where each text component is wrapped in a role that checks its content, and
 * prints the values when OK is pressed. The form is built on the event dispatch thread by show.
 * The OK handler passes each role through checked, which throws WrongDataRoleException with the
 * field label and the role's tooltip when the content is wrong. The exception stops the printing
 * at the first wrong field, and its message is printed instead.
 */
import formattazione.numeri.MyNumberFormatter;

import cyvebex.guifields.api.AbstractRole;
import cyvebex.guifields.imp.basic.FieldDoubleMaggioreDiZeroRole;
import cyvebex.guifields.imp.basic.FieldDoubleRole;
import cyvebex.guifields.imp.basic.FieldIntegerPositiveRole;
import cyvebex.guifields.imp.basic.NoRole;
import cyvebex.guifields.imp.basic.StringNotNullRole;

import teldafen.guiutil.guicheckers.WrongDataRoleException;

import java.awt.GridLayout;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class GuiFieldsExample {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(GuiFieldsExample::show);
    }

    private static void show() {
        // One formatter for the default locale is shared by the three numeric roles, so they all
        // use the same separators.
        final MyNumberFormatter myNumberFormatter = new MyNumberFormatter(Locale.getDefault());
        final JTextArea noteArea = new JTextArea(3, 20);
        final JTextField nameField = new JTextField();
        final JTextField quantityField = new JTextField();
        final JTextField priceField = new JTextField();
        final JTextField discountField = new JTextField();
        final NoRole note = new NoRole(noteArea);
        final StringNotNullRole name = new StringNotNullRole(nameField, "");
        final FieldIntegerPositiveRole quantity = new FieldIntegerPositiveRole(quantityField, 1, myNumberFormatter);
        final FieldDoubleMaggioreDiZeroRole price = new FieldDoubleMaggioreDiZeroRole(priceField, 9.99, myNumberFormatter);
        // A null starting value leaves the discount field empty; the tests expect an empty
        // FieldDoubleRole to be correct with a null value.
        final FieldDoubleRole discount = new FieldDoubleRole(discountField, null, myNumberFormatter);
        final JButton ok = new JButton("OK");
        ok.addActionListener(e -> {
            try {
                System.out.println("Note: " + checked("Note", note).getStringValue());
                System.out.println("Name: " + checked("Name", name).getStringValue());
                System.out.println("Quantity: " + checked("Quantity", quantity).getIntegerValue());
                System.out.println("Price: " + checked("Price", price).getDoubleValue());
                System.out.println("Discount: " + checked("Discount", discount).getDoubleValue());
            } catch (WrongDataRoleException ex) {
                System.out.println(ex.getMessage());
            }
        });
        final JFrame frame = new JFrame("GUI fields example");
        // Zero rows lets the grid add rows as needed; with two columns each label sits beside its
        // component, and OK takes the left cell of the last row.
        frame.setLayout(new GridLayout(0, 2));
        frame.add(new JLabel("Note"));
        frame.add(noteArea);
        frame.add(new JLabel("Name"));
        frame.add(nameField);
        frame.add(new JLabel("Quantity"));
        frame.add(quantityField);
        frame.add(new JLabel("Price"));
        frame.add(priceField);
        frame.add(new JLabel("Discount"));
        frame.add(discountField);
        frame.add(ok);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * Returns the same role typed as R, so the caller can chain a subclass getter such as
     * getIntegerValue.
     */
    private static <R extends AbstractRole> R checked(String label, R role) throws WrongDataRoleException {
        if (role.getState() == AbstractRole.wrongContentState) {
            throw new WrongDataRoleException(label + ": " + role.getCorrectStateTooltip());
        }
        return role;
    }
}
