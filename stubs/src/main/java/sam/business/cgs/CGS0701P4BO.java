// Stand-in for the core library's CGS0701P4BO: readjusts the prices (Ab601) of price tables by an index, from their own price, another table or an item price column.
package sam.business.cgs;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab601;

public class CGS0701P4BO extends ProcessoMultitec {

	/**
	 * Readjusts the prices of the tables whereAb60, conditions whereAb31, items (kind mps, range
	 * whereAb50, item kinds tipos, criteria) of ABC class A/B/C as checked (an item with no class
	 * always). The base is the price of the table idAb60Base for the same item and condition
	 * (its provisional price when precoBaseProvisorio), else the item's column chosen by preco
	 * (0 the row's own price, 1 average, 2 cost, 3 highest, 4 lowest, 5 last, 6 free price, 7..
	 * the value columns). tipoReajuste 0 multiplies it by indice, 1 divides it by (1 - indice%),
	 * 2 adds indice%, 3 subtracts indice%. The result goes into the provisional price when
	 * provisorio, else into the price (and the maximum and minimum when atualizarMaxMin), after
	 * the formula, when given.
	 */
	public void reajustarPreco(ParametrosWhere whereAb60, ParametrosWhere whereAb31, Integer mps, ParametrosWhere whereAb50, List<Integer> tipos,
			ParametrosWhere criterio, int tipoReajuste, Decimal indice, Integer preco, Long idAb60Base, boolean provisorio, boolean precoBaseProvisorio,
			boolean considerarA, boolean considerarB, boolean considerarC, boolean atualizarMaxMin, Ab041 formula) throws Exception {
		TabelaPrecoCGS t = new TabelaPrecoCGS();
		List<String> abc = new ArrayList<>();
		if (considerarA) abc.add("A");
		if (considerarB) abc.add("B");
		if (considerarC) abc.add("C");
		ParametrosWhere extra = new ParametrosWhere("(ab50abc IS NULL OR ab50abc NOT IN ('A', 'B', 'C')" + (abc.isEmpty() ? "" : " OR ab50abc IN (:abc)") + ")");
		if (!abc.isEmpty()) extra.getParametros().put("abc", abc);
		if (tipos != null && !tipos.isEmpty()) {
			extra.addWhere("AND", "ab50tipo IN (:tipos_reaj)");
			extra.getParametros().put("tipos_reaj", tipos);
		}
		DadosPorItem.junta(extra, criterio);
		ListResultSet rs = t.precos(whereAb60, null, mps == null ? -1 : mps.intValue(), whereAb50, whereAb31, extra);
		Decimal ind = indice == null ? new Decimal(0) : indice;
		String coluna = TabelaPrecoCGS.colunaItem(preco);
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			setMensagem("Reajustando preço " + (i + 1) + " de " + rs.size());
			Long item = rs.getLong(i, "ab50id");
			Long cond = rs.getLong(i, "ab31id");
			Decimal base;
			if (idAb60Base != null) {
				Ab601 b = t.preco(idAb60Base, item, cond, rs.getDecimal(i, "ab601qt"));
				if (b == null) continue;
				base = precoBaseProvisorio ? b.getAb601precoprov() : b.getAb601preco();
			} else if (coluna != null) {
				base = new ComposicaoCGS().valorItem(item, coluna);
			} else {
				base = rs.getDecimal(i, "ab601preco");
			}
			if (base == null) base = new Decimal(0);
			Decimal novo;
			switch (tipoReajuste) {
				case 1: novo = base.divide(new Decimal(1).subtract(ind.divide(new Decimal(100), MathContext.DECIMAL64)), MathContext.DECIMAL64); break;
				case 2: novo = base.add(base.multiply(ind).divide(new Decimal(100), MathContext.DECIMAL64)); break;
				case 3: novo = base.subtract(base.multiply(ind).divide(new Decimal(100), MathContext.DECIMAL64)); break;
				default: novo = base.multiply(ind);
			}
			novo = TabelaPrecoCGS.arredonda(novo);
			Ab601 atual = t.preco(rs.getLong(i, "ab60id"), item, cond, rs.getDecimal(i, "ab601qt"));
			novo = TabelaPrecoCGS.aplicaFormula(formula, novo, atual, formula == null ? null : RootDAO.factory.getAb50DAO().get(item));
			Map<String, Object> v = new LinkedHashMap<>();
			if (provisorio) {
				v.put("ab601precoprov", novo);
			} else {
				v.put("ab601preco", novo);
				if (atualizarMaxMin) {
					v.put("ab601precomax", novo);
					v.put("ab601precomin", novo);
				}
			}
			t.grava(rs.getLong(i, "ab60id"), item, cond, rs.getDecimal(i, "ab601qt"), v, false);
		}
	}
}
