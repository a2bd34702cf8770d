// Stand-in for the core library's SCO1002BO: the budgets (Dd01) of the period listed by cost centre, with their natures when the budget type uses them.
package sam.business.sco;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.types.ParametrosWhere;

/** Budget type (SCO TIPOORCAMENTO): 0 cost centres only (no natures); 1 cost centres and natures; 2 natures only (the cost centre range is ignored). */
public class SCO1002BO extends SCO0101L1BO {

	public JasperPrint getDadosRelatorio(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, int tipoOrcamento, Map<String, Object> parametros) throws Exception {
		if (tipoOrcamento == 0) return porCCusto("SCO1002", inicio, fim, whereAb20, parametros);
		return porNatureza("SCO1002", inicio, fim, tipoOrcamento == 2 ? null : whereAb20, whereAb40, parametros, "ab20codigo, dd01dti, ab40codigo", true);
	}
}
