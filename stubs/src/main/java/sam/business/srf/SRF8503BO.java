// Stand-in for the core library's SRF8503BO: the listing "SRF8503 - Clientes a Prospectar": the customers whose last sale falls in the period asked, with its date and value.
package sam.business.srf;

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
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

public class SRF8503BO extends ProcessoMultitec {

	/**
	 * The customers (Ab80 with ab80cli, alias ab80) of the filters whose last sale (the latest exit document, or sales order when not
	 * docSaida, not cancelled, of the types of whereAb15) was issued in the last-sale period: its date and value field campoValor, the
	 * customer's representative 0 (ab80crep0: its range applies to it; customers without one only when semRep), state and municipality.
	 * Birth dates (aa80nasc, when known) and first sales (wherePrimVda, ab80cpvda) filter too. Grouped by representative (1) or state/municipality (2), ordered
	 * by code or name. Not used by the columnar layout: saltarPagina.
	 */
	public JasperPrint getDadosRelatorio(boolean docSaida, Date uvdaIni, Date uvdaFim, Date nascIni, Date nascFim, boolean semRep, ParametrosWhere wherePrimVda,
			ParametrosWhere whereAb80, ParametrosWhere whereRep, ParametrosWhere whereAb15, ParametrosWhere whereAa60, ParametrosWhere whereAa601,
			ParametrosWhere whereAa64, ParametrosWhere criterio, boolean porCodigo, int agrupamento, boolean saltarPagina, Integer campoValor,
			Map<String,Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("ab80.ab80cli = 1" + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", null));
		e(w, wherePrimVda);
		e(w, whereAb80);
		e(w, whereAa60);
		e(w, whereAa601);
		e(w, whereAa64);
		e(w, criterio);
		if (uvdaIni != null) w.addWhere("AND", "ult.ea01dtemis >= :uvdaIni", "uvdaIni", uvdaIni);
		if (uvdaFim != null) w.addWhere("AND", "ult.ea01dtemis <= :uvdaFim", "uvdaFim", uvdaFim);
		if (uvdaIni != null || uvdaFim != null) w.addWhere("AND", "ult.ea01dtemis IS NOT NULL");
		if (nascIni != null) w.addWhere("AND", "(aa80nasc IS NULL OR aa80nasc >= :nascIni)", "nascIni", nascIni);
		if (nascFim != null) w.addWhere("AND", "(aa80nasc IS NULL OR aa80nasc <= :nascFim)", "nascFim", nascFim);
		String rep = "true";
		if (whereRep != null && whereRep.getWhere() != null && whereRep.getWhere().trim().length() > 0) {
			rep = "ab80.ab80crep0 IN (SELECT ab80id FROM Ab80 WHERE " + whereRep.getWhere().trim().replaceFirst("(?i)^AND\\s", "") + ")";
			w.addParametros(pares(whereRep));
		}
		w.addWhere("AND", semRep ? "(ab80.ab80crep0 IS NULL OR " + rep + ")" : "(ab80.ab80crep0 IS NOT NULL AND " + rep + ")");
		String tipos = "";
		if (whereAb15 != null && whereAb15.getWhere() != null && whereAb15.getWhere().trim().length() > 0) {
			tipos = " AND (" + whereAb15.getWhere().trim().replaceFirst("(?i)^AND\\s", "") + ")";
			w.addParametros(pares(whereAb15));
		}
		w.addParametroToWhere("operUlt", Integer.valueOf(docSaida ? 1 : 3));
		String valor = "ea01vlr" + (campoValor == null ? 0 : campoValor.intValue());
		String ordem = porCodigo ? "ab80.ab80codigo" : "aa80.aa80nome";
		if (agrupamento == 1) ordem = "rep.ab80codigo, " + ordem;
		if (agrupamento == 2) ordem = "aa60uf, aa601nome, " + ordem;
		String sql = "SELECT ab80.ab80codigo, aa80.aa80na, aa80.aa80nome, rep.ab80codigo AS rep, aa60uf, aa601nome, ult.ea01dtemis, ult.valor "
				+ "FROM Ab80 ab80 INNER JOIN Aa80 aa80 ON ab80.ab80ent = aa80.aa80id LEFT JOIN Aa601 ON aa80.aa80municipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id "
				+ "LEFT JOIN Aa64 ON aa80.aa80regiao = aa64id LEFT JOIN Ab80 rep ON ab80.ab80crep0 = rep.ab80id "
				+ "LEFT JOIN LATERAL (SELECT ea01dtemis, " + valor + " AS valor FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ea01ent = ab80.ab80id AND ea01oper = :operUlt "
				+ "AND ea01cancdata IS NULL" + tipos + " ORDER BY ea01dtemis DESC, ea01id DESC LIMIT 1) ult ON true WHERE " + w.getWhere() + " ORDER BY " + ordem;
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> r : new ConsultaSQL().consultar(sql, w).getLinhas()) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			if (agrupamento == 1) l.put("Representante", r.get("rep"));
			if (agrupamento == 2) {
				l.put("UF", r.get("aa60uf"));
				l.put("Município", r.get("aa601nome"));
			}
			l.put("Entidade", r.get("ab80codigo"));
			l.put("Nome", r.get("aa80na"));
			l.put("Razão Social", r.get("aa80nome"));
			if (agrupamento != 1) l.put("Representante", r.get("rep"));
			l.put("Última Venda", r.get("ea01dtemis"));
			l.put("Valor", r.get("valor"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SRF8503", parametros, linhas);
	}

	private static void e(ParametrosWhere w, ParametrosWhere outro) {
		if (outro == null || outro.getWhere() == null || outro.getWhere().trim().length() == 0) return;
		w.addWhere("AND", outro.getWhere().trim().replaceFirst("(?i)^AND\\s", ""));
		w.addParametros(pares(outro));
	}

	private static Object[] pares(ParametrosWhere w) {
		Object[] r = new Object[w.getParametros().size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			r[i++] = e.getKey();
			r[i++] = e.getValue();
		}
		return r;
	}
}
