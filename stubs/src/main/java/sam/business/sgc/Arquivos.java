// Stand-in helper of the core library's accounting business objects: the plain text files of sgc (one ';'-separated line per record; dates ddMMyyyy, values with a point).
package sam.business.sgc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

final class Arquivos {
	private Arquivos() {
	}

	static String campo(Object v) {
		if (v == null) return "";
		if (v instanceof Date) return new SimpleDateFormat("ddMMyyyy").format((Date) v);
		if (v instanceof BigDecimal) return ((BigDecimal) v).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
		return v.toString().replace(';', ',').replace('\n', ' ');
	}

	static int grava(File f, ListResultSet rs, String[] colunas) throws Exception {
		if (f.getParentFile() != null && !f.getParentFile().isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + f.getParent());
		try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(f), StandardCharsets.ISO_8859_1))) {
			for (int i = 0; i < rs.size(); i++) {
				StringBuilder sb = new StringBuilder();
				for (int c = 0; c < colunas.length; c++) {
					if (c > 0) sb.append(';');
					sb.append(campo(rs.getObject(i, colunas[c])));
				}
				out.print(sb.append("\r\n"));
			}
		}
		return rs.size();
	}
}
