// Stand-in for the core library's reading of the items' compositions (Ab76 -> process steps Ab761 -> components Ab7611 -> alternatives Ab76111), shared by the composition listings and price processes.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab76111;

final class ComposicaoCGS {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * The company's compositions (ab76id, ab50id, ab50codigo, ab50mps, aa50descr, ab76formula,
	 * ab76di) of the items of the kind (0 M, 1 P, 2 S; another value every kind), range, item
	 * kinds (ab50tipo; null every kind) and formula range; active ones, inactivated ones (in the
	 * period when given) or both; by item and formula.
	 */
	ListResultSet composicoes(int mps, ParametrosWhere whereAb50, List<Integer> tipos, Integer formulaIni, Integer formulaFim, boolean ativas, boolean inativadas,
			Date inatIni, Date inatFim) {
		FiltroSQL f = new FiltroSQL("SELECT ab76id, ab50id, ab50codigo, ab50mps, aa50descr, ab76formula, ab76di FROM Ab76 INNER JOIN Ab50 ON ab50id = ab76item "
				+ "INNER JOIN Aa50 ON aa50id = ab50item WHERE " + UtilDAO.whereEmpresa(Ab76.class, "Ab76"), "empresa", RootDAO.idEmpresa(Ab76.class)).e(whereAb50);
		if (mps >= 0 && mps <= 2) f.e("ab50mps = :mps", "mps", mps);
		if (tipos != null && !tipos.isEmpty()) f.e("ab50tipo IN (:tipos)", "tipos", tipos);
		if (formulaIni != null) f.e("ab76formula >= :fini", "fini", formulaIni);
		if (formulaFim != null && formulaFim.intValue() > 0) f.e("ab76formula <= :ffim", "ffim", formulaFim);
		if (ativas && !inativadas) f.e("ab76di IS NULL");
		if (!ativas && inativadas) f.e("ab76di IS NOT NULL");
		if (inativadas && inatIni != null) f.e("(ab76di IS NULL OR ab76di >= :dini)", "dini", inatIni);
		if (inativadas && inatFim != null) f.e("(ab76di IS NULL OR ab76di <= :dfim)", "dfim", inatFim);
		return sql.consultar(f.mais("ORDER BY ab50mps, ab50codigo, ab76formula").getSql(), f.getParametros());
	}

	/** The components of the composition, each a row: nivel, seq, component item, its code/description/short name (na), quantity for qtde of the composed item, loss %, formula, mps. */
	List<Map<String, Object>> componentes(Long idAb76, Decimal qtde, boolean todosNiveis, int nivel) {
		return componentes(idAb76, qtde, todosNiveis, nivel, true);
	}

	/** As componentes, all levels exploding the sub-products (components that are products, ab50mps 1) only when subProdutos; services always. */
	List<Map<String, Object>> componentes(Long idAb76, Decimal qtde, boolean todosNiveis, int nivel, boolean subProdutos) {
		List<Map<String, Object>> linhas = new ArrayList<>();
		String dono761 = ConsultaSQL.colunaDono(Ab76.class, Ab761.class);
		String dono7611 = ConsultaSQL.colunaDono(Ab761.class, Ab7611.class);
		ListResultSet rs = sql.consultar("SELECT ab761seq, ab7611seq, ab7611id, ab7611qt, ab7611perda, ab7611formula, ab50id, ab50codigo, ab50mps, aa50descr, aa50na FROM Ab7611 "
				+ "INNER JOIN Ab761 ON ab761id = Ab7611." + dono7611 + " INNER JOIN Ab50 ON ab50id = Ab7611.ab50 INNER JOIN Aa50 ON aa50id = ab50item "
				+ "WHERE Ab761." + dono761 + " = :comp ORDER BY ab761seq, ab7611seq", "comp", idAb76);
		for (int i = 0; i < rs.size(); i++) {
			Decimal qt = rs.getDecimal(i, "ab7611qt") == null ? new Decimal(0) : rs.getDecimal(i, "ab7611qt");
			Decimal total = qtde == null ? qt : qt.multiply(qtde);
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("nivel", nivel);
			l.put("seq", rs.getInteger(i, "ab7611seq"));
			l.put("componente", rs.getString(i, "ab50codigo"));
			l.put("descricao", rs.getString(i, "aa50descr"));
			l.put("na", rs.getString(i, "aa50na"));
			l.put("quantidade", total);
			l.put("perda", rs.getDecimal(i, "ab7611perda"));
			l.put("ab50id", rs.getLong(i, "ab50id"));
			l.put("ab7611id", rs.getLong(i, "ab7611id"));
			l.put("formula", rs.getInteger(i, "ab7611formula") == null ? 0 : rs.getInteger(i, "ab7611formula"));
			l.put("mps", rs.getInteger(i, "ab50mps"));
			linhas.add(l);
			if (todosNiveis && nivel < 20 && (subProdutos || !Integer.valueOf(1).equals(rs.getInteger(i, "ab50mps")))) {
				Long sub = subComposicao(l);
				if (sub != null) linhas.addAll(componentes(sub, total, true, nivel + 1, subProdutos));
			}
		}
		return linhas;
	}

	/** The composition of a component line (componentes) that is produced itself, a sub-product: its item's composition of the line's formula; null when it has none. */
	Long subComposicao(Map<String, Object> componente) {
		return UtilDAO.toLong(sql.valorDe("SELECT min(ab76id) FROM Ab76 WHERE ab76item = :item AND ab76formula = :f", "item", componente.get("ab50id"), "f", componente.get("formula")));
	}

	/** The alternatives (Ab76111) of a component: code and description of each alternative item, with its factor. */
	ListResultSet alternativos(Long idAb7611) {
		String dono = ConsultaSQL.colunaDono(Ab7611.class, Ab76111.class);
		return sql.consultar("SELECT ab50codigo, aa50descr, ab76111fator FROM Ab76111 INNER JOIN Ab50 ON ab50id = Ab76111.ab50 INNER JOIN Aa50 ON aa50id = ab50item "
				+ "WHERE Ab76111." + dono + " = :c ORDER BY ab76111seq", "c", idAb7611);
	}

	/** The item's value in a number column of Ab50 (ab50custo, ab50precolivre, ...); zero when empty. */
	Decimal valorItem(Long idAb50, String coluna) {
		Decimal d = RootDAO.factory.getAb50DAO().findValorColunaDecimalByIdItem(idAb50, coluna);
		return d == null ? new Decimal(0) : d;
	}

	/**
	 * A component's unit value: the column of its register (cadastro), or the unit cost (bc02custo / bc02qt) of its last stock entry up
	 * to the date, the register's when it has none.
	 */
	Decimal valorComponente(Long idAb50, String coluna, boolean cadastro, Date data) {
		Object v = cadastro ? null : sql.valorDe("SELECT bc02custo / bc02qt FROM Bc02 WHERE bc02item = :item AND bc02mov = 0 AND bc02qt > 0 AND (CAST(:data AS timestamp) IS NULL "
				+ "OR bc02data <= CAST(:data AS timestamp)) ORDER BY bc02data DESC, bc02id DESC LIMIT 1", "item", idAb50, "data", data);
		return v == null ? valorItem(idAb50, coluna) : new Decimal(v.toString());
	}

	/** The cost of one unit of the composition: each component's quantity (plus its loss %) times its value in the column. */
	Decimal custo(Long idAb76, String colunaPreco, boolean todosNiveis) {
		return custo(idAb76, colunaPreco, todosNiveis, true, null);
	}

	/** As custo, each component valued by valorComponente (the register, or its stock entries up to the date). */
	Decimal custo(Long idAb76, String colunaPreco, boolean todosNiveis, boolean cadastro, Date data) {
		Decimal total = new Decimal(0);
		for (Map<String, Object> c : componentes(idAb76, null, false, 1)) {
			Decimal qt = (Decimal) c.get("quantidade");
			Decimal perda = (Decimal) c.get("perda");
			if (perda != null) qt = qt.add(qt.multiply(perda).divide(new Decimal(100)));
			Decimal valor;
			Long sub = todosNiveis ? UtilDAO.toLong(sql.valorDe("SELECT min(ab76id) FROM Ab76 WHERE ab76item = :item", "item", c.get("ab50id"))) : null;
			valor = sub != null ? custo(sub, colunaPreco, true, cadastro, data) : valorComponente((Long) c.get("ab50id"), colunaPreco, cadastro, data);
			total = total.add(qt.multiply(valor));
		}
		return total;
	}

	/** A report line of the composition's component: the composition's item and formula (row i of comp), the component's level and code (CGS1011BO, CGS1012BO). */
	static Map<String, Object> linhaComponente(ListResultSet comp, int i, Map<String, Object> l) {
		Map<String, Object> r = new java.util.LinkedHashMap<>();
		r.put("item", comp.getString(i, "ab50codigo"));
		r.put("formula", comp.getInteger(i, "ab76formula"));
		r.put("nivel", l.get("nivel"));
		r.put("componente", l.get("componente"));
		return r;
	}
}
