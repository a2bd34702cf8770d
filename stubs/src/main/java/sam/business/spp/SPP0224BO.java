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

	/**
	 * As SPP0223's report with the cost columns and, when a price table is given, the item's price in it (Ab601) for the payment condition given (none: the
	 * row without condition) with its total on the document's quantity or the concluded one (parameter QUANTIDADE 0 or 1).
	 */
	public JasperPrint getDadosRelatorio(Long ab15id, ParametrosWhere numeros, int mps, ParametrosWhere itens, boolean emProducao, boolean concluido, Long ab60id, Long ab31id,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SPP0220BO.whereDocumentos(ab15id, numeros, mps, "ab50mps", itens, false, false, emProducao, concluido);
		String venda = "";
		if (ab60id != null) {
			String preco = "(SELECT MAX(ab601preco) FROM Ab601 WHERE Ab601.ab60 = :tabPreco AND Ab601.ab50 = ab50id AND Ab601.ab31 " + (ab31id == null ? "IS NULL)" : "= :condPgto)");
			Object qt = parametros == null ? null : parametros.get("QUANTIDADE");
			venda = ", " + preco + " AS precovenda, " + preco + " * " + (qt != null && ((Number) qt).intValue() == 1 ? SPP0710BO.CONCLUIDA : "ba10qta") + " AS totalvenda";
			w.getParametros().put("tabPreco", ab60id);
			w.getParametros().put("condPgto", ab31id);
		}
		String sql = "SELECT ab15codigo, ba10num, ab50codigo, aa50na, ba10qta, " + SPP0710BO.CONCLUIDA + " AS qtconcluida, ba10plancomp, ba10realcomp, ba10planproc, ba10realproc, ba10plantotal, ba10realtotal, ba10planunit, ba10realunit" + venda + " " + SPP0220BO.DOCUMENTOS + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return SPP0220BO.relatorio("SPP0224R1", sql, w, parametros);
	}
}
