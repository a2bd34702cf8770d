package sam.cliente.swing.kernel.componentes.calendario;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

// REFERÊNCIA: Nenhuma
// USADO EM:
//    1. SwingCalendarPanel - Editor padrão para célula de um CalendarPanel.
class CalendarCellEditor extends DefaultCellEditor {
    public CalendarCellEditor(JTextField jr) {
        super(jr);
    }

    /**
     * Returning false for every event keeps day cells from ever entering edit mode, so a double
     * click or a keystroke only moves the selection.
     */
    public boolean isCellEditable(EventObject eo) {
        return false;
    }
}
