// Stand-in for the core library's business object SGC0301P2BO (accounting): exporting lots to a text file (one ';'-separated line per entry: date, debit code, credit code, value, history), as SGC0301P1 reads them.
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

	public void exportarLancamentos(String pasta, String arquivo, Set ids) throws Exception {
		if (pasta == null || arquivo == null) throw new ValidacaoException("Necessário informar a pasta e o arquivo.");
		ListResultSet rs = Contabilidade.sql().consultar("SELECT eb071data, d.ab21codigo AS deb, c.ab21codigo AS cred, eb071valor, eb071historico FROM Eb071"
				+ " LEFT JOIN Ab21 d ON d.ab21id = eb071ctadeb LEFT JOIN Ab21 c ON c.ab21id = eb071ctacred WHERE eb071lote IN (:ids) ORDER BY eb071lote, eb071lct", "ids", new ArrayList<Object>(ids));
		Arquivos.grava(new File(pasta, arquivo), rs, new String[] {"eb071data", "deb", "cred", "eb071valor", "eb071historico"});
	}
}
