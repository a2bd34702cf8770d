package sam.cliente.swing.kernel.componentes.calendario;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// REFERÊNCIA: Nenhuma
// USADO EM:
//    1. SwingCalendarDlg - Listener padrão para botão "OK" de um
//                          SwingCalendarDlg.
class CalendarDlg_btnOK_actionAdapter implements ActionListener {
    private SwingCalendarDlg adaptee;

    CalendarDlg_btnOK_actionAdapter(SwingCalendarDlg adaptee) {
        this.adaptee = adaptee;
    }

    /**
     * Forwards the OK click to the dialog, which builds the date from the panel and closes.
     */
    public void actionPerformed(ActionEvent e) {
        adaptee.btnOK_actionPerformed(e);
    }
}
