// Stand-in for the core library's business object SGC0301L2BO (accounting report): the provisional trial balance of the chosen lots: per account, its balance before the month, its debits and credits in the lots and the balance after them.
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

	/**
	 * The provisional trial balance of the lots for the month/year: for each account of their entries, its balance before the month (Eb02 up
	 * to the month before), the lots' debits and credits, and the balance they give.
	 */
	public JasperPrint getDadosRelatorio(Integer mes, Integer ano, Long[] ids, Map<String, Object> parametros) throws Exception {
		return Contabilidade.relatorio("SGC0301L2 - Balancete de Verificação", parametros, Contabilidade.sql().consultar("SELECT conta, nome, anterior AS saldo_anterior, debitos,"
				+ " creditos, anterior + debitos - creditos AS saldo_atual FROM (SELECT ab21codigo AS conta, ab21nome AS nome, COALESCE((SELECT sum(COALESCE(eb02vlrdeb, 0) -"
				+ " COALESCE(eb02vlrcred, 0)) FROM Eb02 WHERE Eb02.ab21 = ab21id AND eb02ano * 12 + eb02mes < :m AND " + Contabilidade.we(Eb02.class, null) + "), 0) AS anterior,"
				+ " COALESCE(sum(CASE WHEN ab21id = eb071ctadeb THEN eb071valor ELSE 0 END), 0) AS debitos, COALESCE(sum(CASE WHEN ab21id = eb071ctacred THEN eb071valor ELSE 0 END), 0) AS creditos"
				+ " FROM Eb071 INNER JOIN Ab21 ON ab21id IN (eb071ctadeb, eb071ctacred) WHERE Eb071.eb071lote IN (:ids) GROUP BY ab21id, ab21codigo, ab21nome) x ORDER BY conta",
				"ids", Arrays.asList(ids), "m", ano * 12 + mes, "empresa", RootDAO.idEmpresa(Eb02.class)));
	}
}
