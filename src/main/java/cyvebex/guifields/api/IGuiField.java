/*
 * Supplies the text component that an AbstractRole attaches to.
 */
package cyvebex.guifields.api;

import javax.swing.text.JTextComponent;

public interface IGuiField {
    JTextComponent getTextComponent();
}
