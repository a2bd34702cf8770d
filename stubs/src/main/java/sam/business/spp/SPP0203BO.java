// Stand-in for the core library's SPP0203BO: the printed production documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0203BO extends ProcessoMultitec {

	/** The documents of the type and number range with their process lines, for printing (the viewer path is not used by this stand-in). */
	public JasperPrint getDadosIDM(String caminho, Long ab15id, ParametrosWhere numeros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		Map<String, Object> parametros = null;
		String sql = "SELECT ab15codigo, ab15nome, ba10num, ba10data, ba10entrega, ab50codigo, aa50na, ab50umu, ba10qta, ba101seq, ab73codigo, ab73descr FROM Ba10 "
				+ "LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ba101 ON Ba101.ba10 = ba10id LEFT JOIN Ab73 ON Ba101.ab73 = ab73id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ba10num, ba101seq";
		return ReportUtils.gerarRelatorio("SPP0203R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
