// Stand-in helper of the core library's sales projections (SRF8206, SRF8301-SRF8303 BOs): month by month, the projection typed in SRF0102 (Ea20) beside the quantity and total of the items sold (exit documents) or ordered (sales orders).
package sam.business.srf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea20;

/**
 * The projections (Ea20) of the months of the period and the items (Ea011) of the documents not cancelled issued in it: sales orders
 * (ea01oper 3) or exit documents (ea01oper 1). The grouping columns (e.g. the entity's code) come first, then the item; per month of the
 * period the projected quantity and value (ea20qtde, ea20valor) and the quantity and total of the documents (the value fields CAMPODOCQTDE
 * and CAMPODOCTOTAL), then the totals of each. The entity is Ab80 and its name Aa80 (of the document, ea01ent, or of the projection,
 * ea20ent); the representative 0 as ab80rep0 (name aa80rep0, region Aa64: ea01rep0, or the projection's ea20rep) when a grouping or filter
 * names it. With SRF0102's fixed item (PROJITEMFIXO) the projections are those of that item and the documents' items of every code are
 * counted under it.
 */
final class ProjecaoSRF {

	private final ParametrosWhere where;
	private final ParametrosWhere whereProj;
	private final List<String[]> grupos = new ArrayList<String[]>();
	private final Date ini;
	private final Date fim;
	private final int campoQtde;
	private final int campoTotal;
	private Ab50 itemFixo;

	ProjecaoSRF(int campoQtde, int campoTotal, Date ini, Date fim, Integer[] mps, boolean pedidos) {
		this.campoQtde = campoQtde;
		this.campoTotal = campoTotal;
		this.ini = ini;
		this.fim = fim;
		where = new ParametrosWhere("ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null));
		where.addWhere("AND", "ea01oper = :projOper", "projOper", Integer.valueOf(pedidos ? 3 : 1));
		if (ini != null) where.addWhere("AND", "ea01dtemis >= :projIni", "projIni", ini);
		if (fim != null) where.addWhere("AND", "ea01dtemis < :projFim", "projFim", mesSeguinte(fim));
		whereProj = new ParametrosWhere("ea20ano IS NOT NULL" + RootDAO.getWherePadrao("AND", Ea20.class, null));
		if (ini != null) whereProj.addWhere("AND", "ea20ano * 100 + ea20mes >= :projIni", "projIni", anoMes(ini));
		if (fim != null) whereProj.addWhere("AND", "ea20ano * 100 + ea20mes <= :projFim", "projFim", anoMes(fim));
		if (mps != null && mps.length > 0) e(new ParametrosWhere("ab50mps IN (:projMps)", "projMps", java.util.Arrays.asList(mps)));
	}

	/** A filter of the screen (range, criteria), with or without its own leading AND, on the documents and the projections; null or empty ones are left out. */
	ProjecaoSRF e(ParametrosWhere w) {
		junta(where, w);
		junta(whereProj, w);
		return this;
	}

	private static void junta(ParametrosWhere alvo, ParametrosWhere w) {
		if (w == null || w.getWhere() == null || w.getWhere().trim().length() == 0) return;
		if (w.getWhere().trim().toUpperCase().matches("(?s)^(AND|OR)\\s.*")) {
			alvo.addWhere("", w.getWhere());
			alvo.addParametros(flat(w.getParametros()));
		} else {
			alvo.addWhere("AND", w);
		}
	}

	private static Object[] flat(Map<String, Object> m) {
		Object[] r = new Object[m.size() * 2];
		int i = 0;
		for (Map.Entry<String, Object> e : m.entrySet()) {
			r[i++] = e.getKey();
			r[i++] = e.getValue();
		}
		return r;
	}

	/** The fixed record of the screen: coluna of the documents and colunaProj of the projections equal to it. */
	ProjecaoSRF igual(String coluna, String colunaProj, Long id) {
		if (id != null) {
			where.addWhere("AND", coluna + " = :p" + coluna.replaceAll("\\W", ""), "p" + coluna.replaceAll("\\W", ""), id);
			whereProj.addWhere("AND", colunaProj + " = :p" + colunaProj.replaceAll("\\W", ""), "p" + colunaProj.replaceAll("\\W", ""), id);
		}
		return this;
	}

	/**
	 * The items of the range; with SRF0102's fixed item (PROJITEMFIXO, the range locked on it) the projections of that item, which is the
	 * projections' own key, and the documents' items of every code (of the kinds chosen) shown as it.
	 */
	ProjecaoSRF itens(Ab50 fixo, ParametrosWhere whereAb50) {
		if (fixo == null) return e(whereAb50);
		itemFixo = fixo;
		whereProj.addWhere("AND", "ea20item = :projItemFixo", "projItemFixo", fixo.getAb50id());
		return this;
	}

	/** A grouping column (SQL expression) shown under the title, before the item. */
	ProjecaoSRF agrupa(String expressao, String titulo) {
		grupos.add(new String[] { expressao, titulo });
		return this;
	}

	JasperPrint gerar(String nome, Map<String, Object> parametros) throws Exception {
		StringBuilder chaves = new StringBuilder();
		int g = 0;
		for (String[] gr : grupos) chaves.append(gr[0]).append(" AS g").append(g++).append(", ");
		String mes = "to_char(ea01dtemis, 'MM/YYYY')";
		String mesProj = "to_char(make_date(ea20ano, ea20mes, 1), 'MM/YYYY')";
		StringBuilder agrupar = new StringBuilder();
		for (int i = 0; i < g; i++) agrupar.append("g").append(i).append(", ");
		String rep0 = chaves.toString().contains("rep0") || where.getWhere().contains("rep0") || where.getWhere().contains("aa64") ? "LEFT JOIN Ab80 ab80rep0 ON %s = ab80rep0.ab80id "
				+ "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id LEFT JOIN Aa64 ON ab80rep0.aa64 = aa64id " : "";
		String sql = "SELECT " + chaves + "ab50codigo, aa50descr, " + mes + " AS mes, SUM(COALESCE(ea011vlr" + campoQtde + ", 0)) AS qt, SUM(COALESCE(ea011vlr"
				+ campoTotal + ", 0)) AS total FROM Ea01 INNER JOIN Ea011 ON ea011." + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " = ea01id "
				+ "INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id "
				+ String.format(rep0, "ea01rep0") + "WHERE " + where.getWhere() + " GROUP BY " + agrupar + "ab50codigo, aa50descr, " + mes;
		String sqlProj = "SELECT " + chaves + "ab50codigo, aa50descr, " + mesProj + " AS mes, SUM(COALESCE(ea20qtde, 0)) AS qt, SUM(COALESCE(ea20valor, 0)) AS total "
				+ "FROM Ea20 INNER JOIN Ab50 ON ea20item = ab50id INNER JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab80 ON ea20ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ String.format(rep0, "ea20rep") + "WHERE " + whereProj.getWhere() + " GROUP BY " + agrupar + "ab50codigo, aa50descr, " + mesProj;
		List<String> meses = meses();
		Map<String, Map<String, Object>> linhas = new TreeMap<String, Map<String, Object>>();
		acumula(linhas, new ConsultaSQL().consultar(sqlProj, whereProj).getLinhas(), g, meses, " Qtde Proj.", " Valor Proj.", "Qtde Proj. Total", "Valor Proj. Total");
		acumula(linhas, new ConsultaSQL().consultar(sql, where).getLinhas(), g, meses, " Qtde", " Total", "Qtde Total", "Total");
		return ReportUtils.gerarRelatorio(nome, parametros, new ArrayList<Map<String, Object>>(linhas.values()));
	}

	/** Adds the rows (grouping values, item, month, qt, total) to the lines of their groups and item: the month's columns and the totals named. */
	private void acumula(Map<String, Map<String, Object>> linhas, List<Map<String, Object>> rows, int g, List<String> meses, String qtMes, String totalMes, String qtTotal,
			String total) {
		for (Map<String, Object> r : rows) {
			Object codigo = itemFixo != null ? itemFixo.getAb50codigo() : r.get("ab50codigo");
			StringBuilder chave = new StringBuilder();
			for (int i = 0; i < g; i++) chave.append(r.get("g" + i) == null ? "" : r.get("g" + i)).append('|');
			chave.append(codigo);
			Map<String, Object> l = linhas.get(chave.toString());
			if (l == null) {
				l = new LinkedHashMap<String, Object>();
				for (int i = 0; i < g; i++) l.put(grupos.get(i)[1], r.get("g" + i));
				l.put("Item", codigo);
				l.put("Descrição", itemFixo != null && itemFixo.getAa50() != null ? itemFixo.getAa50().getAa50descr() : r.get("aa50descr"));
				for (String m : meses) {
					for (String c : new String[] { " Qtde Proj.", " Valor Proj.", " Qtde", " Total" }) l.put(m + c, new Decimal(0));
				}
				for (String c : new String[] { "Qtde Proj. Total", "Valor Proj. Total", "Qtde Total", "Total" }) l.put(c, new Decimal(0));
				linhas.put(chave.toString(), l);
			}
			Decimal qt = new Decimal(r.get("qt").toString());
			Decimal valor = new Decimal(r.get("total").toString());
			String m = (String) r.get("mes");
			soma(l, m + qtMes, qt);
			soma(l, m + totalMes, valor);
			soma(l, qtTotal, qt);
			soma(l, total, valor);
		}
	}

	private static void soma(Map<String, Object> l, String coluna, Decimal valor) {
		l.put(coluna, l.get(coluna) == null ? valor : ((Decimal) l.get(coluna)).sum(valor));
	}

	/** The date's month as year * 100 + month, as the projections are compared. */
	private static int anoMes(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
	}

	/** The first day of the month after the date's (the period is made of whole months). */
	private static Date mesSeguinte(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.MONTH, 1);
		return c.getTime();
	}

	/** The months of the period (MM/yyyy), the first to the last. */
	private List<String> meses() {
		List<String> r = new ArrayList<String>();
		if (ini == null || fim == null) return r;
		Calendar c = Calendar.getInstance();
		c.setTime(ini);
		c.set(Calendar.DAY_OF_MONTH, 1);
		SimpleDateFormat f = new SimpleDateFormat("MM/yyyy");
		Date limite = mesSeguinte(fim);
		while (c.getTime().before(limite) && r.size() < 120) {
			r.add(f.format(c.getTime()));
			c.add(Calendar.MONTH, 1);
		}
		return r;
	}
}
