/*
 * JasperReports data source that walks the cube's value grid one cell per record, in row-major
 * order. next() advances a (row, col) cursor, and getFieldValue reads that cell's row labels,
 * column labels or value from the cube and the MTable. Call moveFirst to restart from before the
 * first cell.
 */
package sam.cliente.swing.kernel.cubo.lbo;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import sam.cliente.swing.kernel.cubo.ui.MTable;
import sam.cliente.swing.kernel.cubo.ui.RTable;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class CuboDataSource extends JRBeanCollectionDataSource {
    private MTable mTable;
    private int maxRow;
    private int maxColumns;
    private int qtdRowHeaders;
    private int row = 0;
    /**
     * Starting at -1 makes the first next() land on cell (0, 0).
     */
    private int col = ( -1);
    private final SCD0101Inner scd0101;

    public CuboDataSource(RTable rTable, MTable mTable,SCD0101Inner ui) {
        // Records come from the cube and tables, not from a bean collection, so none is passed.
        super(null);
        this.mTable = mTable;
        scd0101 = ui;
        // Stored as last indexes; a cube with no rows or no columns gives -1, and next() then
        // returns false at once.
        maxRow = ui.cuboValues.getValuesRowCount() - 1;
        maxColumns = ui.cuboValues.getValuesColumnCount(true) - 1;
        qtdRowHeaders = rTable.getColumnCount();
    }

    public boolean next() {
        // With 2 rows and 3 columns (maxRow 1, maxColumns 2), the cursor visits (0,0), (0,1),
        // (0,2), (1,0), (1,1), (1,2), then stops: six records.
        if ( (maxRow < 0) || (maxColumns < 0) || ((row == maxRow) && (col == maxColumns))) {
            return false;
        } else if (col == maxColumns) {
            col = 0;
            row++;
        } else {
            col++;

        }
        return true;
    }

    public void moveFirst() {
        row = 0;
        col = ( -1);
    }

    public Object getFieldValue(JRField jrField) throws JRException {

        if (jrField.getName().equals("linha")) {
            // Joins every row header label of the current row with " | ", using as many header
            // levels as the RTable has columns.
            StringBuilder linha = new StringBuilder();
            for (int r = 0; r < qtdRowHeaders; r++) {
                linha.append(scd0101.cuboValues.getRowHeaderValue (row, r).label).append((r < qtdRowHeaders - 1) ? " | " : "");
            }
            return linha.toString();
        } else if (jrField.getName().equals("coluna")) {
            StringBuilder coluna = new StringBuilder();
            for (int c = 0; c < scd0101.cuboValues.getHeaderRowCount(); c++) {
                // The last header level takes its caption from the MTable column name; the upper
                // levels come from the cube and are separated by line breaks.
                if (c == scd0101.cuboValues.getHeaderRowCount() - 1) {
                    coluna.append(mTable.getModel().getColumnName(col));
                } else {
                    coluna.append(scd0101.cuboValues.getHeaderValue(c, col).label).append("\n");
                }
            }
            return coluna.toString();
        } else {

            return mTable.getValueAt(row, col);

        }
    }

}
