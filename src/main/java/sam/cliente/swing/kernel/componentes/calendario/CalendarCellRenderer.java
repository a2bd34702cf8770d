/*
 * Paints each calendar day cell as centred black text, light gray when the table reports it
 * selected and white otherwise.
 */
package sam.cliente.swing.kernel.componentes.calendario;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

// REFERÊNCIA: Nenhuma
// USADO EM:
//    1. SwingCalendarPanel - Renderizador para célula de um SwingCalendarPanel.
class CalendarCellRenderer extends DefaultTableCellRenderer {

    public CalendarCellRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column) {

        // The same component is returned for every cell, so both branches must set the background
        // or one cell's colour would carry over to the next.
        if (isSelected) {
            setBackground(Color.LIGHT_GRAY);
        } else {
            setBackground(Color.WHITE);
        }

        setForeground(Color.BLACK);
        setText((String) value);
        return this;
    }
}
