// Stand-in for the core library's SCO0401BO: deletes the chosen budgets (approved or not) with their items, all or none.
package sam.business.sco;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sco.Dd01;

public class SCO0401BO extends ProcessoMultitec {

	public void excluirOrcamentos(List<Dd01> dd01s) throws Exception {
		if (dd01s == null || dd01s.isEmpty()) throw new ValidacaoException("Nenhum orçamento foi selecionado para exclusão.");
		Dd01DAO dao = RootDAO.factory.getDd01DAO();
		dao.beginTransaction();
		try {
			for (Dd01 dd01 : dd01s) {
				verificaCancelamento();
				if (dd01 == null || dd01.getDd01id() == null) continue;
				setMensagem("Excluindo orçamento de " + dd01.getDd01dti());
				Dd01 atual = dao.get(dd01.getDd01id());
				if (atual != null) dao.delete(atual);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
