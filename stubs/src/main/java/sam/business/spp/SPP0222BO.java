// Stand-in for the core library's SPP0222BO: the report of the production documents by delivery or creation date.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0222BO extends ProcessoMultitec {

	/** The documents of the type, item kind and range with the date (ordem 0: the document's date, 1: the delivery) in the range. */
	public JasperPrint getDadosRelatorio(Long ab15id, int mps, ParametrosWhere itens, Date dataIni, Date dataFim, int ordem, Map<String, Object> parametros) throws Exception {
		ParametrosWhere numeros = null;
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", mps);
		w.addWhere("AND", itens);
		String col = ordem == 0 ? "ba10data" : "ba10entrega";
		if (dataIni != null) w.addWhere("AND", col + " >= :ini", "ini", dataIni);
		if (dataFim != null) w.addWhere("AND", col + " <= :fim", "fim", dataFim);
		String sql = "SELECT ab15codigo, ab15nome, ba10num, ba10data, ba10entrega, ba10stat, ab50codigo, aa50na, ab50umu, ba10qta, ba10aprovdata, ba10cancdata FROM Ba10 "
				+ "LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY " + col + ", ab15codigo, ba10num";
		return ReportUtils.gerarRelatorio("SPP0222R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
