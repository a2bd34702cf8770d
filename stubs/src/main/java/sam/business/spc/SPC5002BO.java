// Stand-in for the core library's SPC5002BO: listing of the calculated items (Bd022) of a period - production, variable and fixed cost, unit cost; analytic adds the fixed cost by cost (Bd0221).
package sam.business.spc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;

public class SPC5002BO extends ProcessoMultitec {

	/**
	 * The items calculated from month/year initial to final whose kind (ab50mps) is among mps, in the item range (whereAb50) and
	 * phase range: one line per item (sum of fixed costs); with parameter ANALITICO true, one line per cost of the fixed part.
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere whereAb50, int mesIni, int anoIni, int mesFin, int anoFin, Integer faseIni, Integer faseFin,
			Map<String, Object> parametros) throws Exception {
		boolean analitico = parametros != null && Boolean.TRUE.equals(parametros.get("ANALITICO"));
		String dono = ConsultaSQL.colunaDono(Bd02.class, Bd022.class);
		String d0221 = ConsultaSQL.colunaDono(Bd022.class, Bd0221.class);
		StringBuilder sql = new StringBuilder("SELECT bd02ano, bd02mes, bd022id, bd022fase, ab50codigo, aa50descr, ab20codigo, bd022producao, bd022variavel, ");
		if (analitico) sql.append("bd01codigo, bd01nome, bd0221fixo AS fixo");
		else sql.append("(SELECT sum(bd0221fixo) FROM Bd0221 WHERE Bd0221." + d0221 + " = bd022id) AS fixo");
		sql.append(" FROM Bd02 INNER JOIN Bd022 ON Bd022." + dono + " = bd02id INNER JOIN Ab50 ON ab50id = Bd022.ab50 INNER JOIN Aa50 ON aa50id = ab50item"
				+ " LEFT JOIN Ab20 ON ab20id = Bd022.ab20");
		if (analitico) sql.append(" LEFT JOIN Bd0221 ON Bd0221." + d0221 + " = bd022id LEFT JOIN Bd01 ON bd01id = Bd0221.bd01");
		sql.append(" WHERE bd02ano * 100 + bd02mes BETWEEN :ini AND :fin AND " + UtilDAO.whereEmpresa(Bd02.class, "Bd02")
				+ " AND bd022fase BETWEEN :faseIni AND :faseFin AND ab50mps IN (:mps)");
		List<Object> p = new ArrayList<Object>(Arrays.asList("ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin, "empresa", RootDAO.idEmpresa(Bd02.class),
				"faseIni", faseIni == null ? 0 : faseIni, "faseFin", faseFin == null ? 9999 : faseFin,
				"mps", mps == null || mps.length == 0 ? Arrays.asList(-1) : Arrays.asList(mps)));
		String condicao = UtilDAO.condicao(whereAb50);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			p.addAll(Arrays.asList(UtilDAO.parametros(whereAb50)));
		}
		sql.append(" ORDER BY bd02ano, bd02mes, bd022fase, ab50codigo, ab20codigo");
		if (analitico) sql.append(", bd01codigo");
		ListResultSet rs = new ConsultaSQL().consultar(sql.toString(), p.toArray());

		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = new LinkedHashMap<>();
			Integer mes = rs.getInteger(i, "bd02mes");
			l.put("Período", (mes != null && mes < 10 ? "0" : "") + mes + "/" + rs.getInteger(i, "bd02ano"));
			l.put("Fase", rs.getObject(i, "bd022fase"));
			l.put("Item", rs.getObject(i, "ab50codigo"));
			l.put("Descrição", rs.getObject(i, "aa50descr"));
			l.put("C. Custo", rs.getObject(i, "ab20codigo"));
			l.put("Produzido", rs.getObject(i, "bd022producao"));
			if (analitico) {
				l.put("Custo", rs.getObject(i, "bd01codigo"));
				l.put("Fixo", rs.getObject(i, "fixo"));
			} else {
				Decimal variavel = nvl(rs.getDecimal(i, "bd022variavel"));
				Decimal fixo = nvl(rs.getDecimal(i, "fixo"));
				Decimal producao = nvl(rs.getDecimal(i, "bd022producao"));
				Decimal total = variavel.sum(fixo);
				l.put("Variável", variavel);
				l.put("Fixo", fixo);
				l.put("Total", total);
				l.put("Unitário", producao.signum() == 0 ? new Decimal(0) : total.divide(producao, 4));
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPC5002R1", parametros, linhas);
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}
}
