// Stand-in for the core library's Ab59BO: checks of the stock movement codes (Ab59).
package sam.business.cgs;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab59;

public class Ab59BO extends ProcessoMultitec {

	/** Refuses a code that is missing or whose direction (ab59mov: 0 entry, 1 exit) is not the one required. */
	public void validarCodigoMovimentacao(String codigo, int movimentacao) {
		Ab59 ab59 = codigo == null ? null : RootDAO.factory.getAb59DAO().findByUniqueKey(codigo);
		if (ab59 == null) throw new ValidacaoException("Código de movimentação " + codigo + " não encontrado.");
		if (ab59.getAb59mov() == null || ab59.getAb59mov().intValue() != movimentacao) {
			throw new ValidacaoException("O código de movimentação " + codigo + " não é de " + (movimentacao == 0 ? "entrada" : "saída") + ".");
		}
	}

	/** As above, for the movement code record itself (null when the parameter named none). */
	public void validarCodigoMovimentacao(Ab59 ab59, int movimentacao) {
		if (ab59 == null) throw new ValidacaoException("Código de movimentação não encontrado.");
		validarCodigoMovimentacao(ab59.getAb59codigo(), movimentacao);
	}
}
