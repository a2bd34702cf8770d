// Stand-in for the core library's SPP0223BO: the report of the real against planned quantities of the production documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0223BO extends ProcessoMultitec {

	/** Documents of the type, number range, item kind and range in production (2) and/or concluded (3): planned and real totals. */
	public JasperPrint getDadosRelatorio(Long ab15id, ParametrosWhere numeros, int mps, ParametrosWhere itens, boolean emProducao, boolean concluido, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SPP0220BO.whereDocumentos(ab15id, numeros, mps, "ab50mps", itens, false, false, emProducao, concluido);
		String sql = "SELECT ab15codigo, ba10num, ba10data, ab50codigo, aa50na, ba10qta, " + SPP0710BO.CONCLUIDA + " AS qtconcluida, ba10plantotal, ba10realtotal, ba10planunit, ba10realunit " + SPP0220BO.DOCUMENTOS + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return SPP0220BO.relatorio("SPP0223R1", sql, w, parametros);
	}
}
