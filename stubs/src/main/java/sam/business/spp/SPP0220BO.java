// Stand-in for the core library's SPP0220BO: the report of the production documents by status and cancellation.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0220BO extends ProcessoMultitec {

	/** The documents of the type, number range, item kind (-1 any) and range, in the statuses ticked (none: all) and cancelled or not (ambos: both). */
	public JasperPrint getDadosRelatorio(Long ab15id, ParametrosWhere numeros, int mps, ParametrosWhere itens, boolean planejado, boolean subDoc, boolean emProducao,
			boolean concluido, boolean ambos, boolean cancelados, boolean naoCancelados, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = whereDocumentos(ab15id, numeros, mps, "ab50mps", itens, planejado, subDoc, emProducao, concluido);
		if (!ambos && cancelados) w.addWhere("AND", "ba10cancdata IS NOT NULL");
		if (!ambos && naoCancelados) w.addWhere("AND", "ba10cancdata IS NULL");
		String sql = "SELECT ab15codigo, ab15nome, ba10num, ba10data, ba10entrega, ba10stat, ab50codigo, aa50na, ab50umu, ba10qta, ba10aprovdata, ba10cancdata " + DOCUMENTOS + w.getWhere() + " ORDER BY ab15codigo, ba10num";
		return relatorio("SPP0220R1", sql, w, parametros);
	}

	/** The documents (Ba10) with their type (Ab15) and item (Ab76, Ab50, Aa50), then WHERE (SPP0220BO, SPP0223BO, SPP0224BO). */
	static final String DOCUMENTOS = "FROM Ba10 LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id"
			+ " LEFT JOIN Aa50 ON ab50item = aa50id WHERE ";

	/**
	 * The where of the documents (Ba10) of the type (null any), number range, item kind (-1 any; colunaMps its column) and item range, in the statuses
	 * ticked (0 planned, 1 sub-documents, 2 in production, 3 concluded; none: all) (SPP0220BO, SPP0221BO, SPP0223BO, SPP0224BO).
	 */
	static ParametrosWhere whereDocumentos(Long ab15id, ParametrosWhere numeros, int mps, String colunaMps, ParametrosWhere itens, boolean planejado, boolean subDoc,
			boolean emProducao, boolean concluido) {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		if (ab15id != null) w.addWhere("AND", "ba10tipo = :tipo", "tipo", ab15id);
		w.addWhere("AND", numeros);
		if (mps >= 0) w.addWhere("AND", colunaMps + " = :mps", "mps", mps);
		w.addWhere("AND", itens);
		java.util.List<Integer> stat = new java.util.ArrayList<Integer>();
		if (planejado) stat.add(0);
		if (subDoc) stat.add(1);
		if (emProducao) stat.add(2);
		if (concluido) stat.add(3);
		if (!stat.isEmpty()) w.addWhere("AND", "ba10stat IN (:stat)", "stat", stat);
		return w;
	}

	/** The report nome of the rows that sql (of the where w) gives. */
	static JasperPrint relatorio(String nome, String sql, ParametrosWhere w, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio(nome, parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
