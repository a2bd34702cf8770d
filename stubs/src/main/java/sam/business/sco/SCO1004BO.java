// Stand-in for the core library's SCO1004BO: the analytic sheet of budget funds, each budget (or budget nature) with its current value and its movements.
package sam.business.sco;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab40;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;

/**
 * Budget type (SCO TIPOORCAMENTO): 0 one sheet per budget of a cost centre; 1 per budget nature of a cost centre; 2 per budget nature
 * (the cost centre range is ignored). Each sheet opens with the budgeted value, then lists the movements and closes with their sum.
 */
public class SCO1004BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(Date inicio, Date fim, ParametrosWhere whereAb20, ParametrosWhere whereAb40, int tipoOrcamento, boolean saltarPagina, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w20 = tipoOrcamento == 2 ? null : whereAb20;
		ParametrosWhere w40 = tipoOrcamento == 0 ? null : whereAb40;
		ParametrosWhere w = SCO1001BO.filtro(inicio, fim, w20, w40);
		ListResultSet fichas;
		if (tipoOrcamento == 0) {
			fichas = sql.consultar("SELECT dd01id, 0 AS dd011id, dd01dti, dd01dtf, ab20codigo, ab20nome, '' AS ab40codigo, '' AS ab40nome, dd01valor AS valor FROM Dd01 LEFT JOIN Ab20 ON ab20id = dd01cc"
					+ " WHERE " + w.getWhere() + " ORDER BY ab20codigo, dd01dti", SCO0101L1BO.pares(w));
		} else {
			fichas = sql.consultar("SELECT dd01id, dd011id, dd01dti, dd01dtf, ab20codigo, ab20nome, ab40codigo, ab40nome, dd011valor AS valor FROM Dd011"
					+ " INNER JOIN Dd01 ON dd01id = Dd011." + ConsultaSQL.colunaDono(Dd01.class, Dd011.class)
					+ " INNER JOIN Ab40 ON ab40id = Dd011." + ConsultaSQL.coluna(Dd011.class, Ab40.class) + " LEFT JOIN Ab20 ON ab20id = dd01cc"
					+ " WHERE " + w.getWhere() + " ORDER BY " + (tipoOrcamento == 1 ? "ab20codigo, ab40codigo, dd01dti" : "ab40codigo, dd01dti, ab20codigo"), SCO0101L1BO.pares(w));
		}
		ListResultSet movs = new SCO1001BO().movimentos(inicio, fim, w20, w40, tipoOrcamento == 0 ? 0 : 1);

		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < fichas.size(); i++) {
			verificaCancelamento();
			Object dd01id = fichas.getObject(i, "dd01id");
			Object nat = fichas.getObject(i, "ab40codigo");
			linhas.add(linha(fichas, i, fichas.getObject(i, "dd01dti"), "Valor orçado", fichas.getObject(i, "valor")));
			java.math.BigDecimal soma = java.math.BigDecimal.ZERO;
			for (int j = 0; j < movs.size(); j++) {
				if (!String.valueOf(dd01id).equals(String.valueOf(movs.getObject(j, "dd01id")))) continue;
				if (tipoOrcamento != 0 && !String.valueOf(nat).equals(String.valueOf(movs.getObject(j, "ab40codigo")))) continue;
				Object v = movs.getObject(j, "valor");
				if (v != null) soma = soma.add(new java.math.BigDecimal(v.toString()));
				Object usuario = movs.getObject(j, "usuario");
				linhas.add(linha(fichas, i, movs.getObject(j, "data"), movs.getObject(j, "hist") + (usuario == null ? "" : " (" + usuario + ")"), v));
			}
			linhas.add(linha(fichas, i, null, "Total movimentado", soma));
		}
		parametros.put("SALTAR_PAGINA", Boolean.valueOf(saltarPagina));
		return ReportUtils.gerarRelatorio("SCO1004", parametros, linhas);
	}

	private static Map<String, Object> linha(ListResultSet fichas, int i, Object data, Object hist, Object valor) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Centro de Custo", fichas.getObject(i, "ab20codigo"));
		l.put("Natureza", fichas.getObject(i, "ab40codigo"));
		l.put("Período", fichas.getObject(i, "dd01dti"));
		l.put("Data", data);
		l.put("Histórico", hist);
		l.put("Valor", valor);
		return l;
	}
}
