// Stand-in for the core library's SFP2010BO: the termination notices and receipts: the terminations (Fb20) of the workers and cost centres of the ranges and types, of the complement given: the documents ticked with their values.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP2010BO extends ProcessoMultitec {

	public JasperPrint getDadosRescisao(ParametrosWhere whereAb83, Set<Integer> tiposTrab, ParametrosWhere whereAb20, Integer complemento, String caeRend, String caeDed, String caeRemMesAnt, boolean rescisao, boolean termoQuit, boolean termoHomol, boolean maiorRem, boolean detalheMR, boolean pedidoDem, Date dtDemissao, boolean notDispensa, Date dtDispensa, boolean notDispensaJC, Date dtDispensaJC, boolean avPrevEmpresa, Date dtAvPrevEmpresa, boolean avPrevEmpregado, Date dtAvPrevEmpregado, boolean verbasZeradas, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.igual(w, "fb20.fb20nc", complemento);
		String tipo = "CASE WHEN EXISTS (SELECT 1 FROM Ab931 r INNER JOIN Ab92 c ON c.ab92id = r.ab92 WHERE r.ab93 = fb011.ab93 AND c.ab92codigo = :caeRend) THEN 'Rendimento'"
				+ " WHEN EXISTS (SELECT 1 FROM Ab931 r INNER JOIN Ab92 c ON c.ab92id = r.ab92 WHERE r.ab93 = fb011.ab93 AND c.ab92codigo = :caeDed) THEN 'Desconto' END";
		w.addParametros("caeRend", caeRend, "caeDed", caeDed);
		sam.types.ListResultSet rs = RelatorioSFP.consulta("SELECT fb20.fb20id, ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, fb20.fb20dtres, fb20.fb20nc, ab93.ab93codigo, ab93.ab93nome, fb011.fb011ref,"
				+ " fb011.fb011valor, " + tipo + " AS tipo FROM Fb20 fb20 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb20.ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Fb01 fb01 ON fb01.fb01trab = fb20.ab83 AND fb01.fb01tipo = 4 AND fb01.fb01dtcalc = fb20.fb20dtres LEFT JOIN Fb011 fb011 ON fb011.fb01 = fb01.fb01id"
				+ " LEFT JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fb20.fb20dtres, fb20.fb20id, ab93.ab93codigo", w);
		// per termination the documents ticked: the termination's events (its value file, type 4 of its date, as SFP2001 saves it and SFP2002 shows it; rescisao; zero ones only with verbasZeradas) as earnings or deductions of the CAEs
		// given, the discharge and homologation terms with the net (earnings less deductions), the highest remuneration (the value file, not a termination's, whose events of the CAE
		// caeRemMesAnt add up most, with its events when detailed), and the resignation, dismissal and notice documents on their dates
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); ) {
			Long fb20id = rs.getLong(i, "fb20id");
			int primeira = i;
			java.math.BigDecimal liquido = java.math.BigDecimal.ZERO;
			for (; i < rs.size() && fb20id.equals(rs.getLong(i, "fb20id")); i++) {
				java.math.BigDecimal v = rs.getDecimal(i, "fb011valor") == null ? java.math.BigDecimal.ZERO : rs.getDecimal(i, "fb011valor");
				if ("Rendimento".equals(rs.getString(i, "tipo"))) liquido = liquido.add(v);
				if ("Desconto".equals(rs.getString(i, "tipo"))) liquido = liquido.subtract(v);
				if (!rescisao || rs.getString(i, "ab93codigo") == null || v.signum() == 0 && !verbasZeradas) continue;
				Map<String, Object> l = linha(rs, i, null, null);
				l.put("Evento", rs.getObject(i, "ab93codigo"));
				l.put("Descrição", rs.getObject(i, "ab93nome"));
				l.put("Referência", rs.getObject(i, "fb011ref"));
				l.put("Valor", v);
				l.put("Tipo", rs.getObject(i, "tipo"));
				l.put("Documento", "Rescisão");
				linhas.add(l);
			}
			if (termoQuit) linhas.add(valor(linha(rs, primeira, "Termo de quitação", null), liquido));
			if (termoHomol) linhas.add(valor(linha(rs, primeira, "Termo de homologação", null), liquido));
			if (maiorRem && caeRemMesAnt != null) {
				String sql = "SELECT fb01.fb01id, fb01.fb01dtcalc, SUM(CASE WHEN COALESCE(r.ab931cv, 0) = 0 THEN fb011.fb011valor ELSE -fb011.fb011valor END) AS valor FROM Fb011 fb011"
						+ " INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab931 r ON r.ab93 = fb011.ab93 INNER JOIN Ab92 c ON c.ab92id = r.ab92 WHERE fb01.fb01trab = :trab"
						+ " AND c.ab92codigo = :cae AND fb01.fb01dtcalc <= :res AND fb01.fb01tipo <> 4 GROUP BY fb01.fb01id, fb01.fb01dtcalc ORDER BY valor DESC, fb01.fb01dtcalc DESC";
				sam.types.ListResultSet m = RelatorioSFP.consulta(sql, new ParametrosWhere(sql, "trab", rs.getLong(primeira, "ab83id"), "cae", caeRemMesAnt, "res", rs.getObject(primeira, "fb20dtres")));
				if (m.size() > 0) {
					linhas.add(valor(linha(rs, primeira, "Maior remuneração", m.getObject(0, "fb01dtcalc")), m.getDecimal(0, "valor")));
					if (detalheMR) {
						String det = "SELECT ab93.ab93codigo, ab93.ab93nome, fb011.fb011ref, fb011.fb011valor FROM Fb011 fb011 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 INNER JOIN Ab931 r ON r.ab93 = fb011.ab93"
								+ " INNER JOIN Ab92 c ON c.ab92id = r.ab92 WHERE fb011.fb01 = :arq AND c.ab92codigo = :cae ORDER BY ab93.ab93codigo";
						sam.types.ListResultSet d = RelatorioSFP.consulta(det, new ParametrosWhere(det, "arq", m.getLong(0, "fb01id"), "cae", caeRemMesAnt));
						for (int k = 0; k < d.size(); k++) {
							Map<String, Object> l = linha(rs, primeira, "Composição da maior remuneração", m.getObject(0, "fb01dtcalc"));
							l.put("Evento", d.getObject(k, "ab93codigo"));
							l.put("Descrição", d.getObject(k, "ab93nome"));
							l.put("Referência", d.getObject(k, "fb011ref"));
							linhas.add(valor(l, d.getDecimal(k, "fb011valor")));
						}
					}
				}
			}
			if (pedidoDem) linhas.add(linha(rs, primeira, "Pedido de demissão", dtDemissao));
			if (notDispensa) linhas.add(linha(rs, primeira, "Notificação de dispensa", dtDispensa));
			if (notDispensaJC) linhas.add(linha(rs, primeira, "Notificação de dispensa por justa causa", dtDispensaJC));
			if (avPrevEmpresa) linhas.add(linha(rs, primeira, "Aviso prévio - empresa", dtAvPrevEmpresa));
			if (avPrevEmpregado) linhas.add(linha(rs, primeira, "Aviso prévio - empregado", dtAvPrevEmpregado));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SFP2010", parametros, linhas);
	}

	private static Map<String, Object> linha(sam.types.ListResultSet rs, int i, String documento, Object data) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
		l.put("Nome", rs.getObject(i, "ab83nome"));
		l.put("Rescisão", rs.getObject(i, "fb20dtres"));
		l.put("Compl.", rs.getObject(i, "fb20nc"));
		if (documento != null) l.put("Documento", documento);
		if (data != null) l.put("Data", data);
		return l;
	}

	private static Map<String, Object> valor(Map<String, Object> l, Object valor) {
		l.put("Valor", valor);
		return l;
	}
}
