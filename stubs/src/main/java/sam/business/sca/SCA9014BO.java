// Stand-in for the core library's SCA9014BO: deletes the selected accesses (Fc501) of accessants.
package sam.business.sca;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc501;

public class SCA9014BO extends ProcessoMultitec {

	/** Deletes the accesses in one transaction; none selected is refused. */
	public void excluirAcessos(List<Fc501> acessos) throws Exception {
		if (acessos == null || acessos.isEmpty()) throw new ValidacaoException("Nenhum acesso encontrado para os filtros informados.");
		Fc501DAO dao = RootDAO.factory.getFc501DAO();
		dao.beginTransaction();
		try {
			for (Fc501 fc501 : acessos) {
				verificaCancelamento();
				setMensagem("Excluindo acesso " + fc501.getFc501id());
				dao.delete(fc501);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
