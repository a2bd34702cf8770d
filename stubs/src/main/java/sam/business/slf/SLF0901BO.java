// Stand-in for the core library's SLF0901BO: the book-entry file for an outside bookkeeping program (Contimatic layout), a plain stand-in of that layout: one ';'-separated line per book entry (Ea04) of the month and operation, not the vendor's own layout.
package sam.business.slf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

/**
 * Writes one CRLF line in ISO-8859-1 per book entry of periodo's month, from its first to its last
 * day, for entries (0) or exits (1). Each line holds E or S, the date, five text fields and ten
 * amounts with a decimal comma; a null amount prints as 0,00.
 */
public class SLF0901BO extends ProcessoMultitec {

	/** Writes pasta/arquivo.extensao with the book entries of the month of periodo, of the entries (entrada) or the exits. */
	public void gerarContimatic(String pasta, String arquivo, String extensao, Date periodo, boolean entrada) throws Exception {
		if (periodo == null) throw new ValidacaoException("Informe o período.");
		if (pasta == null || pasta.trim().isEmpty()) throw new ValidacaoException("Informe a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().isEmpty()) throw new ValidacaoException("Informe o nome do arquivo.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		Calendar c = new GregorianCalendar();
		c.setTime(periodo);
		Date ini = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1).getTime();
		Date fim = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 0).getTime();
		ListResultSet rs = UtilSLF.consulta("SELECT ea04data, ea01num, ea01serie, ab80codigo, aa60uf, ab13codigo, ea04vlrcontabil, ea04bcicms, ea04txicms, ea04icms,"
				+ " ea04isentasicms, ea04outrasicms, ea04bcipi, ea04ipi, ea04isentasipi, ea04outrasipi" + UtilSLF.FROM_LANCAMENTOS,
				UtilSLF.whereLancamentos(entrada ? 0 : 1, ini, fim), "ORDER BY ea04data, ea01num, ea04id");
		String nome = arquivo.trim() + (extensao == null || extensao.trim().isEmpty() ? "" : "." + extensao.trim());
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		String[] valores = {"ea04vlrcontabil", "ea04bcicms", "ea04txicms", "ea04icms", "ea04isentasicms", "ea04outrasicms", "ea04bcipi", "ea04ipi", "ea04isentasipi", "ea04outrasipi"};
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, nome)), StandardCharsets.ISO_8859_1))) {
			for (int i = 0; i < rs.size(); i++) {
				StringBuilder l = new StringBuilder(entrada ? "E" : "S");
				Object data = rs.getObject(i, "ea04data");
				l.append(';').append(data instanceof Date ? f.format((Date) data) : "");
				for (String col : new String[] {"ea01num", "ea01serie", "ab80codigo", "aa60uf", "ab13codigo"}) {
					l.append(';').append(txt(rs.getObject(i, col)));
				}
				for (String col : valores) {
					l.append(';').append(SLF1101BO.dec(rs.getObject(i, col)).setScale(2).toPlainString().replace('.', ','));
				}
				out.print(l + "\r\n");
			}
		}
	}

	private static String txt(Object o) {
		return o == null ? "" : o.toString().trim();
	}
}
