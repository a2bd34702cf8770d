// Stand-in for the core library's SPC5001BO: listing of the cost calculations (Bd02) of a period - summary, synthetic (by cost) and analytic (cost centres and accounts).
package sam.business.spc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;
import sam.vo.spc.Bd0212;

public class SPC5001BO extends ProcessoMultitec {

	/** One line per calculation of the period (month/year initial to final): period, calculation and update dates, total cost. */
	public JasperPrint getDadosRelatorioResumido(int anoIni, int anoFin, int mesIni, int mesFin, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		ListResultSet rs = consulta("SELECT bd02ano, bd02mes, bd02dtcalc, bd02dtatu, (SELECT sum(bd021valor) FROM Bd021 WHERE Bd021." + dono + " = bd02id) AS custo FROM Bd02",
				"bd02ano, bd02mes", anoIni, anoFin, mesIni, mesFin);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = periodo(rs, i);
			l.put("Cálculo", rs.getObject(i, "bd02dtcalc"));
			l.put("Atualização", rs.getObject(i, "bd02dtatu"));
			l.put("Custo", rs.getObject(i, "custo"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPC5001R1", parametros, linhas);
	}

	/** One line per cost of each calculation of the period: period, cost code and name, value. */
	public JasperPrint getDadosRelatorioSintetico(int anoIni, int anoFin, int mesIni, int mesFin, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		ListResultSet rs = consulta("SELECT bd02ano, bd02mes, bd01codigo, bd01nome, bd021valor FROM Bd02 INNER JOIN Bd021 ON Bd021." + dono + " = bd02id"
				+ " INNER JOIN Bd01 ON bd01id = Bd021.bd01", "bd02ano, bd02mes, bd01codigo", anoIni, anoFin, mesIni, mesFin);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = periodo(rs, i);
			l.put("Custo", rs.getObject(i, "bd01codigo"));
			l.put("Nome", rs.getObject(i, "bd01nome"));
			l.put("Valor", rs.getObject(i, "bd021valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPC5001R2", parametros, linhas);
	}

	/** One line per cost centre and per account of each cost of the period: period, cost, origin (C. Custo / Conta), code, total, %, value. */
	public JasperPrint getDadosRelatorioAnalitico(int anoIni, int anoFin, int mesIni, int mesFin, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		String d0211 = ConsultaSQL.colunaDono(Bd021.class, Bd0211.class);
		String d0212 = ConsultaSQL.colunaDono(Bd021.class, Bd0212.class);
		String base = " FROM Bd02 INNER JOIN Bd021 ON Bd021." + dono + " = bd02id INNER JOIN Bd01 ON bd01id = Bd021.bd01";
		ListResultSet rs = consulta("SELECT * FROM (SELECT bd02id, bd02ano, bd02mes, Bd02.aa65 AS aa65, bd01codigo, 'C. Custo' AS origem, ab20codigo AS codigo, ab20nome AS nome,"
				+ " bd0211total AS total, bd0211percentual AS percentual, bd0211valor AS valor" + base
				+ " INNER JOIN Bd0211 ON Bd0211." + d0211 + " = bd021id INNER JOIN Ab20 ON ab20id = Bd0211.ab20"
				+ " UNION ALL SELECT bd02id, bd02ano, bd02mes, Bd02.aa65, bd01codigo, 'Conta' AS origem, ab21codigo, ab21nome, bd0212total, bd0212percentual, bd0212valor" + base
				+ " INNER JOIN Bd0212 ON Bd0212." + d0212 + " = bd021id INNER JOIN Ab21 ON ab21id = Bd0212.ab21) Bd02",
				"bd02ano, bd02mes, bd01codigo, origem, codigo", anoIni, anoFin, mesIni, mesFin);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = periodo(rs, i);
			l.put("Custo", rs.getObject(i, "bd01codigo"));
			l.put("Origem", rs.getObject(i, "origem"));
			l.put("Código", rs.getObject(i, "codigo"));
			l.put("Nome", rs.getObject(i, "nome"));
			l.put("Total", rs.getObject(i, "total"));
			l.put("%", rs.getObject(i, "percentual"));
			l.put("Valor", rs.getObject(i, "valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPC5001R3", parametros, linhas);
	}

	/** The rows of select (whose FROM ends with the calculations as Bd02) of the company's calculations from month/year initial to final. */
	private ListResultSet consulta(String select, String ordem, int anoIni, int anoFin, int mesIni, int mesFin) {
		return new ConsultaSQL().consultar(select + " WHERE bd02ano * 100 + bd02mes BETWEEN :ini AND :fin AND " + UtilDAO.whereEmpresa(Bd02.class, "Bd02")
				+ " ORDER BY " + ordem, "ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin, "empresa", RootDAO.idEmpresa(Bd02.class));
	}

	private static Map<String, Object> periodo(ListResultSet rs, int i) {
		Map<String, Object> l = new LinkedHashMap<>();
		Integer mes = rs.getInteger(i, "bd02mes");
		l.put("Período", (mes != null && mes < 10 ? "0" : "") + mes + "/" + rs.getInteger(i, "bd02ano"));
		return l;
	}
}
