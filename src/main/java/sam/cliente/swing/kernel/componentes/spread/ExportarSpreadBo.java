/*
 * Exports every visible, non-button column of a Spread, in model order, to one of three file
 * formats: pipe-delimited text, an Excel workbook through POI HSSF, or an HTML table. Each method
 * creates any missing parent directories and writes one header line or row followed by one line or
 * row per spread row. Values are formatted by column type: date, time, decimal and checkbox.
 * Output streams are closed in `finally`, and any exception is rethrown wrapped in
 * `MultitecRuntimeException`.
 */
package sam.cliente.swing.kernel.componentes.spread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;

public class ExportarSpreadBo {
	/**
	 * Used only by `exportaExcel`, to parse string values of the columns named in
	 * `colunasDecimais`.
	 */
	private final DecimalFormat fmtDecimal = new DecimalFormat("###,##0.00");

	public void exportaTxt(Spread spread, String arquivo){
		try {
			File f = new File(arquivo);
			// When the file already exists it is deleted, and the `PrintWriter` below creates it
			// again, so no old content remains.
			if (!f.exists()){
				if( f.getParentFile() != null )
					f.getParentFile().mkdirs();
				f.createNewFile();
			}else
				f.delete();
	
			PrintWriter out = new PrintWriter(f);
			try{
	
				StringBuilder cabecalho = new StringBuilder();
	
				for (SpreadColumn c : spread.getColunas())
				{
					// Each header name is followed by "|"; the trailing separator is cut off when
					// the header is written.
					if ( !( c instanceof ColunaBotao ) && c.isVisivel() )
						cabecalho.append(c.getNome()).append("|");
				}
	
				StringBuilder conteudo = new StringBuilder();
				for (int i = 0; i < spread.getRowCount(); i++) {
					// The `first` flag puts "|" only between values, never before the first one.
					boolean first = true;
					for (SpreadColumn c : spread.getColunas()) {
						if ( !( c instanceof ColunaBotao ) && c.isVisivel() ) {
	
							if (!first) conteudo.append("|");
							Object valor = spread.getValueAt(i, c.getNome());
	
							// Null becomes an empty string, dates use `dd/MM/yyyy` and times
							// `HH:mm`. Decimals use the default-locale number format with at least
							// two fraction digits, so 1234.5 becomes "1,234.50" in an English
							// locale. Checkbox values become "S" or "N".
							if (valor == null)
								valor = "";
							else if (c instanceof ColunaData)
								valor = new SimpleDateFormat("dd/MM/yyyy").format(valor);
							else if (c instanceof ColunaHora)
								valor = new SimpleDateFormat("HH:mm").format(valor);
							else if (c instanceof ColunaDecimal){
								NumberFormat format = NumberFormat.getNumberInstance();
								format.setMinimumFractionDigits(2);
								valor = format.format(valor);
							}
							else if ( c instanceof ColunaCheckBox ){
								// The checkbox value is cast to Boolean; true is written as "S"
								// and false as "N".
								valor = ( ((Boolean) valor).booleanValue() ? "S" : "N" );
							}
	
							conteudo.append(valor);
							first = false;
	
						}
					}
	
					// Every row ends with a newline, so with the `println` below the file ends
					// with one blank line.
					conteudo.append("\n");
				} // Fim de varrer spread
	
				// Removes the trailing "|". When no column is exported the header is empty,
				// `substring(0, -1)` throws, and the exception is wrapped.
				out.println(cabecalho.toString().substring(0, cabecalho.length() - 1));
				out.println(conteudo.toString());
	
			} finally{
				try {
					out.close();
				} catch (Exception e) { }
			}
		}catch (Exception e) {
			throw new MultitecRuntimeException( "Erro ao exportar spread para TXT" , e);
		}
	}

	/**
	 * Exporta todo o conteúdo do Spread para o arquivo indicado.<br/>
	 * Este método permite formatação de mais campos no Excel, como String que representam números decimais.
	 * Para campos colocados como decimais, os mesmos serão formatados no relatório com a máscara "###,##0.00".<br/><br/>
	 *
	 * @param arquivo Caminho onde o arquivo do Excel será salvo.
	 * @param colunasDecimais Nome das colunas que serão consideradas decimais, e não String, no relatório.
	 */
	public void exportaExcel(Spread spread, String arquivo, List<String> colunasDecimais){
		try{
			// Iniciar o HSSFWorkbook
			HSSFWorkbook workbook = new HSSFWorkbook();
			// The sheet is named after this class's simple name.
			HSSFSheet sheet = workbook.createSheet(getClass().getSimpleName());
	
			HSSFRow row =sheet.createRow(0);
	
			/* Nomes das colunas. */
			short colunaCount = 0;
			for (SpreadColumn c : spread.getColunas()){
				// A cell is created for every column, but the index advances only for exported
				// ones, so a skipped column's cell is replaced by the next exported column at the
				// same index.
				HSSFCell cell = row.createCell(colunaCount);
				if ( !(c instanceof ColunaBotao) && c.isVisivel() ){
					cell.setCellValue(c.getNome());
					colunaCount++;
				}
			}
	
			// The three styles are created once and shared by all cells, since each
			// `createCellStyle` call adds a new style to the workbook.
			HSSFCellStyle estiloData = workbook.createCellStyle();
			estiloData.setDataFormat(HSSFDataFormat.getBuiltinFormat("m/d/yy"));
			HSSFCellStyle estiloHora = workbook.createCellStyle();
			estiloHora.setDataFormat(HSSFDataFormat.getBuiltinFormat("h:mm"));
			HSSFCellStyle estiloDecimal = workbook.createCellStyle();
			estiloDecimal.setDataFormat(workbook.createDataFormat().getFormat("###,##0.00"));
			for (int i = 0; i < spread.getRowCount(); i++){
				// Data rows start at index 1, below the header row.
				row = sheet.createRow((short)i + 1);
	
				short j = 0;
				for (SpreadColumn c : spread.getColunas())
				{
					if (!(c instanceof ColunaBotao) && c.isVisivel()){
						HSSFCell cell = row.createCell(j);
						Object valor = spread.getValueAt(i, c.getNome());
						// Null values and values whose text is empty both produce an empty string
						// cell.
						if ( valor != null && valor.toString().length() != 0 )
						{
							if (c instanceof ColunaData){
								// Dates are stored as Excel date values shown with the built-in
								// `m/d/yy` format, not as text.
								cell.setCellValue((java.util.Date)valor);
								cell.setCellStyle(estiloData);
							}
							else if (c instanceof ColunaHora){
								cell.setCellValue((java.util.Date)valor);
								cell.setCellStyle(estiloHora);
							}
							else if (c instanceof ColunaDecimal){
								cell.setCellValue(((Decimal)valor).doubleValue());
								cell.setCellStyle(estiloDecimal);
							}
							else if ( c instanceof ColunaCheckBox ){
								valor.toString();
	
								valor = ( ((Boolean) valor).booleanValue() ? "S" : "N" );
								cell.setCellValue( (String) valor );
							}
							else if( colunasDecimais != null && colunasDecimais.contains( c.getNome() ) ){
								// String values of the listed columns are parsed with the
								// `###,##0.00` pattern using default-locale symbols and stored as
								// numbers.
								cell.setCellValue(fmtDecimal.parse((String)valor).doubleValue());
								cell.setCellStyle(estiloDecimal);
							}
							else {
								cell.setCellValue(valor.toString());
							}
						}
						else
							cell.setCellValue("");
	
						/* Configurar tamanho da coluna do Excel. */
						short largura = (short)(spread.getColumnModel().getColumn(j).getWidth() / 7 * 256);
						if ( largura > sheet.getColumnWidth(j) )
							sheet.setColumnWidth(j, largura);
	
						j++;
					}
			    }
		    }
	
			// Unlike the text export, an existing file is not deleted here; `FileOutputStream`
			// overwrites its contents.
			File f = new File(arquivo);
			if (!f.exists()){
				if( f.getParentFile() != null )
					f.getParentFile().mkdirs();
				f.createNewFile();
			}
	
			FileOutputStream out = new FileOutputStream(f);
			try	{
				workbook.write(out);
			}finally{
				try {
					out.close();
				} catch (Exception e) { }
			}
	
		}catch (Exception e) {
			throw new MultitecRuntimeException( "Erro ao exportar tabela para Excel." , e);
		}
	}

	/**
	 * Exporta todo o conteúdo do Spread para o arquivo HTML indicado.
	 *
	 * @param arquivo Caminho onde o arquivo HTML será salvo.
	 */
	public void exportaHTML(Spread spread, String arquivo){
		try{
			File f = new File(arquivo);
			if (!f.exists()){
				if( f.getParentFile() != null )
					f.getParentFile().mkdirs();
				f.createNewFile();
			}
	
			PrintWriter out = new PrintWriter(f);
			try{
				// `COLS` counts all view columns, including button columns that get no cells.
				int nCol = spread.getColumnViewCount();
				int nRow = spread.getRowCount();
	
				out.println("<HTML><TABLE CELLSPACING=0 CELLPADDING=0 BORDER=1 BORDERCOLOR=#000000 RULES=ALL "
		                +"COLS=" + nCol + " ROWS=" + nRow + ">");
	
				// Flushing after each piece pushes the output to the file as it is produced
				// instead of holding it in the buffer.
				out.flush();
	
				out.print("<TR>");
				out.flush();
	
				// The header cell width is the column's text width.
				for (SpreadColumn c : spread.getColunas()){
					if ( !( c instanceof ColunaBotao ) && c.isVisivel() ){
						out.print(
			                "<TH ALIGN=CENTER VALIGN=CENTER BGCOLOR=#D9D6D6 HEIGHT=35 WIDTH=" +
			                    c.getLarguraTexto() + "><FONT SIZE=2 FACE=Arial >" +
			                    c.getNome() + "</FONT></TH>"
	                     );
						out.flush();
					}
				}
	
				for (int i = 0; i < nRow; i++){
					String txt_linha = "<TR>";
	
					for (SpreadColumn c : spread.getColunas()){
	
						// The value is read before checking whether the column is exported;
						// skipped columns just ignore it.
						Object valor = spread.getValueAt(i, c.getNome());
	
						if ( !(c instanceof ColunaBotao) && c.isVisivel()){
	
							// Dates and times are centered, and a null value prints as empty text.
							if ( c instanceof ColunaData ){
								SimpleDateFormat dataFormat = new SimpleDateFormat("dd/MM/yyyy");
								valor = ( valor != null ? dataFormat.format(valor) : "" );
								txt_linha +=
				                    "<TD ALIGN=CENTER VALIGN=TOP BGCOLOR=#FFFFFF HEIGHT=15 " +
				                        "WIDTH=" + c.getLarguraTexto() + "><FONT SIZE=2 FACE=Arial >" +
				                        valor +
				                        "</FONT></TD>";
							}
							else if ( c instanceof ColunaHora ){
								SimpleDateFormat dataFormat = new SimpleDateFormat("HH:mm");
								valor = ( valor != null ? dataFormat.format(valor) : "" );
								txt_linha +=
				                    "<TD ALIGN=CENTER VALIGN=TOP BGCOLOR=#FFFFFF HEIGHT=15 " +
				                    "WIDTH=" + c.getLarguraTexto() + "><FONT SIZE=2 FACE=Arial >" +
				                    valor +
				                    "</FONT></TD>";
							}
							else if( c instanceof ColunaDecimal ){
								NumberFormat fmt = NumberFormat.getNumberInstance();
								fmt.setMinimumFractionDigits(2);
								// A null decimal is shown as zero, which prints as "0.00" or
								// "0,00" depending on the locale.
								valor = ( valor != null ? valor : new Decimal(0) );
	
								txt_linha +=
				                    "<TD ALIGN=RIGHT VALIGN=TOP BGCOLOR=#FFFFFF HEIGHT=15 " +
				                        "WIDTH=" + c.getLarguraTexto() + "><FONT SIZE=2 FACE=Arial >" +
				                        fmt.format(valor) +
				                        "</FONT></TD>";
							} else if ( c instanceof ColunaCheckBox ){
								String texto = ( valor != null ? valor.toString() : "" );
	
								// A null checkbox value is written as empty text. As in the other
								// formats, true becomes "S" and false "N".
								valor = ( valor != null ? ( ( ( Boolean ) valor ).booleanValue() ? "S" : "N" ) : texto );
	
								txt_linha +=
				                    "<TD ALIGN=LEFT VALIGN=TOP BGCOLOR=#FFFFFF HEIGHT=15 " +
				                        "WIDTH="+ c.getLarguraTexto() +"><FONT SIZE=2 FACE=Arial >" +
				                        valor + "</FONT></TD>";
							} else{
								// Any other type is printed with its string form, and null prints
								// as empty text.
								valor = ( valor != null ? valor : "" );
								txt_linha +=
				                    "<TD ALIGN=LEFT VALIGN=TOP BGCOLOR=#FFFFFF HEIGHT=15 " +
				                        "WIDTH="+ c.getLarguraTexto() +"><FONT SIZE=2 FACE=Arial >" +
				                        valor + "</FONT></TD>";
							}
						}
					}
	
					// Each data row is built as one string and written closed with `</TR>`.
					out.print(txt_linha + "</TR>");
					out.flush();
				}
	
				// Closes the table and document after the last row.
				out.print("</TABLE></HTML>");
				out.flush();
	
			} finally {
				try {
					out.close();
				} catch (Exception e) { }
			}
		}catch (Exception e) {
			throw new MultitecRuntimeException(	"Erro ao exportar tabela para arquivo HTML.", e);
		}
	}

}
