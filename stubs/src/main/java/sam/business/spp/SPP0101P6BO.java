// Stand-in for the core library's SPP0101P6BO: the import of the by-products of compositions into the production plan.
package sam.business.spp;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab50;

public class SPP0101P6BO extends ProcessoMultitec {

	/**
	 * The manufactured components (MPS P or S; only S with somenteSubProdutos) of the compositions of the products given (ab50, formula,
	 * quantidade), through every level, with the quantity needed (the product's quantity times the component's, ab7611qt), summed per
	 * item and formula. Keyed by "item id/formula"; columns ps, codigo, descricao, umu, formula, quantidade, idItem.
	 */
	public MultiKeyMap obterSubProdutos(MultiMap produtos, boolean somenteSubProdutos) {
		MultiKeyMap m = new MultiKeyMap("ps, codigo, descricao, umu, formula, quantidade, idItem");
		ConsultaSQL c = new ConsultaSQL();
		for (int i = 0; produtos != null && i < produtos.size(); i++) {
			Ab50 ab50 = (Ab50) produtos.getValueAt(i, "ab50");
			desdobra(c, m, ab50.getAb50id(), produtos.getValorInteger(i, "formula"), produtos.getValorDecimal(i, "quantidade"), somenteSubProdutos, 0);
		}
		return m;
	}

	private void desdobra(ConsultaSQL c, MultiKeyMap m, Long ab50id, Integer formula, Decimal qt, boolean somenteSub, int nivel) {
		if (nivel > 20 || qt == null) return;
		verificaCancelamento();
		String donoProc = ConsultaSQL.colunaDono(sam.vo.cgs.Ab76.class, sam.vo.cgs.Ab761.class);
		String donoComp = ConsultaSQL.colunaDono(sam.vo.cgs.Ab761.class, sam.vo.cgs.Ab7611.class);
		ListResultSet rs = c.consultar("SELECT ab50id, ab50codigo, ab50mps, ab50umu, aa50na, ab7611formula, ab7611qt FROM Ab7611 INNER JOIN Ab761 ON Ab7611." + donoComp
				+ " = ab761id INNER JOIN Ab76 ON Ab761." + donoProc + " = ab76id INNER JOIN Ab50 ON Ab7611.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id"
				+ " WHERE ab76item = :item AND ab76formula = :formula ORDER BY ab761seq, ab7611seq", "item", ab50id, "formula", formula);
		for (int i = 0; i < rs.size(); i++) {
			Integer mps = rs.getInteger(i, "ab50mps");
			if (mps == null || mps == 0) continue;
			Long id = rs.getLong(i, "ab50id");
			Integer form = rs.getInteger(i, "ab7611formula");
			if (form == null || form == 0) form = SPP0101P4BO.primeiraFormula(c, id);
			Decimal q = qt.multiply(Decimal.paraDecimal(rs.getObject(i, "ab7611qt")) == null ? new Decimal(0) : Decimal.paraDecimal(rs.getObject(i, "ab7611qt")));
			if (!somenteSub || mps == 2) {
				String chave = id + "/" + form;
				if (m.containsKey(chave)) m.put(chave, "quantidade", m.getValorDecimal(chave, "quantidade").sum(q));
				else m.put(chave, new Object[] {SPP0101P4BO.ps(mps), rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"), form, q, id});
			}
			if (form != null) desdobra(c, m, id, form, q, somenteSub, nivel + 1);
		}
	}
}
