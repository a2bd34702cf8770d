// Stand-in for the core library's SGT6003L1BO: listing of the IR launches of workers (Ed09/Ed091), analytic (each value of the period) or synthetic (totals of the year).
package sam.business.sgt;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

public class SGT6003L1BO extends LancamentosIR {

	private static final String FROM = " FROM Ed09 INNER JOIN Ab83 ab83 ON ab83.ab83id = Ed09.ed09trab INNER JOIN Ab19 cr ON cr.ab19id = Ed09.ed09cr"
			+ " INNER JOIN Ed091 ON Ed091." + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " = Ed09.ed09id LEFT JOIN Ab19 cl ON cl.ab19id = Ed091.ab19";

	/** One line per value of each launch of the period: worker, retention, date, 13th salary, launch code and value. */
	public JasperPrint getDadosAnalitico(ParametrosWhere whereAb83, ParametrosWhere whereAb19, Date dataIni, Date dataFin, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SGT6003P1BO.filtro(whereAb83, whereAb19, dataIni, dataFin);
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83codigo, ab83nome, cr.ab19codigo AS cr, ed09data, CASE WHEN ed09decterc = 1 THEN 'Sim' ELSE 'Não' END AS decterc, cl.ab19codigo AS cl,"
				+ " cl.ab19descr AS cldescr, ed091valor"
				+ FROM + " WHERE " + w.getWhere() + " ORDER BY ab83codigo, cr.ab19codigo, ed09data, cl.ab19codigo", w);
		return ReportUtils.gerarRelatorio("SGT6003R1", parametros, linhas(rs, "Trabalhador", "ab83codigo", "Nome", "ab83nome", "Retenção", "cr", "Data", "ed09data",
				"13º", "decterc", "Lançamento", "cl", "Descrição", "cldescr", "Valor", "ed091valor"));
	}

	/** One line per worker, retention and launch code with the total of the year. */
	public JasperPrint getDadosSintetico(ParametrosWhere whereAb83, ParametrosWhere whereAb19, Integer ano, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SGT6003P1BO.filtro(whereAb83, whereAb19, ano == null ? null : java.sql.Date.valueOf(ano + "-01-01"), ano == null ? null : java.sql.Date.valueOf(ano + "-12-31"));
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83codigo, ab83nome, cr.ab19codigo AS cr, cl.ab19codigo AS cl, cl.ab19descr AS cldescr, sum(ed091valor) AS valor"
				+ FROM + " WHERE " + w.getWhere() + " GROUP BY ab83codigo, ab83nome, cr.ab19codigo, cl.ab19codigo, cl.ab19descr ORDER BY ab83codigo, cr.ab19codigo, cl.ab19codigo", w);
		return ReportUtils.gerarRelatorio("SGT6003R2", parametros, linhas(rs,
				"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Retenção", "cr", "Lançamento", "cl", "Descrição", "cldescr", "Valor", "valor"));
	}
}
