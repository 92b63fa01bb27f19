/*
 * Checked exception with an optional detail message; the no-argument form leaves the message null.
 */
package teldafen.guiutil.guicheckers;

public class WrongDataRoleException extends Exception {
    public WrongDataRoleException(String msg) {
        super(msg);
    }
    public WrongDataRoleException() {
    }
}
