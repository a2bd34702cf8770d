// Stand-in for the core library's business object SGC0301L1BO (accounting report): the entries of the chosen lots, in the plain columnar layout.
package sam.business.sgc;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.*;

public class SGC0301L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Long[] ids, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC0301L1 - Listar Lotes", parametros, Contabilidade.sql().consultar("SELECT eb07lote AS lote, eb071lct AS lancamento, eb071data AS data,"
				+ " d.ab21codigo AS debito, c.ab21codigo AS credito, eb071valor AS valor, eb071historico AS historico FROM Eb071 INNER JOIN Eb07 ON eb07id = Eb071.eb071lote"
				+ " LEFT JOIN Ab21 d ON d.ab21id = eb071ctadeb LEFT JOIN Ab21 c ON c.ab21id = eb071ctacred WHERE eb07id IN (:ids) ORDER BY eb07lote, eb071lct",
				"ids", Arrays.asList(ids)));
	}
}
