// Stand-in for the core library's SRH2050BO: the protective equipment handed to workers (Fa21) whose expiry date falls in the period and before today, by worker.
package sam.business.srh;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa21;

public class SRH2050BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioEPsVencidos(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereFa20,
			Date vencimentoIni, Date vencimentoFim, Collection<Integer> tiposTrabalhador, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("fa21dtvcto < CURRENT_DATE"
				+ " AND (CAST(:vencIni AS timestamp) IS NULL OR fa21dtvcto >= CAST(:vencIni AS timestamp))"
				+ " AND (CAST(:vencFim AS timestamp) IS NULL OR fa21dtvcto <= CAST(:vencFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa21.class, null), "vencIni", vencimentoIni, "vencFim", vencimentoFim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", "ab83tipo IN (:tiposAb83)", "tiposAb83", tiposTrabalhador);
		e(w, whereAb83);
		e(w, whereAb20);
		e(w, whereFa20);
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, ab20codigo, ab20nome, fa20codigo, fa20descr, fa21qt, fa21dtentrega, fa21dtvcto FROM Fa21"
				+ " INNER JOIN Ab83 ON ab83id = fa21trab INNER JOIN Fa20 ON fa20id = fa21ep LEFT JOIN Ab20 ON ab20id = fa21cc"
				+ " WHERE " + w.getWhere() + " ORDER BY ab83codigo, fa21dtvcto, fa20codigo", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
			l.put("EP", rs.getObject(i, "fa20codigo"));
			l.put("Descrição", rs.getObject(i, "fa20descr"));
			l.put("Quantidade", rs.getObject(i, "fa21qt"));
			l.put("Entrega", rs.getObject(i, "fa21dtentrega"));
			l.put("Vencimento", rs.getObject(i, "fa21dtvcto"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2050", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}
}
