// Stand-in for the core library's CGS0701P1BO: creates or copies a price table (Ab60/Ab601) from another table or from the items' price columns.
package sam.business.cgs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab601;

public class CGS0701P1BO extends ProcessoMultitec {

	/**
	 * Writes into the table destino the prices of the items (kind mps, range whereAb50): with a
	 * table origem, its prices of the conditions whereAb31, each under the destination conditions
	 * whereAb31Dest when given (else under its own); without one, the item's price column chosen
	 * by preco (1 average, 2 cost, 3 highest, 4 lowest, 5 last, 6 free price), under the
	 * destination conditions (else the origin conditions, else none). Every price is multiplied
	 * by indice and then passed through the formula, when given; atualizarMaxMin also sets the
	 * maximum and minimum prices to it.
	 */
	public void criarTabelaPreco(int mps, ParametrosWhere whereAb50, Ab60 origem, ParametrosWhere whereAb31, Ab60 destino, ParametrosWhere whereAb31Dest,
			Decimal indice, Integer preco, boolean atualizarMaxMin, Ab041 formula) throws Exception {
		if (destino == null) throw new ValidacaoException("Necessário informar a tabela de preço destino.");
		TabelaPrecoCGS t = new TabelaPrecoCGS();
		Decimal ind = indice == null || indice.signum() == 0 ? new Decimal(1) : indice;
		List<Long> condDest = t.ids("Ab31", whereAb31Dest);
		int n = 0;
		if (origem != null) {
			ListResultSet rs = t.precos(null, origem.getAb60id(), mps, whereAb50, whereAb31, null);
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				setMensagem("Copiando preço " + (++n) + " de " + rs.size());
				Decimal valor = rs.getDecimal(i, "ab601preco") == null ? null : TabelaPrecoCGS.arredonda(rs.getDecimal(i, "ab601preco").multiply(ind));
				List<Long> conds = condDest.isEmpty() ? Collections.singletonList(rs.getLong(i, "ab31id")) : condDest;
				for (Long c : conds) {
					Map<String, Object> v = new LinkedHashMap<>();
					v.put("ab601preco", valor);
					for (String col : new String[] {"ab601txdesc", "ab601txcom0", "ab601txcom1", "ab601txcom2", "ab601txcom3", "ab601txcom4", "ab601dtvigi", "ab601dtvigf"}) {
						v.put(col, rs.getObject(i, col));
					}
					grava(t, destino.getAb60id(), rs.getLong(i, "ab50id"), c, rs.getDecimal(i, "ab601qt"), v, atualizarMaxMin, formula);
				}
			}
		} else {
			String coluna = TabelaPrecoCGS.colunaItem(preco);
			if (coluna == null) throw new ValidacaoException("Necessário informar o preço a considerar.");
			List<Long> conds = condDest.isEmpty() ? t.ids("Ab31", whereAb31) : condDest;
			if (conds.isEmpty()) conds = Collections.singletonList(null);
			List<Long> itens = new ArrayList<>(new DadosPorItem(this).itens(new Integer[] {mps}, whereAb50, null, 2, null));
			for (Long item : itens) {
				verificaCancelamento();
				setMensagem("Criando preço " + (++n) + " de " + itens.size());
				Decimal base = new ComposicaoCGS().valorItem(item, coluna);
				for (Long c : conds) {
					Map<String, Object> v = new LinkedHashMap<>();
					v.put("ab601preco", TabelaPrecoCGS.arredonda(base.multiply(ind)));
					grava(t, destino.getAb60id(), item, c, null, v, atualizarMaxMin, formula);
				}
			}
		}
	}

	private void grava(TabelaPrecoCGS t, Long ab60, Long ab50, Long ab31, Decimal qt, Map<String, Object> v, boolean maxMin, Ab041 formula) throws Exception {
		if (formula != null) {
			Ab601 atual = t.preco(ab60, ab50, ab31, qt);
			Ab50 item = RootDAO.factory.getAb50DAO().get(ab50);
			v.put("ab601preco", TabelaPrecoCGS.aplicaFormula(formula, (Decimal) v.get("ab601preco"), atual, item));
		}
		if (maxMin) {
			v.put("ab601precomax", v.get("ab601preco"));
			v.put("ab601precomin", v.get("ab601preco"));
		}
		t.grava(ab60, ab50, ab31, qt, v, false);
	}
}
