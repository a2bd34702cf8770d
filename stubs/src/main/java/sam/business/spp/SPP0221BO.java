// Stand-in for the core library's SPP0221BO: the report of the components of the production documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0221BO extends ProcessoMultitec {

	/**
	 * The components (Ba1011) of the documents of the type, number range, item kind and range, in the statuses ticked (none: all), with their cost of
	 * the kind chosen (parameters CUSTO_PLANEJADO or CUSTO_REAL): planned, the planned quantity at the unit cost (SPP0201's "Total Planejado"), with the
	 * document's planned component cost; real, what was drawn for it (its real quantity at its real unit cost, SPP0201's "Total Real", SPP0602BO's
	 * somaComponentesReais), with the document's real component cost (SPP0224's).
	 */
	public JasperPrint getDadosRelatorio(Long ab15id, ParametrosWhere numeros, int mps, ParametrosWhere itens, boolean planejado, boolean subDoc, boolean emProducao,
			boolean concluido, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SPP0220BO.whereDocumentos(ab15id, numeros, mps, "ab50.ab50mps", itens, planejado, subDoc, emProducao, concluido);
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba101.class, sam.vo.spp.Ba1011.class);
		boolean real = parametros != null && Boolean.TRUE.equals(parametros.get("CUSTO_REAL"));
		String qt = real ? "ba1011qtr" : "ba1011qtp", unit = real ? "ba1011real" : "ba1011unit";
		String sql = "SELECT ab15codigo, ba10num, ba10data, ab50.ab50codigo, aa50.aa50na, ba10qta, ab73codigo, (SELECT c.ab50codigo FROM Ab50 c WHERE c.ab50id = Ba1011.ab50) AS componente, "
				+ "(SELECT a.aa50na FROM Ab50 c INNER JOIN Aa50 a ON c.ab50item = a.aa50id WHERE c.ab50id = Ba1011.ab50) AS descrcomponente, " + qt + " AS quantidade, " + unit + " AS unitario, ROUND(" + unit + " * " + qt + ", 2) AS custo, "
				+ (real ? "ba10realcomp" : "ba10plancomp") + " AS custodocumento FROM Ba10 LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ab50 ON ab76item = ab50.ab50id "
				+ "LEFT JOIN Aa50 aa50 ON ab50.ab50item = aa50.aa50id INNER JOIN Ba101 ON Ba101.ba10 = ba10id LEFT JOIN Ab73 ON Ba101.ab73 = ab73id INNER JOIN Ba1011 ON Ba1011." + dono + " = ba101id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ba10num, componente";
		return SPP0220BO.relatorio("SPP0221R1", sql, w, parametros);
	}
}
