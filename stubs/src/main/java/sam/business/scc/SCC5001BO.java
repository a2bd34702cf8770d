// Stand-in for the core library's BO of SCC5001 (statement of the commissions of one calculation date).
package sam.business.scc;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SCC5001BO extends SCCBO {

	/**
	 * Per representative in the range (filter on the alias ab80rep), the commission documents (Dc04) and
	 * entries (Dc03) settled by the calculation of dtCalculo, each document by its number and instalment (Da02); documents with a zero commission rate only
	 * when listarTaxaZero. Representatives by name (porNome) or by code.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb80, Date dtCalculo, boolean porNome, boolean listarTaxaZero, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ab80rep.ab80rep = 1" + RootDAO.getWherePadrao(" AND", Ab80.class, "ab80rep", null), "data", dtCalculo);
		if (whereAb80 != null && whereAb80.getWhere() != null && whereAb80.getWhere().trim().length() > 0) w.addWhere("AND", whereAb80);
		String ordem = porNome ? "aa80na, ab80rep.ab80codigo" : "ab80rep.ab80codigo";
		setMensagem("Selecionando documentos");
		ListResultSet docs = sql.consultar("SELECT ab80rep.ab80codigo AS rep, aa80na, da02num, da02parcela, dc04bccomis, dc04txcomis, dc04vlrcomis FROM Dc04"
				+ " INNER JOIN Ab80 ab80rep ON ab80rep.ab80id = dc04rep LEFT JOIN Aa80 ON aa80id = ab80rep.ab80ent LEFT JOIN Da02 ON da02id = dc04doc"
				+ " WHERE dc04dtcalc = CAST(:data AS timestamp)" + (listarTaxaZero ? "" : " AND COALESCE(dc04txcomis, 0) <> 0")
				+ " AND " + w.getWhere() + " ORDER BY " + ordem + ", dc04seq, dc04id", pares(w));
		setMensagem("Selecionando lançamentos");
		ListResultSet lctos = sql.consultar("SELECT ab80rep.ab80codigo AS rep, aa80na, dc03lct, dc03hist, dc03sdi, dc03valor FROM Dc03"
				+ " INNER JOIN Ab80 ab80rep ON ab80rep.ab80id = dc03rep LEFT JOIN Aa80 ON aa80id = ab80rep.ab80ent"
				+ " WHERE dc03dtcalc = CAST(:data AS timestamp) AND " + w.getWhere() + " ORDER BY " + ordem + ", dc03data, dc03lct", pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < docs.size(); i++) {
			Map<String, Object> l = linha(docs.getObject(i, "rep"), docs.getObject(i, "aa80na"));
			l.put("Documento", docs.getObject(i, "da02num") == null ? null : docs.getObject(i, "da02num") + (docs.getString(i, "da02parcela") == null ? "" : "/" + docs.getString(i, "da02parcela")));
			l.put("Base", docs.getObject(i, "dc04bccomis"));
			l.put("Taxa", docs.getObject(i, "dc04txcomis"));
			l.put("Comissão", docs.getObject(i, "dc04vlrcomis"));
			linhas.add(l);
		}
		for (int i = 0; i < lctos.size(); i++) {
			Map<String, Object> l = linha(lctos.getObject(i, "rep"), lctos.getObject(i, "aa80na"));
			Object sdi = lctos.getObject(i, "dc03sdi");
			int s = sdi == null ? 2 : ((Number) sdi).intValue();
			l.put("Documento", "Lcto " + lctos.getObject(i, "dc03lct") + " " + (lctos.getObject(i, "dc03hist") == null ? "" : lctos.getObject(i, "dc03hist")));
			l.put("Base", null);
			l.put("Taxa", null);
			l.put("Comissão", s == 1 && lctos.getObject(i, "dc03valor") != null ? "-" + lctos.getObject(i, "dc03valor") : lctos.getObject(i, "dc03valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SCC5001", parametros, linhas);
	}

	private static Map<String, Object> linha(Object rep, Object nome) {
		Map<String, Object> l = new LinkedHashMap<>();
		l.put("Representante", rep);
		l.put("Nome", nome);
		return l;
	}
}
