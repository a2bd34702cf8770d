/*
 * Template for writing the cube grid to a file. export() fixes the layout: an optional line of
 * dimension names, then one line per header level, then one line per value row. Subclasses supply
 * the output through five steps. iniciaExportacao runs first. Each line is opened with addLinha,
 * filled cell by cell with addColumn and ended with printLinha. close runs last, even after a
 * failure.
 */
package sam.cliente.swing.kernel.cubo.lbo;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.table.DefaultTableModel;

import sam.cliente.swing.kernel.cubo.ui.MTable;
import sam.cliente.swing.kernel.cubo.ui.RTable;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

/**
 * Classe que encapsula a l&oacute;gica de exporta&ccedil;&atilde;o dos valores do cubo para os
 * diversos formatos, como texto e Excel 2003.
 * 
 */

public abstract class ExportAbstractBO {

    /**
     * Numbers get at least two fraction digits, no grouping and the default locale's symbols, so
     * 1234.5 prints as 1234.50 with that locale's decimal separator.
     */
    protected DecimalFormat format;
    private final SCD0101Inner scd0101;

    public ExportAbstractBO(SCD0101Inner scd0101) {
        this.scd0101 = scd0101;
        format = new DecimalFormat();
        format.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.getDefault()));
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
    }

    /**
     * Efetua a exporta&ccedil;&atilde;o dos dois cabe&ccedil;alhos e dos valores do cubo de dados.
     * 
     * @param file
     *            Arquivo a ser gerado
     * @param recordHeader
     *            Cabe&ccedil;alhos de linhas
     * @param mainTable
     *            Corpo com as matrizes de valores do cubo
     */
    public void export(File file, RTable recordHeader, MTable mainTable) throws IOException {
        DefaultTableModel modelRTable = (DefaultTableModel) recordHeader.getModel();
        DefaultTableModel modelMTable = (DefaultTableModel) mainTable.getModel();

        int recordColumns = modelRTable.getColumnCount();

        // The number of column header levels; the last level is the MTable's own column names.
        int maxRowHeader = scd0101.cuboValues.getHeaderRowCount();

        iniciaExportacao(file);
        try {
            // Only with more than one header level does a leading line name the dimensions used as
            // column headers. Each level after the first adds the row-header width in empty cells,
            // then its dimension name, all on that same line. With 3 levels and 2 row-header
            // columns it reads: "", "", name of dimension 0, "", "", name of dimension 1.
            if (maxRowHeader > 1) {
                addLinha();
                for (int i = 1; i < maxRowHeader; i++) {

                    for (int j = 0; j < recordColumns; j++) {
                        addColumn("");
                    }

                    // Level i corresponds to entry i-1 of the column dimension indexes, because
                    // level 0 is skipped.
                    Integer o = scd0101.cuboValues.getIndexHeaders().get(i - 1);
                    addColumn(scd0101.cuboValues.getDimensaoName(o.intValue()));

                }
                printLinha();
            }

            /*** Arruma cabecalhos ***/
            for (int i = 0; i < maxRowHeader; i++) {
                addLinha();
                for (int j = 0; j < recordColumns; j++) {
                    // Above the last header level, the row-header columns are left empty; on the
                    // last level they carry the RTable column names, aligned with the value
                    // captions.
                    if (i == (maxRowHeader - 1)) {
                        addColumn(modelRTable.getColumnName(j));
                    } else {
                        addColumn("");
                    }
                }
                for (int j = 0; j < scd0101.cuboValues.getValuesColumnCount(true); j++) {
                    if (i == scd0101.cuboValues.getHeaderRowCount() - 1)
                        addColumn(modelMTable.getColumnName(j));
                    else
                        addColumn(scd0101.cuboValues.getHeaderValue(i, j).label);
                }

                printLinha();
            }

            // Valores
            for (int row = 0; row < scd0101.cuboValues.getValuesRowCount(); row++) {
                addLinha();
                for (int col = 0; col < recordColumns; col++) {
                    addColumn(scd0101.cuboValues.getRowHeaderValue(row, col).label);
                }
                for (int col = 0; col < scd0101.cuboValues.getValuesColumnCount(true); col++) {
                    // Values go out as BigDecimal so that subclasses can format them as numbers
                    // rather than text.
                    addColumn((BigDecimal) mainTable
                            .getValueAt(row, col));
                }

                printLinha();
            }
        } finally {
            // Inside finally, so whatever was written is flushed and the output released even when
            // building a line throws.
            close();
        }

    }

    protected abstract void iniciaExportacao(File file) throws IOException;

    protected abstract void addLinha();

    protected abstract void printLinha();

    protected abstract void addColumn(Object object);

    protected abstract void close() throws IOException;

}
