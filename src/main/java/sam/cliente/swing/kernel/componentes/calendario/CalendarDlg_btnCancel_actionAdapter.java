package sam.cliente.swing.kernel.componentes.calendario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// REFERÊNCIA: Nenhuma
// USADO EM:
//    1. SwingCalendarDlg - Listener padrão para botão "Cancel" de
//                          um SwingCalendarDlg.
class CalendarDlg_btnCancel_actionAdapter implements ActionListener {
    private SwingCalendarDlg adaptee;

    CalendarDlg_btnCancel_actionAdapter(SwingCalendarDlg adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Forwards the Cancel click to the dialog, which closes it and leaves the selected date null.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.btnCancel_actionPerformed(e);
    }
}
