// Stand-in for the core library's SPP0120BO: the report of the production plans.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0120BO extends ProcessoMultitec {

	/** The lines of the plans of the range with item kind and range, plan date in the range and the statuses ticked (0 planned, 1 in process, 2 concluded). */
	public JasperPrint getDadosRelatorio(ParametrosWhere planos, int mps, ParametrosWhere itens, Date dataIni, Date dataFim, boolean planejado, boolean emProcesso, boolean concluido,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		w.addWhere("AND", planos);
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", mps);
		w.addWhere("AND", itens);
		if (dataIni != null) w.addWhere("AND", "ba01data >= :ini", "ini", dataIni);
		if (dataFim != null) w.addWhere("AND", "ba01data <= :fim", "fim", dataFim);
		java.util.List<Integer> stat = new java.util.ArrayList<Integer>();
		if (planejado) stat.add(0);
		if (emProcesso) stat.add(1);
		if (concluido) stat.add(2);
		if (!stat.isEmpty()) w.addWhere("AND", "COALESCE(ba01stat, 0) IN (:stat)", "stat", stat);
		String sql = "SELECT ba01num, ba01data, ba01descr, ba01stat, ba011linha, ab50codigo, aa50na, ab50umu, ab76formula, ba011nl, ba011destprod, ba011entrega FROM Ba01 "
				+ "INNER JOIN Ba011 ON ba011plano = ba01id LEFT JOIN Ab76 ON Ba011.ab76 = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ba01num, ba011linha";
		return ReportUtils.gerarRelatorio("SPP0120R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
