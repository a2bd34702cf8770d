// Stand-in for the core library's SCO1001BO: the movements of budget funds (Dd012 by cost centre, Dd0111 by nature) of the budgets of a period.
package sam.business.sco;

import java.util.ArrayList;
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
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;
import sam.vo.sco.Dd0111;
import sam.vo.sco.Dd012;

/** Budget type (SCO TIPOORCAMENTO): 0 movements of the budgets (Dd012); 1 and 2 movements of their natures (Dd0111), 2 ignoring the cost centre range. */
public class SCO1001BO extends ProcessoMultitec {

	final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, Integer tipoOrcamento, Map<String, Object> parametros) throws Exception {
		int tipo = tipoOrcamento == null ? 0 : tipoOrcamento.intValue();
		ListResultSet rs = movimentos(inicio, fim, tipo == 2 ? null : whereAb20, tipo == 0 ? null : whereAb40, tipo);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = new LinkedHashMap<>();
			if (tipo < 2) l.put("Centro de Custo", rs.getObject(i, "ab20codigo"));
			if (tipo > 0) l.put("Natureza", rs.getObject(i, "ab40codigo"));
			l.put("Início", rs.getObject(i, "dd01dti"));
			l.put("Data", rs.getObject(i, "data"));
			l.put("Histórico", rs.getObject(i, "hist"));
			l.put("Usuário", rs.getObject(i, "usuario"));
			l.put("Valor", rs.getObject(i, "valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCO1001", parametros, linhas);
	}

	/** The movements (columns data, hist, usuario, valor, with dd01id, dd01dti, dd01valor, ab20codigo and, by nature, dd011valor, ab40codigo, ab40nome) of the budgets within inicio..fim. */
	ListResultSet movimentos(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, int tipo) {
		String select;
		if (tipo == 0) {
			select = "SELECT dd01id, dd01dti, dd01dtf, dd01valor, ab20codigo, ab20nome, dd012data AS data, dd012hist AS hist, dd012user AS usuario, dd012valor AS valor"
					+ " FROM Dd012 INNER JOIN Dd01 ON dd01id = Dd012." + ConsultaSQL.colunaDono(Dd01.class, Dd012.class) + " LEFT JOIN Ab20 ON ab20id = dd01cc";
		} else {
			select = "SELECT dd01id, dd01dti, dd01dtf, dd01valor, ab20codigo, ab20nome, dd011valor, ab40codigo, ab40nome, dd0111data AS data, dd0111hist AS hist, dd0111user AS usuario, dd0111valor AS valor"
					+ " FROM Dd0111 INNER JOIN Dd011 ON dd011id = Dd0111." + ConsultaSQL.colunaDono(Dd011.class, Dd0111.class)
					+ " INNER JOIN Dd01 ON dd01id = Dd011." + ConsultaSQL.colunaDono(Dd01.class, Dd011.class)
					+ " INNER JOIN Ab40 ON ab40id = Dd011." + ConsultaSQL.coluna(Dd011.class, Ab40.class) + " LEFT JOIN Ab20 ON ab20id = dd01cc";
		}
		ParametrosWhere w = filtro(inicio, fim, whereAb20, whereAb40);
		return sql.consultar(select + " WHERE " + w.getWhere() + " ORDER BY " + (tipo == 0 ? "ab20codigo, dd01dti, data" : "ab20codigo, ab40codigo, dd01dti, data"), SCO0101L1BO.pares(w));
	}

	static ParametrosWhere filtro(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:inicio AS timestamp) IS NULL OR dd01dti >= CAST(:inicio AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR dd01dtf <= CAST(:fim AS timestamp))" + RootDAO.getWherePadrao(" AND", Dd01.class, null),
				"inicio", inicio, "fim", fim);
		if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
		if (whereAb40 != null && whereAb40.getWhere() != null && whereAb40.getWhere().trim().length() > 0) w.addWhere("AND", whereAb40);
		return w;
	}
}
