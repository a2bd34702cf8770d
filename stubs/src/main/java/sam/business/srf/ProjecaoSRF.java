// Stand-in helper of the core library's sales projections (SRF8206, SRF8301-SRF8303 BOs): quantity and total of the items sold (exit documents) or ordered (sales orders) month by month, with the monthly average as the projection.
package sam.business.srf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

/**
 * The items (Ea011) of the documents not cancelled issued in the period: sales orders (ea01oper 3) or exit documents (ea01oper 1). The
 * grouping columns (e.g. the entity's code) come first, then the item; one column of quantity and one of total per month of the period
 * (the document value fields CAMPODOCQTDE and CAMPODOCTOTAL), the totals and the average per month. The entity is Ab80 and its name Aa80;
 * the representative 0 as ab80rep0 (name aa80rep0, region Aa64) when a grouping or filter names it.
 */
final class ProjecaoSRF {

	private final ParametrosWhere where;
	private final List<String[]> grupos = new ArrayList<String[]>();
	private final Date ini;
	private final Date fim;
	private final int campoQtde;
	private final int campoTotal;

	ProjecaoSRF(int campoQtde, int campoTotal, Date ini, Date fim, Integer[] mps, boolean pedidos) {
		this.campoQtde = campoQtde;
		this.campoTotal = campoTotal;
		this.ini = ini;
		this.fim = fim;
		where = new ParametrosWhere("ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null));
		where.addWhere("AND", "ea01oper = :projOper", "projOper", Integer.valueOf(pedidos ? 3 : 1));
		if (ini != null) where.addWhere("AND", "ea01dtemis >= :projIni", "projIni", ini);
		if (fim != null) where.addWhere("AND", "ea01dtemis < :projFim", "projFim", mesSeguinte(fim));
		if (mps != null && mps.length > 0) where.addWhere("AND", "ab50mps IN (:projMps)", "projMps", java.util.Arrays.asList(mps));
	}

	/** A filter of the screen (range, criteria), with or without its own leading AND; null or empty ones are left out. */
	ProjecaoSRF e(ParametrosWhere w) {
		if (w == null || w.getWhere() == null || w.getWhere().trim().length() == 0) return this;
		if (w.getWhere().trim().toUpperCase().matches("(?s)^(AND|OR)\\s.*")) {
			where.addWhere("", w.getWhere());
			where.addParametros(flat(w.getParametros()));
		} else {
			where.addWhere("AND", w);
		}
		return this;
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

	ProjecaoSRF igual(String coluna, Long id) {
		if (id != null) where.addWhere("AND", coluna + " = :p" + coluna.replaceAll("\\W", ""), "p" + coluna.replaceAll("\\W", ""), id);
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
		StringBuilder agrupar = new StringBuilder();
		for (int i = 0; i < g; i++) agrupar.append("g").append(i).append(", ");
		String sql = "SELECT " + chaves + "ab50codigo, aa50descr, " + mes + " AS mes, SUM(COALESCE(ea011vlr" + campoQtde + ", 0)) AS qt, SUM(COALESCE(ea011vlr"
				+ campoTotal + ", 0)) AS total FROM Ea01 INNER JOIN Ea011 ON ea011." + ConsultaSQL.colunaDono(Ea01.class, Ea011.class) + " = ea01id "
				+ "INNER JOIN Ab50 ON ea011item = ab50id INNER JOIN Aa50 ON ab50item = aa50id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id "
				+ (chaves.toString().contains("rep0") || where.getWhere().contains("rep0") || where.getWhere().contains("aa64") ? "LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id "
						+ "LEFT JOIN Aa80 aa80rep0 ON ab80rep0.ab80ent = aa80rep0.aa80id LEFT JOIN Aa64 ON ab80rep0.aa64 = aa64id " : "") + "WHERE " + where.getWhere()
				+ " GROUP BY " + agrupar + "ab50codigo, aa50descr, " + mes + " ORDER BY " + agrupar + "ab50codigo";
		List<String> meses = meses();
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<String, Map<String, Object>>();
		for (Map<String, Object> r : new ConsultaSQL().consultar(sql, where).getLinhas()) {
			StringBuilder chave = new StringBuilder();
			for (int i = 0; i < g; i++) chave.append(r.get("g" + i)).append('|');
			chave.append(r.get("ab50codigo"));
			Map<String, Object> l = linhas.get(chave.toString());
			if (l == null) {
				l = new LinkedHashMap<String, Object>();
				for (int i = 0; i < g; i++) l.put(grupos.get(i)[1], r.get("g" + i));
				l.put("Item", r.get("ab50codigo"));
				l.put("Descrição", r.get("aa50descr"));
				for (String m : meses) {
					l.put(m + " Qtde", new Decimal(0));
					l.put(m + " Total", new Decimal(0));
				}
				l.put("Qtde Total", new Decimal(0));
				l.put("Total", new Decimal(0));
				linhas.put(chave.toString(), l);
			}
			Decimal qt = new Decimal(r.get("qt").toString());
			Decimal total = new Decimal(r.get("total").toString());
			String m = (String) r.get("mes");
			l.put(m + " Qtde", qt);
			l.put(m + " Total", total);
			l.put("Qtde Total", ((Decimal) l.get("Qtde Total")).sum(qt));
			l.put("Total", ((Decimal) l.get("Total")).sum(total));
		}
		int n = Math.max(1, meses.size());
		for (Map<String, Object> l : linhas.values()) {
			l.put("Qtde Média/Mês", ((Decimal) l.get("Qtde Total")).divide(java.math.BigDecimal.valueOf(n), 2));
			l.put("Média/Mês", ((Decimal) l.get("Total")).divide(java.math.BigDecimal.valueOf(n), 2));
		}
		return ReportUtils.gerarRelatorio(nome, parametros, new ArrayList<Map<String, Object>>(linhas.values()));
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
