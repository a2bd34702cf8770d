/*
 * Subclasses AWT KeyEvent with no state of its own; both constructors pass every argument straight
 * to KeyEvent.
 */
package sam.cliente.swing.kernel.componentes.listners;

import java.awt.Component;
import java.awt.event.KeyEvent;

/**
 * Esta classe estende a KeyEvent.
 *
 */

public class MultitecKeyEvent extends KeyEvent
{

    public MultitecKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar, int keyLocation)
    {
        super(source, id, when, modifiers, keyCode, keyChar, keyLocation);
    }

    /**
     * Leaves out keyLocation, so KeyEvent sets it to KEY_LOCATION_UNKNOWN.
     */
    public MultitecKeyEvent(Component source, int id, long when, int modifiers, int keyCode, char keyChar)
    {
        super(source, id, when, modifiers, keyCode, keyChar);
    }



}
