/*
 * Exports the cube to an Excel 2003 workbook through Apache POI. iniciaExportacao creates a sheet
 * and opens the target file. addLinha and addColumn then build rows and cells in memory, tracking
 * the next row and cell index. The whole workbook is written to the file only in close. The
 * workbook is created with the object, so one instance serves one export.
 */
package sam.cliente.swing.kernel.cubo.lbo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import sam.cliente.swing.tarefas.scd.SCD0101Inner;

/**
 * Implementa a gera&ccedil;&atilde;o de arquivos Excel 2003.
 * 
 */

public class ExportExcelBO extends ExportAbstractBO {

    private HSSFWorkbook workBook = new HSSFWorkbook();
    private HSSFSheet sheet;

    private int lastLine = 0;
    private short lastCol = 0;
    private HSSFCellStyle numberStyle;
    private HSSFRow linha;
    private FileOutputStream fileOut;

    public ExportExcelBO(SCD0101Inner scd0101) {
        super(scd0101);
    }

    @Override
    protected void addColumn(Object object) {
        // lastCol is the next free cell index in the current row; addLinha resets it.
        HSSFCell cell = linha.createCell(lastCol);
        if (object == null) {
            cell.setCellValue("");
        } else if (object instanceof BigDecimal) {
            // Stored as a double so the cell is numeric in the spreadsheet.
            cell.setCellValue(((BigDecimal) object).doubleValue());
            if (numberStyle == null) {
                numberStyle = workBook.createCellStyle();
                // Registers the pattern in the workbook. A single style is shared by all
                // numeric cells.
                HSSFDataFormat dataFormat = workBook.createDataFormat();
                // Pattern with thousands grouping and two decimals, unlike the text export.
                short format = dataFormat.getFormat("###,###,###,###,##0.00");

                numberStyle.setDataFormat(format);
            }

            cell.setCellStyle(numberStyle);
        } else {
            cell.setCellValue((object.toString()));
        }
        lastCol++;
    }

    @Override
    protected void addLinha() {
        linha = sheet.createRow(lastLine);
        lastLine++;
        lastCol = 0;
    }

    /**
     * Rows already live in the workbook, so nothing has to be done at the end of a line.
     */
    @Override
    protected void printLinha() {

    }

    @Override
    protected void close() throws IOException {
        workBook.write(fileOut);

        fileOut.close();
    }

    @Override
    protected void iniciaExportacao(File file) throws IOException {
        // The sheet is named after the class's simple name.
        sheet = workBook.createSheet(this.getClass().getSimpleName());
        // Any existing file is replaced.
        file.delete();
        file.createNewFile();
        fileOut = new FileOutputStream(file);
    }

}
