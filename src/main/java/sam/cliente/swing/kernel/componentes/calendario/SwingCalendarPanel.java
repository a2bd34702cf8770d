/*
 * Lets the user pick a day by choosing a month and year in two spinners and a cell in a
 * seven-column month grid. Any spinner change rebuilds the table model through updateDaysInTable
 * with day 1 selected, and a selection listener keeps the selection on a cell that holds a day.
 * getYear, getMonth and getDate read the choice back; the month is 0-based and the day is parsed
 * from the cell's string.
 */
package sam.cliente.swing.kernel.componentes.calendario;

import java.awt.Color;
import java.awt.Rectangle;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneLayout;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import sam.kernel.exceptions.MultitecRuntimeException;

// USADO EM:
//    1. SwingCalendarDlg - Painel de escolha para um objeto do tipo Date, para
//                          inserção em SwingCalendarDlg.

public class SwingCalendarPanel extends JPanel implements ChangeListener {
    /**
     * Read once from the default locale; getShortWeekdays leaves index 0 unused and holds Sunday
     * to Saturday at 1 to 7, and getMonths has a 13th entry that initControls skips.
     */
    private static String[] WEEKDAYS = (new DateFormatSymbols()).getShortWeekdays();
    private static String[] MONTHS = (new DateFormatSymbols()).getMonths();

    private Vector colNames = null;
    /**
     * Last cell that held a day, used to undo a move onto a blank cell; -1 until the first valid
     * selection.
     */
    private int lastValidRow = -1;
    private int lastValidCol = -1;
    JScrollPane spaneCalendar = new JScrollPane();
    JTable tblCalendar = new JTable();
    JSpinner spinMonth = new JSpinner();
    JSpinner spinYear = new JSpinner();
    ScrollPaneLayout scrollPaneLayout = new ScrollPaneLayout();

    // Evita instanciação sem parâmetros
    private SwingCalendarPanel() {
        super();
        try {
            jbInit();
        } catch (Exception ex) {
            throw new MultitecRuntimeException("Erro ao exibir calendário", ex);
        }
    }

    public SwingCalendarPanel(int mm, int dd, int aa) {
        // this() has already added the spinner change listeners, so the setValue calls in
        // initControls can fire stateChanged and rebuild the grid before the final update.
        this();
        initControls(mm, dd, aa);
    }

    private void initControls(int mm, int dd, int aa) {

        colNames = new Vector();
        for (int i = 1; i < WEEKDAYS.length; i++) {
            colNames.add(WEEKDAYS[i]);
        }

        java.util.List months = new ArrayList();
        for (int i = 0; i < 12; i++) {
            months.add(MONTHS[i]);
        }

        spinMonth.setModel(new SpinnerListModel(months));
        String month = (String) months.get(mm);
        spinMonth.setValue(month);
        ((JSpinner.ListEditor) spinMonth.getEditor()).getTextField().setEditable(false);

        spinYear.setEditor(new JSpinner.NumberEditor(spinYear, "####"));
        spinYear.setValue(new Integer(aa));
        spaneCalendar.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // The custom header forbids dragging columns, which keeps each column index equal to the
        // weekday that updateDaysInTable computes.
        tblCalendar.setTableHeader(
                        new CalendarTableHeader(
                                tblCalendar.getColumnModel()));

        tblCalendar.setShowGrid(false);
        tblCalendar.setRowMargin(3);

        int rowHeight = tblCalendar.getRowHeight();
        tblCalendar.setRowHeight((int) Math.round(rowHeight * 1.2));
        tblCalendar.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tblCalendar.setCellSelectionEnabled(true);
        tblCalendar.setBackground(Color.WHITE);

        // One listener watches both row and column selection, because with cell selection the
        // chosen cell is their intersection and a move may change only one of them.
        CalendarSelectionListener selectionListener = new CalendarSelectionListener();
        tblCalendar.getColumnModel().getSelectionModel().addListSelectionListener(selectionListener);
        tblCalendar.getSelectionModel().addListSelectionListener(selectionListener);

        // Runs last so the requested day, not day 1 from stateChanged, ends up selected.
        updateDaysInTable(dd);
    }

    private void jbInit() throws Exception {
        setLayout(null);

        spaneCalendar.setLayout(scrollPaneLayout);
        spaneCalendar.setBounds(new Rectangle(13, 49, 252, 132));
        spinMonth.setBounds(new Rectangle(13, 18, 91, 27));
        spinYear.setBounds(new Rectangle(114, 18, 54, 27));

        add(spaneCalendar);
        add(spinMonth);
        add(spinYear);

        spaneCalendar.getViewport().add(tblCalendar);
        spinMonth.addChangeListener(this);
        spinYear.addChangeListener(this);
    }

    public int getMonth() {
        int month = -1;
        String strMonth = (String) spinMonth.getValue();
        for (int i = 0; i < 12; i++) {
            // Matches by containment and returns -1 if no name is found.
            if (strMonth.indexOf(MONTHS[i]) >= 0) {
                month = i;
                break;
            }
        }

        return month;
    }

    public int getYear() {
        return ((Integer) spinYear.getValue()).intValue();
    }

    public int getDate() {
        // Needs a selected cell holding a day string; the selection listener keeps the selection
        // on such a cell.
        return Integer.parseInt((String) tblCalendar.getValueAt(
                                                       tblCalendar.getSelectedRow(),
                                                       tblCalendar.getSelectedColumn()));
    }

    private void updateDaysInTable(int dd) {
        int mm = getMonth();
        int aa = ((Integer) spinYear.getValue()).intValue();

        GregorianCalendar cal = new GregorianCalendar(aa, mm, 1);
        int lastDate = cal.getActualMaximum(GregorianCalendar.DATE);
        // DAY_OF_WEEK is 1 for Sunday, so offset is the number of blank cells before day 1 in the
        // first row.
        int offset = cal.get(GregorianCalendar.DAY_OF_WEEK) - 1;

        DefaultTableModel model = new DefaultTableModel(colNames, 6);
        // Célula do dia a ser selecionado
        int selectedRow = 0;
        int selectedCol = 0;
        for (int i = 1; i <= lastDate; i++) {
            // For a month starting on Wednesday, offset is 3: day 1 lands at row 0 column 3, day 5
            // at row 1 column 0, day 31 at row 4 column 5; offset 6 plus day 31 reaches row 5, so
            // six rows suffice.
            int row = (offset + (i - 1)) / 7;
            int col = (offset + (i - 1)) % 7;
            model.setValueAt(i + "", row, col);

            if (i == dd) {
                selectedRow = row;
                selectedCol = col;
            }
        }
        tblCalendar.setModel(model);

        // setModel recreates the columns inside the same column model, so editor, width and
        // renderer must be applied again after every rebuild.
        for (int i = 0; i < tblCalendar.getColumnModel().getColumnCount(); i++) {
            TableColumn column = tblCalendar.getColumnModel().getColumn(i);
            column.setResizable(false);
            column.setCellEditor(new CalendarCellEditor(new JTextField()));

            // With a 12-point font each column is 36 pixels, and seven of them fill the 252-pixel
            // scroll pane.
            int colWidth = 3 * tblCalendar.getFont().getSize();
            column.setWidth(colWidth);
            column.setMaxWidth(colWidth);
            column.setMinWidth(colWidth);
            column.setCellRenderer(new CalendarCellRenderer());
        }

        // Clearing first leaves exactly one row and one column selected, so exactly one cell.
        tblCalendar.clearSelection();
        tblCalendar.addColumnSelectionInterval(selectedCol, selectedCol);
        tblCalendar.addRowSelectionInterval(selectedRow, selectedRow);
    }

    public void stateChanged(ChangeEvent e) {
        updateDaysInTable(1);
    }

    class CalendarSelectionListener implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }

            // A negative index occurs after clearSelection, including the one below, so this guard
            // ends the nested events that call triggers.
            if (tblCalendar.getSelectedRow() < 0 ||
                                     tblCalendar.getSelectedColumn( ) < 0) {
                return;
            }

            ListSelectionModel lsm = (ListSelectionModel) e.getSource();
            if (!lsm.isSelectionEmpty()) {
                String selectedDay =
                        (String) tblCalendar.getValueAt(tblCalendar.getSelectedRow(),
                                                        tblCalendar.getSelectedColumn());

                // Blank padding cells hold null; the previous day cell is reselected instead.
                if (selectedDay == null) {
                    tblCalendar.clearSelection();
                    tblCalendar.addColumnSelectionInterval(lastValidCol, lastValidCol);
                    tblCalendar.addRowSelectionInterval(lastValidRow, lastValidRow);
                } else {
                    lastValidRow = tblCalendar.getSelectedRow();
                    lastValidCol = tblCalendar.getSelectedColumn();
                }
            }
        }
    }
}
