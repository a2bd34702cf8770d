// Stand-in for the core library's SPV0201P5BO (point of sale: change of the sale's price table).
package sam.business.spv;

import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab60;
import sam.vo.scn.Db10;

public class SPV0201P5BO extends ProcessoMultitec {

	/** Prices each entry again in the new table (SPV0201BO.obterPrecoItem for the condition) and saves it; an item without price in the table stops the change. */
	public void alterarTabelaPreco(Ab60 ab60, List<Db10> vendas, Ab31 ab31) {
		if (ab60 == null) throw new ValidacaoException("Informe a nova tabela de preço.");
		SPV0201BO bo = new SPV0201BO();
		for (Db10 db10 : vendas) {
			Decimal preco = bo.obterPrecoItem(ab60, ab31, db10.getAb50());
			if (preco.signum() == 0) throw new ValidacaoException("O item " + db10.getAb50().getAb50codigo() + " não tem preço na tabela " + ab60.getAb60codigo() + ".");
			db10.setAb60(ab60);
			db10.setDb10unit(preco);
			db10.setDb10total(new Decimal(SPV0203BO.nvl(db10.getDb10qt()).multiply(preco).setScale(2, java.math.RoundingMode.HALF_UP)));
		}
		SPV0201BO.salvar(vendas);
	}
}
