// Stand-in for the core library's business object SGC0301P2BO (accounting): exporting lots to a text file, or one file per lot (one ';'-separated line per entry: date, debit code, credit code, value, history), as SGC0301P1 reads them.
package sam.business.sgc;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ControleThread;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.sgc.*;

public class SGC0301P2BO extends ProcessoMultitec {

	/** The lots' entries into the file named, or, with no name (the screen's one-file-per-lot option), each lot into a file of its name (LOTE.txt). */
	public void exportarLancamentos(String pasta, String arquivo, Set ids) throws Exception {
		if (pasta == null) throw new ValidacaoException("Necessário informar a pasta.");
		String sql = "SELECT eb071data, d.ab21codigo AS deb, c.ab21codigo AS cred, eb071valor, eb071historico FROM Eb071"
				+ " LEFT JOIN Ab21 d ON d.ab21id = eb071ctadeb LEFT JOIN Ab21 c ON c.ab21id = eb071ctacred WHERE eb071lote IN (:ids) ORDER BY eb071lote, eb071lct";
		String[] colunas = {"eb071data", "deb", "cred", "eb071valor", "eb071historico"};
		if (arquivo != null) {
			Arquivos.grava(new File(pasta, arquivo), Contabilidade.sql().consultar(sql, "ids", new ArrayList<Object>(ids)), colunas);
			return;
		}
		for (Object id : ids) {
			Eb07 lote = RootDAO.factory.getEb07DAO().get(((Number) id).longValue());
			Arquivos.grava(new File(pasta, lote.getEb07lote().trim() + ".txt"), Contabilidade.sql().consultar(sql, "ids", List.of(id)), colunas);
		}
	}
}
