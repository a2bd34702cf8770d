package sam.cliente.swing.kernel.componentes.calendario;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

// REFERÊNCIA: Nenhuma
// USADO EM:
//    1. SwingCalendarPanel - Cabeçalho da tabela de um
//                            SwingCalendarPanel.
class CalendarTableHeader extends JTableHeader {
    public CalendarTableHeader() {
        super();
    }

    public CalendarTableHeader(TableColumnModel tcm) {
        super(tcm);
    }

    /**
     * Columns must stay in weekday order, because day numbers are placed by column index in the
     * panel.
     */
    @Override
    public boolean getReorderingAllowed() {
        return false;
    }
}
