// Stand-in for the core library's SPP0224BO: the report of the costs of the production documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0224BO extends ProcessoMultitec {

	/** As SPP0223's report with the cost columns; the price table and the tax rule given (Ab60, Ab31) are not applied by this stand-in. */
	public JasperPrint getDadosRelatorio(Long ab15id, ParametrosWhere numeros, int mps, ParametrosWhere itens, boolean emProducao, boolean concluido, Long ab60id, Long ab31id,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SPP0220BO.whereDocumentos(ab15id, numeros, mps, "ab50mps", itens, false, false, emProducao, concluido);
		String sql = "SELECT ab15codigo, ba10num, ab50codigo, aa50na, ba10qta, ba10plancomp, ba10realcomp, ba10planproc, ba10realproc, ba10plantotal, ba10realtotal, ba10planunit, ba10realunit " + SPP0220BO.DOCUMENTOS + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return SPP0220BO.relatorio("SPP0224R1", sql, w, parametros);
	}
}
