// Stand-in for the core library's business object SGC0301L2BO (accounting report): the trial balance of the chosen lots: per account, its debits and credits in the lots.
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

public class SGC0301L2BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer mes, Integer ano, Long[] ids, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC0301L2 - Balancete de Verificação", parametros, Contabilidade.sql().consultar("SELECT ab21codigo AS conta, ab21nome AS nome,"
				+ " COALESCE(sum(CASE WHEN ab21id = eb071ctadeb THEN eb071valor ELSE 0 END), 0) AS debitos, COALESCE(sum(CASE WHEN ab21id = eb071ctacred THEN eb071valor ELSE 0 END), 0) AS creditos"
				+ " FROM Eb071 INNER JOIN Ab21 ON ab21id IN (eb071ctadeb, eb071ctacred) WHERE Eb071.eb071lote IN (:ids) GROUP BY ab21codigo, ab21nome ORDER BY ab21codigo",
				"ids", Arrays.asList(ids)));
	}
}
