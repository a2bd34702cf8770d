// Stand-in for the core library's SCV0116BO: the abatements of the entity current account entries: the documents that abated values (Cb053) and the packaging quantities abated (Cb051).
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb05;
import sam.vo.scv.Cb051;

public class SCV0116BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereEntidade, boolean todos, boolean somenteComSaldo, Date dataIni, Date dataFim,
			Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = SCV0115BO.whereSaldos(whereEntidade, todos, somenteComSaldo, dataIni, dataFim);
		String base = "FROM Cb05 INNER JOIN Ab80 ON cb05ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ea01 ON cb05doc = ea01id LEFT JOIN Ab15 t ON ea01tipo = t.ab15id ";
		String d53 = ConsultaSQL.colunaDono(Cb05.class, sam.vo.scv.Cb053.class);
		String d51 = ConsultaSQL.colunaDono(Cb05.class, Cb051.class);
		return SCVUtil.relatorio("Abatimentos", parametros, SCVUtil.titulos(SCVUtil.linhas("SELECT ab80codigo, aa80na, cb05data, t.ab15codigo, ea01num, a.ab15codigo AS abtipo, cb053num AS abnum, cb053data AS abdata, "
				+ "cb053valor AS abvalor, NULL AS item, NULL AS abqt " + base + "INNER JOIN Cb053 ON Cb053." + d53 + " = cb05id LEFT JOIN Ab15 a ON Cb053.ab15 = a.ab15id "
				+ "WHERE " + w.getWhere() + " UNION ALL SELECT ab80codigo, aa80na, cb05data, t.ab15codigo, ea01num, NULL, NULL, NULL, NULL, ab50codigo, cb051qtabatida "
				+ base + "INNER JOIN Cb051 ON Cb051." + d51 + " = cb05id LEFT JOIN Ea011 ON Cb051.ea011 = ea011id LEFT JOIN Ab50 ON ea011item = ab50id "
				+ "WHERE COALESCE(cb051qtabatida, 0) <> 0 AND " + w.getWhere() + " ORDER BY 1, 3, 5, 8, 10", w),
				"Entidade", "ab80codigo", "Nome", "aa80na", "Data", "cb05data", "Tipo", "ab15codigo", "Número", "ea01num", "Tipo Abat.", "abtipo",
				"Doc. Abatimento", "abnum", "Data Abat.", "abdata", "Valor Abatido", "abvalor", "Item", "item", "Emb. Abatidas", "abqt"));
	}
}
