// Stand-in for the core library's SPC0601BO: undoes the stock update mark of a cost calculation so that SPC0501 may run again.
package sam.business.spc;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.spc.Bd02;

public class SPC0601BO extends ProcessoMultitec {

	/** Clears the update date (bd02dtatu) of the calculation. */
	public void eliminarDataAtualizacaoLctos(Bd02 bd02) throws Exception {
		Bd02 atual = bd02 == null || bd02.getBd02id() == null ? null : RootDAO.factory.getBd02DAO().get(bd02.getBd02id());
		if (atual == null) {
			throw new ValidacaoException("Lançamento não encontrado.");
		}
		setMensagem("Excluindo data de atualização de " + atual.getBd02mes() + "/" + atual.getBd02ano());
		atual.setBd02dtatu(null);
		RootDAO.factory.getBd02DAO().saveOrUpdate(atual);
	}
}
