// Stand-in for the core library's SRH8001BO: plain stand-in for the PPP (professional profile for social security): per worker of the filters his data and the risk factors he was exposed to (Fa12), one line per exposure with the form's fields, not the legal form's layout.
package sam.business.srh;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SRH8001BO extends ProcessoMultitec {

	/**
	 * The company's workers of the worker, cost centre and position ranges and of the types, by code, each with his exposures by start date.
	 * Each line carries the form's fields: the worker's birth, sex, CTPS, shift regime, sector (cost centre), function and CBO of his position;
	 * the exposure's kind, technique, effective EPC/EPI and EPI certificate; and what the screen gives from the company (EMP_NI, EMP_RS,
	 * EMP_CNAE), BR/PDH, the date, its legal representative (RNOME, RCPF) and the observations.
	 */
	public JasperPrint getDadosRelatorioPPP(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, Set<Integer> tipos, Map<String, Object> parametros)
			throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao(" AND", Ab83.class, "ab83", null));
		if (tipos != null && !tipos.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:tiposPPP)", "tiposPPP", tipos);
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb83, whereAb20, whereAb98 }) {
			if (f != null && f.getWhere() != null && f.getWhere().trim().length() > 0) w.addWhere("AND", f);
		}
		ListResultSet rs = new ConsultaSQL().consultar("SELECT ab83.ab83codigo, ab83.ab83nome, ab83.ab83nit, ab83.ab83dtadmis, ab98.ab98nome, fa12.fa12fator, fa12.fa12intens,"
				+ " fa12.fa12dti, fa12.fa12dtf,"
				+ " ab83.ab83nasc, ab83.ab83sexo, ab83.ab83ctpsnum, ab83.ab83ctpsserie, ab83.ab83ctpsee, ab83.ab83revez, ab20.ab20nome, ab98.ab98funcao, cbo.ab19codigo AS cbo,"
				+ " fa12.fa12exp, fa12.fa12tecnica, fa12.fa12epc, fa12.fa12epi, fa12.fa12caepi"
				+ " FROM Ab83 ab83 LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Ab19 cbo ON cbo.ab19id = ab98.ab98cbo LEFT JOIN Fa12 fa12 ON fa12.fa12trab = ab83.ab83id WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fa12.fa12dti", w);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
			l.put("Nome", rs.getObject(i, "ab83nome"));
			l.put("NIT", rs.getObject(i, "ab83nit"));
			l.put("Admissão", rs.getObject(i, "ab83dtadmis"));
			l.put("Cargo", rs.getObject(i, "ab98nome"));
			l.put("Fator de risco", rs.getObject(i, "fa12fator"));
			l.put("Intensidade", rs.getObject(i, "fa12intens"));
			l.put("De", rs.getObject(i, "fa12dti"));
			l.put("Até", rs.getObject(i, "fa12dtf"));
			l.put("Nascimento", rs.getObject(i, "ab83nasc"));
			l.put("Sexo", rs.getObject(i, "ab83sexo"));
			l.put("CTPS", juntos(rs.getObject(i, "ab83ctpsnum"), rs.getObject(i, "ab83ctpsserie"), rs.getObject(i, "ab83ctpsee")));
			l.put("Revezamento", rs.getObject(i, "ab83revez"));
			l.put("Setor", rs.getObject(i, "ab20nome"));
			l.put("Função", rs.getObject(i, "ab98funcao"));
			l.put("CBO", rs.getObject(i, "cbo"));
			l.put("Exposição", rs.getObject(i, "fa12exp"));
			l.put("Técnica", rs.getObject(i, "fa12tecnica"));
			l.put("EPC eficaz", rs.getObject(i, "fa12epc"));
			l.put("EPI eficaz", rs.getObject(i, "fa12epi"));
			l.put("CA do EPI", rs.getObject(i, "fa12caepi"));
			for (String[] p : new String[][] { { "CNPJ", "EMP_NI" }, { "Empresa", "EMP_RS" }, { "CNAE", "EMP_CNAE" }, { "BR/PDH", "BR/PDH" }, { "Data", "DATA" },
					{ "Representante", "RNOME" }, { "CPF do representante", "RCPF" }, { "Observações", "OBS" } }) {
				l.put(p[0], parametros == null ? null : parametros.get(p[1]));
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRH8001", parametros, linhas);
	}

	/** The non-empty parts, separated by "/" (null when none). */
	private static String juntos(Object... partes) {
		StringBuilder sb = new StringBuilder();
		for (Object o : partes) {
			if (o == null || o.toString().trim().isEmpty()) continue;
			sb.append(sb.length() == 0 ? "" : "/").append(o.toString().trim());
		}
		return sb.length() == 0 ? null : sb.toString();
	}
}
