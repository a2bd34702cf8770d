// Stand-in for the core library's BO of Dc03 (rules of the commission entries).
package sam.business.scc;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scc.Dc03;

public class Dc03BO extends ProcessoMultitec {

	/** Checks that the entry may go before the screen deletes it: one already used in a commission calculation may not. */
	public void excluirLancamento(Dc03 dc03) throws Exception {
		if (dc03 == null) return;
		if (dc03.getDc03dtcalc() != null) {
			throw new ValidacaoException("Lançamento já utilizado no cálculo das comissões não pode ser excluído.");
		}
	}
}
