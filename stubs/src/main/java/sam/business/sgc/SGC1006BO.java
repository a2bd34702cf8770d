// Stand-in for the core library's business object SGC1006BO (accounting report): the balances of the cost centres of the range in a month (synthetic: per centre; analytic: per centre and account).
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

public class SGC1006BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioSintetico(ParametrosWhere w, Date d, Map<String, Object> p) throws Exception { return rel(w, null, d, d, p, false, "SGC1006 - Saldos dos Centros de Custo"); }
	public JasperPrint getDadosRelatorioAnalitico(ParametrosWhere w, Date d, Map<String, Object> p) throws Exception { return rel(w, null, d, d, p, true, "SGC1006 - Saldos dos Centros de Custo"); }

	/** The cost centres' balances (per account when analitico) of the entries of the months ini to fim (each bound optional) (SGC1006, SGC1007, SGC1009). */
	static JasperPrint rel(ParametrosWhere w20, ParametrosWhere w21, Date ini, Date fim, Map<String, Object> p, boolean analitico, String titulo) throws Exception {
		Object[] par = Contabilidade.junta(Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(Eb04.class), "ini", ini == null ? null : Contabilidade.meses(ini), "fim",
				fim == null ? null : Contabilidade.meses(fim)}, w20), w21);
		String per = " AND (CAST(:ini AS integer) IS NULL OR EXTRACT(YEAR FROM eb04data) * 12 + EXTRACT(MONTH FROM eb04data) >= :ini)"
				+ " AND (CAST(:fim AS integer) IS NULL OR EXTRACT(YEAR FROM eb04data) * 12 + EXTRACT(MONTH FROM eb04data) <= :fim)";
		String g = analitico ? "ab20codigo, ab20nome, ab21codigo, ab21nome" : "ab20codigo, ab20nome";
		return Contabilidade.relatorio(titulo, p, Contabilidade.sql().consultar("SELECT " + g + ", sum(eb041valor) AS saldo "
				+ "FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 INNER JOIN Ab20 ON ab20id = Eb041.ab20 INNER JOIN Ab21 ON ab21id = CASE WHEN eb04ctacc = 2 THEN eb04ctacred ELSE eb04ctadeb END WHERE " + UtilDAO.whereEmpresa(Eb04.class, "Eb04") + per + Contabilidade.e(w20) + Contabilidade.e(w21) + " GROUP BY " + g + " ORDER BY " + g, par));
	}
}
