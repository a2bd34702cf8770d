// Stand-in for the core library's SFP5022BO: the employee register: the workers of the ranges and types admitted in the period, with their document, position and salary data and the sections ticked.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;

public class SFP5022BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioFichaRegistroEmpregados(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tiposTrab, Date admissaoIni, Date admissaoFim, Date referenciaIni, Date referenciaFim, boolean regTrabalhador, boolean cargosSalarios, boolean afastamentos, boolean anotFerias, boolean dependentes, boolean anotGerais, boolean contribSindical, String eveSindical, boolean demitidos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20, whereAb98);
		RelatorioSFP.em(w, "ab83.ab83tipo", tiposTrab);
		RelatorioSFP.periodo(w, "ab83.ab83dtadmis", admissaoIni, admissaoFim);
		RelatorioSFP.ativos(w, demitidos);
		sam.types.ListResultSet rs = RelatorioSFP.consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, ab83.ab83nasc, ab83.ab83cpf, ab83.ab83ctpsnum, ab83.ab83ctpsserie, ab83.ab83nit, ab83.ab83dtadmis,"
				+ " ab98.ab98nome, ab20.ab20nome, ab83.ab83salvlr, ab83.ab83dtres, ab83.ab83obstrab" + RelatorioSFP.TRABALHADORES + " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo", w);
		String[] titulos = {"Trabalhador", "ab83codigo", "Nome", "ab83nome", "Nascimento", "ab83nasc", "CPF", "ab83cpf", "CTPS", "ab83ctpsnum", "Série", "ab83ctpsserie", "NIT", "ab83nit",
				"Admissão", "ab83dtadmis", "Cargo", "ab98nome", "C.Custo", "ab20nome", "Salário", "ab83salvlr", "Demissão", "ab83dtres"};
		// after each worker's register (regTrabalhador) the sections ticked, within the reference period: positions and salaries, absences, vacations,
		// dependants, general notes, union contributions (event eveSindical)
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab83.class, sam.vo.cgs.Ab831.class);
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Long t = rs.getLong(i, "ab83id");
			if (regTrabalhador) {
				Map<String, Object> l = new java.util.LinkedHashMap<>();
				for (int c = 0; c + 1 < titulos.length; c += 2) l.put(titulos[c], rs.getObject(i, titulos[c + 1]));
				linhas.add(l);
			}
			if (cargosSalarios) secao(linhas, rs, i, "Cargos e salários", "SELECT fb06data AS data, fb06motivo AS descr, fb06atual AS valor FROM Fb06 WHERE fb06trab = :t", "fb06data", t, referenciaIni, referenciaFim);
			if (afastamentos) secao(linhas, rs, i, "Afastamentos", "SELECT fb02dtsai AS data, ab95nome AS descr, fb02diasafast AS valor FROM Fb02 LEFT JOIN Ab95 ON ab95id = fb02ma WHERE fb02trab = :t", "fb02dtsai", t,
					referenciaIni, referenciaFim);
			if (anotFerias) secao(linhas, rs, i, "Férias", "SELECT fb10pgi AS data, 'Aquisitivo ' || to_char(fb10pai, 'DD/MM/YYYY') || ' a ' || to_char(fb10paf, 'DD/MM/YYYY') AS descr, fb10diasferias AS valor"
					+ " FROM Fb10 WHERE fb10trab = :t AND fb10pgi IS NOT NULL", "fb10pgi", t, referenciaIni, referenciaFim);
			if (dependentes) secao(linhas, rs, i, "Dependentes", "SELECT ab831dtnasc AS data, ab831nome AS descr, NULL AS valor FROM Ab831 WHERE " + dono + " = :t", null, t, null, null);
			if (anotGerais && rs.getString(i, "ab83obstrab") != null) linhas.add(linha(rs, i, "Anotações gerais", null, rs.getString(i, "ab83obstrab"), null));
			if (contribSindical && eveSindical != null) secao(linhas, rs, i, "Contribuição sindical", "SELECT fb01dtcalc AS data, ab93nome AS descr, fb011valor AS valor FROM Fb011 INNER JOIN Fb01 ON fb01id = Fb011.fb01"
					+ " INNER JOIN Ab93 ON ab93id = Fb011.ab93 WHERE fb01trab = :t AND ab93codigo = :eve", "fb01dtcalc", t, referenciaIni, referenciaFim, "eve", eveSindical);
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SFP5022", parametros, linhas);
	}

	/** The section's rows (data, descr, valor) of the worker t (other parameters: name, value ...), the column of date within the reference period when given. */
	private static void secao(java.util.List<Map<String, Object>> linhas, sam.types.ListResultSet rs, int i, String secao, String sql, String coluna, Long t, Date ini, Date fim,
			Object... outros) {
		ParametrosWhere w = new ParametrosWhere(null, "t", t);
		w.addParametros(outros);
		if (coluna != null && ini != null) {
			sql += " AND " + coluna + " >= :ri";
			w.addParametroToWhere("ri", ini);
		}
		if (coluna != null && fim != null) {
			sql += " AND " + coluna + " <= :rf";
			w.addParametroToWhere("rf", fim);
		}
		w.setWhere(sql + (coluna == null ? "" : " ORDER BY " + coluna));
		sam.types.ListResultSet s = RelatorioSFP.consulta(w.getWhere(), w);
		for (int k = 0; k < s.size(); k++) linhas.add(linha(rs, i, secao, s.getObject(k, "data"), s.getObject(k, "descr"), s.getObject(k, "valor")));
	}

	private static Map<String, Object> linha(sam.types.ListResultSet rs, int i, String secao, Object data, Object descr, Object valor) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
		l.put("Nome", rs.getObject(i, "ab83nome"));
		l.put("Seção", secao);
		l.put("Data", data);
		l.put("Descrição", descr);
		l.put("Valor", valor);
		return l;
	}
}
