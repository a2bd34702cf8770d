// Stand-in for the core library's business object SGC1008BO (accounting report): the entries of the period with their shares for the cost centres and accounts of the ranges.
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

public class SGC1008BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere w20, ParametrosWhere periodo, ParametrosWhere w21, Map<String, Object> p) throws Exception {
		Object[] par = Contabilidade.junta(Contabilidade.junta(Contabilidade.junta(new Object[] {"empresa", RootDAO.idEmpresa(Eb04.class)}, w20), periodo), w21);
		return Contabilidade.relatorio("SGC1008 - Lançamentos por Centros de Custo", p, Contabilidade.sql().consultar("SELECT ab20codigo, ab20nome, eb04data, eb04lct, ab21codigo,"
				+ " eb041valor, eb04historico FROM Eb041 INNER JOIN Eb04 ON eb04id = Eb041.eb04 INNER JOIN Ab20 ON ab20id = Eb041.ab20 INNER JOIN Ab21 ON ab21id = CASE WHEN eb04ctacc = 2 THEN eb04ctacred ELSE eb04ctadeb END WHERE " + UtilDAO.whereEmpresa(Eb04.class, "Eb04") + Contabilidade.e(w20) + Contabilidade.e(periodo) + Contabilidade.e(w21)
				+ " ORDER BY ab20codigo, eb04data, eb04lct", par));
	}
}
