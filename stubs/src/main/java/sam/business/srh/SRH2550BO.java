// Stand-in for the core library's SRH2550BO: the courses that a worker's position requires (Fa251) and that the worker has not attended (no Fa261 in a Fa26 of the period held by today).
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
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa251;

public class SRH2550BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorioCursosNaoRealizados(ParametrosWhere whereAb83, ParametrosWhere whereAb98, ParametrosWhere whereFa25,
			Date dataIni, Date dataFim, Collection<Integer> tiposTrabalhador, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("NOT EXISTS (SELECT 1 FROM Fa261 INNER JOIN Fa26 ON fa26id = Fa261.fa26"
				+ " WHERE Fa261.ab83 = ab83id AND Fa26.fa26curso = fa25id AND fa26data < CURRENT_DATE + 1"
				+ " AND (CAST(:dataIni AS timestamp) IS NULL OR fa26data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR fa26data <= CAST(:dataFim AS timestamp)))"
				+ RootDAO.getWherePadrao(" AND", Ab83.class, null), "dataIni", dataIni, "dataFim", dataFim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", "ab83tipo IN (:tiposAb83)", "tiposAb83", tiposTrabalhador);
		e(w, whereAb83);
		e(w, whereAb98);
		e(w, whereFa25);
		ListResultSet rs = sql.consultar("SELECT ab83codigo, ab83nome, ab98codigo, ab98nome, fa25codigo, fa25descr FROM Ab83"
				+ " INNER JOIN Ab98 ON ab98id = ab83cargo"
				+ " INNER JOIN Fa251 ON Fa251." + ConsultaSQL.coluna(Fa251.class, sam.vo.cgs.Ab98.class) + " = ab98id"
				+ " INNER JOIN Fa25 ON fa25id = Fa251." + ConsultaSQL.colunaDono(Fa25.class, Fa251.class)
				+ " WHERE " + w.getWhere() + " ORDER BY ab83codigo, fa25codigo", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("Cargo", rs.getObject(i, "ab98codigo"));
			l.put("Nome do Cargo", rs.getObject(i, "ab98nome"));
			l.put("Curso", rs.getObject(i, "fa25codigo"));
			l.put("Descrição", rs.getObject(i, "fa25descr"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH2550", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}
}
