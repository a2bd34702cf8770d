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
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", mps);
		w.addWhere("AND", itens);
		java.util.List<Integer> stat = new java.util.ArrayList<Integer>();
		if (emProducao) stat.add(2);
		if (concluido) stat.add(3);
		if (!stat.isEmpty()) w.addWhere("AND", "ba10stat IN (:stat)", "stat", stat);
		String sql = "SELECT ab15codigo, ba10num, ab50codigo, aa50na, ba10qta, ba10plancomp, ba10realcomp, ba10planproc, ba10realproc, ba10plantotal, ba10realtotal, ba10planunit, ba10realunit FROM Ba10 "
				+ "LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return ReportUtils.gerarRelatorio("SPP0224R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
