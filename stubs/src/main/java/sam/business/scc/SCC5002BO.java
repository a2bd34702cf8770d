// Stand-in for the core library's BO of SCC5002 (report of the commission documents).
package sam.business.scc;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scc.Dc04;

public class SCC5002BO extends ComissoesBO {

	/**
	 * The commission documents (Dc04) of the representatives (alias ab80rep), entities (alias ab80ent) and document types in the
	 * ranges, numbers and issue and due dates in the periods; payment, write-off and credit periods only when their box is ticked;
	 * calculated in the period (calculo 0), not calculated (1) or either (2). Analytic: one line per document (and, when asked, per entry
	 * Dc03 of the representative calculated in the period); synthetic: one line per representative with the totals. By code or name; with
	 * saltarPagina each representative starts a page.
	 */
	public JasperPrint getDadosRelatorio(boolean analitico, ParametrosWhere whereRep, ParametrosWhere whereEnt, ParametrosWhere whereAb15, Integer numIni,
			Integer numFin, Date emisIni, Date emisFin, Date vctoIni, Date vctoFin, Date pgtoIni, Date pgtoFin, boolean consPgto, Date baixaIni, Date baixaFin,
			boolean consBaixa, Date credIni, Date credFin, boolean consCredito, Date calcIni, Date calcFin, int calculo, boolean porCodigo, boolean saltarPagina,
			boolean imprimirLctos, Map<String, Object> parametros) throws Exception {
		if (numIni != null && numFin != null && numIni > numFin) throw new ValidacaoException("O número inicial do documento é maior que o final.");
		StringBuilder w = new StringBuilder("ab80rep.ab80rep = 1" + RootDAO.getWherePadrao(" AND", Dc04.class, "Dc04", null));
		Map<String, Object> p = new LinkedHashMap<>();
		for (ParametrosWhere f : new ParametrosWhere[] {whereRep, whereEnt, whereAb15}) {
			if (vazio(f)) continue;
			w.append(" AND (" + f.getWhere() + ")");
			p.putAll(f.getParametros());
		}
		if (numIni != null) { w.append(" AND da02num >= :numIni"); p.put("numIni", numIni); }
		if (numFin != null) { w.append(" AND da02num <= :numFin"); p.put("numFin", numFin); }
		periodo(w, p, "da02dtemis", emisIni, emisFin);
		periodo(w, p, "da02dtvcton", vctoIni, vctoFin);
		if (consPgto) periodo(w, p, "da02dtpgto", pgtoIni, pgtoFin);
		if (consBaixa) periodo(w, p, "da02dtbaixa", baixaIni, baixaFin);
		if (consCredito) periodo(w, p, "dc04dtcredito", credIni, credFin);
		if (calculo == 0) periodo(w, p, "dc04dtcalc", calcIni, calcFin);
		else if (calculo == 1) w.append(" AND dc04dtcalc IS NULL");
		String ordem = porCodigo ? "ab80rep.ab80codigo" : "aa80rep.aa80na, ab80rep.ab80codigo";
		setMensagem("Selecionando documentos");
		ListResultSet rs = sql.consultar("SELECT ab80rep.ab80codigo AS rep, aa80rep.aa80na AS repnome, ab15codigo, da02num, da02serie, da02parcela, "
				+ "ab80ent.ab80codigo AS ent, da02dtemis, da02dtvcton, dc04dtcredito, dc04dtcalc, dc04bccomis, dc04txcomis, dc04vlrcomis FROM Dc04 "
				+ "INNER JOIN Da02 ON da02id = dc04doc LEFT JOIN Ab15 ON ab15id = da02tipo INNER JOIN Ab80 ab80rep ON ab80rep.ab80id = dc04rep "
				+ "LEFT JOIN Aa80 aa80rep ON aa80rep.aa80id = ab80rep.ab80ent LEFT JOIN Ab80 ab80ent ON ab80ent.ab80id = da02ent WHERE " + w
				+ " ORDER BY " + ordem + ", da02num, da02parcela, dc04id", p);
		List<Map<String, Object>> linhas = new ArrayList<>();
		if (analitico) {
			for (int i = 0; i < rs.size(); i++) {
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("Representante", rs.getObject(i, "rep") + " " + rs.getString(i, "repnome"));
				l.put("Documento", rs.getString(i, "ab15codigo") + " " + rs.getObject(i, "da02num") + (rs.getString(i, "da02parcela") == null ? "" : "/" + rs.getString(i, "da02parcela")));
				l.put("Entidade", rs.getObject(i, "ent"));
				l.put("Emissão", rs.getObject(i, "da02dtemis"));
				l.put("Vencimento", rs.getObject(i, "da02dtvcton"));
				l.put("Crédito", rs.getObject(i, "dc04dtcredito"));
				l.put("Cálculo", rs.getObject(i, "dc04dtcalc"));
				l.put("Base", rs.getObject(i, "dc04bccomis"));
				l.put("Taxa", rs.getObject(i, "dc04txcomis"));
				l.put("Comissão", rs.getObject(i, "dc04vlrcomis"));
				linhas.add(l);
			}
			if (imprimirLctos) {
				Map<String, Object> pl = new LinkedHashMap<>();
				StringBuilder wl = new StringBuilder("ab80rep.ab80rep = 1" + RootDAO.getWherePadrao(" AND", sam.vo.scc.Dc03.class, "Dc03", null));
				if (!vazio(whereRep)) { wl.append(" AND (" + whereRep.getWhere() + ")"); pl.putAll(whereRep.getParametros()); }
				if (calculo == 0) periodo(wl, pl, "dc03dtcalc", calcIni, calcFin);
				else if (calculo == 1) wl.append(" AND dc03dtcalc IS NULL");
				ListResultSet lc = sql.consultar("SELECT ab80rep.ab80codigo AS rep, aa80rep.aa80na AS repnome, dc03lct, dc03hist, dc03data, dc03dtcalc, dc03sdi, dc03valor FROM Dc03 "
						+ "INNER JOIN Ab80 ab80rep ON ab80rep.ab80id = dc03rep LEFT JOIN Aa80 aa80rep ON aa80rep.aa80id = ab80rep.ab80ent WHERE " + wl
						+ " ORDER BY " + ordem + ", dc03data, dc03lct", pl);
				for (int i = 0; i < lc.size(); i++) {
					Map<String, Object> l = new LinkedHashMap<>();
					l.put("Representante", lc.getObject(i, "rep") + " " + lc.getString(i, "repnome"));
					l.put("Documento", "Lcto " + lc.getObject(i, "dc03lct") + (lc.getString(i, "dc03hist") == null ? "" : " " + lc.getString(i, "dc03hist")));
					l.put("Entidade", null);
					l.put("Emissão", lc.getObject(i, "dc03data"));
					l.put("Vencimento", null);
					l.put("Crédito", null);
					l.put("Cálculo", lc.getObject(i, "dc03dtcalc"));
					l.put("Base", null);
					l.put("Taxa", null);
					Integer sdi = lc.getInteger(i, "dc03sdi");
					Decimal v = dec(lc.getDecimal(i, "dc03valor"));
					l.put("Comissão", sdi != null && sdi == 1 ? v.negative() : v);
					linhas.add(l);
				}
			}
		} else {
			Map<Object, Map<String, Object>> porRep = new LinkedHashMap<>();
			for (int i = 0; i < rs.size(); i++) {
				Object rep = rs.getObject(i, "rep");
				Map<String, Object> l = porRep.get(rep);
				if (l == null) {
					l = new LinkedHashMap<>();
					l.put("Representante", rep + " " + rs.getString(i, "repnome"));
					l.put("Documentos", 0);
					l.put("Base", new Decimal(0));
					l.put("Comissão", new Decimal(0));
					porRep.put(rep, l);
				}
				l.put("Documentos", (Integer) l.get("Documentos") + 1);
				l.put("Base", ((Decimal) l.get("Base")).sum(dec(rs.getDecimal(i, "dc04bccomis"))));
				l.put("Comissão", ((Decimal) l.get("Comissão")).sum(dec(rs.getDecimal(i, "dc04vlrcomis"))));
			}
			linhas.addAll(porRep.values());
		}
		if (!saltarPagina) return ReportUtils.gerarRelatorio("SCC5002", parametros, linhas);
		// a page of its own for each representative: one report per representative, their pages in turn
		Map<Object, List<Map<String, Object>>> porRep = new LinkedHashMap<>();
		for (Map<String, Object> l : linhas) porRep.computeIfAbsent(l.get("Representante"), k -> new ArrayList<>()).add(l);
		JasperPrint print = null;
		for (List<Map<String, Object>> g : porRep.values()) {
			JasperPrint rep = ReportUtils.gerarRelatorio("SCC5002", parametros, g);
			if (print == null) print = rep;
			else for (Object pagina : rep.getPages()) print.addPage((net.sf.jasperreports.engine.JRPrintPage) pagina);
		}
		return print == null ? ReportUtils.gerarRelatorio("SCC5002", parametros, linhas) : print;
	}

	private static void periodo(StringBuilder w, Map<String, Object> p, String col, Date ini, Date fim) {
		if (ini != null) { w.append(" AND " + col + " >= CAST(:" + col + "_i AS timestamp)"); p.put(col + "_i", ini); }
		if (fim != null) { w.append(" AND " + col + " <= CAST(:" + col + "_f AS timestamp)"); p.put(col + "_f", fim); }
	}
}
