// Stand-in helper of the core library's price-table processes (CGS0701P1-P4BO): reads and writes the prices (Ab601) of the price tables (Ab60).
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.FormulaBO;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab601;

final class TabelaPrecoCGS {

	final ConsultaSQL sql = new ConsultaSQL();

	static boolean vazio(ParametrosWhere w) {
		return w == null || w.getWhere() == null || w.getWhere().trim().length() == 0;
	}

	/**
	 * The item's price column chosen by the screens' combo code: 1 average (ab50pmatu), 2 cost,
	 * 3 highest, 4 lowest, 5 last, 6 free price, 7.. the value columns ab50vlr(code - 7); 0 none.
	 */
	static String colunaItem(Integer codigo) {
		if (codigo == null) return null;
		switch (codigo.intValue()) {
			case 1: return "ab50pmatu";
			case 2: return "ab50custo";
			case 3: return "ab50maior";
			case 4: return "ab50menor";
			case 5: return "ab50ultimo";
			case 6: return "ab50precolivre";
			default: return codigo.intValue() >= 7 && codigo.intValue() <= 26 ? "ab50vlr" + (codigo.intValue() - 7) : null;
		}
	}

	/** The prices (Ab601) of the tables, items (of the kind mps; another value every kind) and payment conditions selected, by table, item and condition. */
	ListResultSet precos(ParametrosWhere whereAb60, Long idAb60, int mps, ParametrosWhere whereAb50, ParametrosWhere whereAb31, ParametrosWhere criterio) {
		FiltroSQL f = new FiltroSQL("SELECT ab601id, ab60id, ab50id, ab31id, ab50abc, ab601qt, ab601preco, ab601precoprov, ab601txdesc, ab601txcom0, ab601txcom1, ab601txcom2, "
				+ "ab601txcom3, ab601txcom4, ab601dtvigi, ab601dtvigf FROM Ab601 INNER JOIN Ab60 ON ab60id = Ab601.ab60 INNER JOIN Ab50 ON ab50id = Ab601.ab50 "
				+ "LEFT JOIN Ab31 ON ab31id = Ab601.ab31 WHERE " + UtilDAO.whereEmpresa(Ab60.class, "Ab60"), "empresa", RootDAO.idEmpresa(Ab60.class))
				.e(whereAb60).e(whereAb50).e(whereAb31).e(criterio);
		if (idAb60 != null) f.e("ab60id = :tabela", "tabela", idAb60);
		if (mps >= 0 && mps <= 2) f.e("ab50mps = :mps", "mps", mps);
		return sql.consultar(f.mais("ORDER BY ab60codigo, ab50codigo, ab31codigo, ab601qt").getSql(), f.getParametros());
	}

	/** Ids of the rows of a table (Ab31, Ab60, ...) that the where selects; empty when it selects by nothing. */
	List<Long> ids(String tabela, ParametrosWhere where) {
		List<Long> ids = new ArrayList<>();
		if (vazio(where)) return ids;
		String t = tabela.toLowerCase();
		ListResultSet rs = sql.consultar("SELECT " + t + "id FROM " + tabela, where);
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, t + "id"));
		return ids;
	}

	/** The price row of the table, item, condition (null: none) and quantity (null: none), or null. */
	Ab601 preco(Long idAb60, Long idAb50, Long idAb31, Decimal qt) {
		return sql.unicoDe(Ab601.class, "WHERE ab60 = :t AND ab50 = :i AND " + (idAb31 == null ? "ab31 IS NULL" : "ab31 = :c") + " AND "
				+ (qt == null ? "ab601qt IS NULL" : "ab601qt = :q"), nv(idAb60, idAb50, idAb31, qt));
	}

	private static Object[] nv(Long t, Long i, Long c, Decimal q) {
		List<Object> l = new ArrayList<>();
		l.add("t"); l.add(t); l.add("i"); l.add(i);
		if (c != null) { l.add("c"); l.add(c); }
		if (q != null) { l.add("q"); l.add(q); }
		return l.toArray();
	}

	/**
	 * Writes the values (field name -> value) into the price row of the table, item, condition and
	 * quantity, creating it when missing; an existing one is kept as it is when manter. Returns the
	 * row written, or null when kept.
	 */
	Ab601 grava(Long idAb60, Long idAb50, Long idAb31, Decimal qt, Map<String, Object> valores, boolean manter) throws Exception {
		Ab601 r = preco(idAb60, idAb50, idAb31, qt);
		if (r != null && manter) return null;
		if (r == null) {
			r = new Ab601();
			r.setAb60(RootDAO.factory.getAb60DAO().get(idAb60));
			r.setAb50(RootDAO.factory.getAb50DAO().get(idAb50));
			r.setAb31(idAb31 == null ? null : RootDAO.factory.getAb31DAO().get(idAb31));
			r.setAb601qt(qt);
		}
		for (Map.Entry<String, Object> v : valores.entrySet()) {
			Object valor = v.getValue();
			if (valor instanceof java.math.BigDecimal && !(valor instanceof Decimal)) valor = new Decimal((java.math.BigDecimal) valor);
			DadosPorItem.campo(Ab601.class, v.getKey()).set(r, valor);
		}
		r.setAb601dtalt(new Date());
		sql.saveOrUpdate(r);
		return r;
	}

	/** The price after the formula (Ab041, run with the price row, the item and the computed price as "ab601", "ab50", "preco"), when one is given and returns a number. */
	static Decimal aplicaFormula(Ab041 formula, Decimal preco, Ab601 ab601, Ab50 ab50) throws Exception {
		if (formula == null) return preco;
		Map<String, Object> m = new java.util.HashMap<>();
		m.put("ab601", ab601);
		m.put("ab50", ab50);
		m.put("preco", preco);
		Object r = new FormulaBO().executar(formula, m);
		return r instanceof Number ? Decimal.paraDecimal(r) : preco;
	}

	/** The value rounded to the price's 6 places. */
	static Decimal arredonda(java.math.BigDecimal v) {
		return v == null ? null : new Decimal(v.setScale(6, java.math.RoundingMode.HALF_UP));
	}
}
