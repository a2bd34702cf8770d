// Stand-in for the core library's SRH0120BO: the worker documents report (IDM): the workers of the filters with their movement, CAT (Fa11), environmental/biological (Fa12), medical exam (Fa13), protective equipment (Fa21) or course (Fa261) entries, filled into the chosen layout.
package sam.business.srh;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SRH0120BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * situacao: 0 working (no dismissal date ab83dtres), 3 dismissed, 9 both. tipoRelatorio: 0 movement (one line per worker),
	 * 1 CAT (Fa11), 2 environmental/biological (Fa12), 3 medical exams (Fa13), 4 protective equipment
	 * delivered in the EP period, 5 courses. porCodigo orders by worker code, else by name. A .jasper layout idm that exists is
	 * filled with the lines; any other layout gives the plain columnar report of them.
	 */
	public JasperPrint getDadosRelatorioDocumentos(String idm, ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98,
			ParametrosWhere whereAb96, ParametrosWhere whereFa20, ParametrosWhere whereFa25, ParametrosWhere whereCriterio,
			Collection<Integer> tiposTrabalhador, int situacao, int tipoRelatorio, Date admissaoIni, Date admissaoFim, Date epIni, Date epFim,
			boolean porCodigo, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("(CAST(:admIni AS timestamp) IS NULL OR ab83dtadmis >= CAST(:admIni AS timestamp))"
				+ " AND (CAST(:admFim AS timestamp) IS NULL OR ab83dtadmis <= CAST(:admFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Ab83.class, null), "admIni", admissaoIni, "admFim", admissaoFim);
		if (tiposTrabalhador != null && !tiposTrabalhador.isEmpty()) w.addWhere("AND", "ab83tipo IN (:tiposAb83)", "tiposAb83", tiposTrabalhador);
		if (situacao == 0) w.addWhere("AND", "ab83dtres IS NULL");
		else if (situacao == 3) w.addWhere("AND", "ab83dtres IS NOT NULL");
		e(w, whereAb83);
		e(w, whereAb20);
		e(w, whereAb98);
		e(w, whereAb96);
		if (whereCriterio != null && whereCriterio.getWhere() != null && whereCriterio.getWhere().trim().length() > 0) {
			String t = whereCriterio.getWhere().trim();
			if (t.toUpperCase().startsWith("AND ")) t = t.substring(4);
			w.addWhere("AND", new ParametrosWhere(t, whereCriterio.getParametros()));
		}
		String colunas = "ab83codigo, ab83nome, ab83dtadmis, ab83dtres, ab20codigo, ab20nome, ab98codigo, ab98nome";
		String de = " FROM Ab83 LEFT JOIN Ab20 ON ab20id = ab83cc LEFT JOIN Ab98 ON ab98id = ab83cargo LEFT JOIN Ab96 ON ab96id = ab83sindsindical";
		String ordem = porCodigo ? "ab83codigo" : "ab83nome, ab83codigo";
		if (tipoRelatorio == 4) {
			w.addWhere("AND", "(CAST(:epIni AS timestamp) IS NULL OR fa21dtentrega >= CAST(:epIni AS timestamp))"
					+ " AND (CAST(:epFim AS timestamp) IS NULL OR fa21dtentrega <= CAST(:epFim AS timestamp))",
					new String[] { "epIni", "epFim" }, new Object[] { epIni, epFim });
			e(w, whereFa20);
			colunas += ", fa20codigo, fa20descr, fa21qt, fa21dtentrega, fa21dtvcto";
			de += " INNER JOIN Fa21 ON fa21trab = ab83id INNER JOIN Fa20 ON fa20id = fa21ep";
			ordem += ", fa21dtentrega, fa20codigo";
		} else if (tipoRelatorio == 1) {
			colunas += ", fa11num, fa11data, fa11tipo, fa11obs";
			de += " INNER JOIN Fa11 ON fa11trab = ab83id";
			ordem += ", fa11data, fa11num";
		} else if (tipoRelatorio == 2) {
			colunas += ", fa12dti, fa12dtf, fa12fator, fa12intens, fa12tecnica";
			de += " INNER JOIN Fa12 ON fa12trab = ab83id";
			ordem += ", fa12dti";
		} else if (tipoRelatorio == 3) {
			colunas += ", fa13data, fa13tipo, fa13exame, fa13nat, fa13result";
			de += " INNER JOIN Fa13 ON fa13trab = ab83id";
			ordem += ", fa13data";
		} else if (tipoRelatorio == 5) {
			e(w, whereFa25);
			colunas += ", fa25codigo, fa25descr, fa26data, fa26ch";
			de += " INNER JOIN Fa261 ON Fa261.ab83 = ab83id INNER JOIN Fa26 ON fa26id = Fa261.fa26 INNER JOIN Fa25 ON fa25id = Fa26.fa26curso";
			ordem += ", fa26data, fa25codigo";
		}
		ListResultSet rs = sql.consultar("SELECT " + colunas + de + " WHERE " + w.getWhere() + " ORDER BY " + ordem, w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("Admissão", rs.getObject(i, "ab83dtadmis"));
			if (tipoRelatorio == 4) {
				l.put("EP", rs.getObject(i, "fa20codigo"));
				l.put("Descrição", rs.getObject(i, "fa20descr"));
				l.put("Quantidade", rs.getObject(i, "fa21qt"));
				l.put("Entrega", rs.getObject(i, "fa21dtentrega"));
				l.put("Vencimento", rs.getObject(i, "fa21dtvcto"));
			} else if (tipoRelatorio == 1) {
				l.put("CAT", rs.getObject(i, "fa11num"));
				l.put("Data", rs.getObject(i, "fa11data"));
				l.put("Tipo", rs.getObject(i, "fa11tipo"));
				l.put("Observações", rs.getObject(i, "fa11obs"));
			} else if (tipoRelatorio == 2) {
				l.put("Data Inicial", rs.getObject(i, "fa12dti"));
				l.put("Data Final", rs.getObject(i, "fa12dtf"));
				l.put("Fator de Risco", rs.getObject(i, "fa12fator"));
				l.put("Intensidade/Concentração", rs.getObject(i, "fa12intens"));
				l.put("Técnica Utilizada", rs.getObject(i, "fa12tecnica"));
			} else if (tipoRelatorio == 3) {
				l.put("Data", rs.getObject(i, "fa13data"));
				l.put("Tipo", rs.getObject(i, "fa13tipo"));
				l.put("Exame", rs.getObject(i, "fa13exame"));
				l.put("Natureza", rs.getObject(i, "fa13nat"));
				l.put("Resultado", rs.getObject(i, "fa13result"));
			} else if (tipoRelatorio == 5) {
				l.put("Curso", rs.getObject(i, "fa25codigo"));
				l.put("Descrição", rs.getObject(i, "fa25descr"));
				l.put("Data", rs.getObject(i, "fa26data"));
				Object ch = rs.getObject(i, "fa26ch");
				l.put("Carga Horária", ch == null ? null : String.format("%02d:%02d", ((Number) ch).intValue() / 60, ((Number) ch).intValue() % 60));
			} else {
				l.put("C. Custo", rs.getObject(i, "ab20codigo"));
				l.put("Cargo", rs.getObject(i, "ab98nome"));
				l.put("Rescisão", rs.getObject(i, "ab83dtres"));
			}
			linhas.add(l);
		}
		File arquivo = idm == null ? null : new File(idm);
		if (arquivo != null && arquivo.isFile() && idm.toLowerCase().endsWith(".jasper")) {
			return JasperFillManager.fillReport(idm, parametros, new JRMapCollectionDataSource(new ArrayList<Map<String, ?>>(linhas)));
		}
		return ReportUtils.gerarRelatorioColunar("Documentos do Trabalhador", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro != null && outro.getWhere() != null && outro.getWhere().trim().length() > 0) w.addWhere("AND", outro);
	}
}
