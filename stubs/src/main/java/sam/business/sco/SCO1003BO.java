// Stand-in for the core library's SCO1003BO: the budget items (Dd011) of the period listed by nature.
package sam.business.sco;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

/** Budget type (SCO TIPOORCAMENTO): 0 the nature range is ignored; 1 both ranges apply; 2 the cost centre range is ignored. */
public class SCO1003BO extends SCO0101L1BO {

	public JasperPrint getDadosRelatorio(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, Integer tipoOrcamento, Map<String, Object> parametros) throws Exception {
		int tipo = tipoOrcamento == null ? 0 : tipoOrcamento.intValue();
		return porNatureza("SCO1003", inicio, fim, tipo == 2 ? null : whereAb20, tipo == 0 ? null : whereAb40, parametros, "ab40codigo, ab20codigo, dd01dti", false);
	}
}
