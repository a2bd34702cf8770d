// Stand-in for the core library's SGT6001L1BO: listing of the IR launches of entities (Ed10/Ed101), analytic (each value of the period) or synthetic (totals of the year).
package sam.business.sgt;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

public class SGT6001L1BO extends LancamentosIR {

	private static String from() {
		return " FROM Ed10 INNER JOIN Ab80 ab80 ON ab80.ab80id = Ed10.ed10ent LEFT JOIN Aa80 aa80 ON aa80.aa80id = ab80.ab80ent"
				+ " INNER JOIN Ab19 cr ON cr.ab19id = Ed10.ed10cr INNER JOIN Ed101 ON Ed101." + ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " = Ed10.ed10id"
				+ " LEFT JOIN Ab19 cl ON cl.ab19id = Ed101.ab19";
	}

	/** One line per value of each launch of the period: entity, retention, date, document, launch code and value. */
	public JasperPrint getDadosAnalitico(ParametrosWhere whereAb80, ParametrosWhere whereAb19, Date dataIni, Date dataFin, Map<String, Object> parametros) throws Exception {
		Filtro f = new Filtro("Ed10").e(whereAb80).e(whereAb19).periodo(dataIni, dataFin);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab80codigo, aa80na, cr.ab19codigo AS cr, ed10data, ed10num, cl.ab19codigo AS cl, cl.ab19descr AS cldescr, ed101valor"
				+ from() + " WHERE " + f.where + " ORDER BY ab80codigo, cr.ab19codigo, ed10data, ed10num, cl.ab19codigo", f.parametros());
		return ReportUtils.gerarRelatorio("SGT6001R1", parametros, linhas(rs,
				"Entidade", "ab80codigo", "Nome", "aa80na", "Retenção", "cr", "Data", "ed10data", "Documento", "ed10num", "Lançamento", "cl",
				"Descrição", "cldescr", "Valor", "ed101valor"));
	}

	/** One line per entity, retention and launch code with the total of the year. */
	public JasperPrint getDadosSintetico(ParametrosWhere whereAb80, ParametrosWhere whereAb19, Integer ano, Map<String, Object> parametros) throws Exception {
		Filtro f = new Filtro("Ed10").e(whereAb80).e(whereAb19);
		if (ano != null) f.periodo(java.sql.Date.valueOf(ano + "-01-01"), java.sql.Date.valueOf(ano + "-12-31"));
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab80codigo, aa80na, cr.ab19codigo AS cr, cl.ab19codigo AS cl, cl.ab19descr AS cldescr, sum(ed101valor) AS valor"
				+ from() + " WHERE " + f.where + " GROUP BY ab80codigo, aa80na, cr.ab19codigo, cl.ab19codigo, cl.ab19descr ORDER BY ab80codigo, cr.ab19codigo, cl.ab19codigo", f.parametros());
		return ReportUtils.gerarRelatorio("SGT6001R2", parametros, linhas(rs,
				"Entidade", "ab80codigo", "Nome", "aa80na", "Retenção", "cr", "Lançamento", "cl", "Descrição", "cldescr", "Valor", "valor"));
	}
}
