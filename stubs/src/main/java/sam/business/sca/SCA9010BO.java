// Stand-in for the core library's SCA9010BO: records an accessant's entry or exit (Fc501).
package sam.business.sca;

import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sca.Fc501;

public class SCA9010BO extends ProcessoMultitec {

	/** Saves the access (a new entry, or the exit of the open one) in one transaction; an exit before its entry is refused. */
	public void gravarLancamentosAcessos(Fc501 fc501) throws Exception {
		if (fc501.getFc50() == null) throw new ValidacaoException("Necessário informar o acessante.");
		if (fc501.getFc51() == null) throw new ValidacaoException("Necessário informar o tipo de acesso.");
		if (fc501.getFc501dataent() == null) throw new ValidacaoException("Necessário informar a data de entrada.");
		if (fc501.getFc501datasai() != null && fc501.getFc501datasai().before(fc501.getFc501dataent()))
			throw new ValidacaoException("A data de saída não pode ser anterior à data de entrada.");
		Fc501DAO dao = RootDAO.factory.getFc501DAO();
		dao.beginTransaction();
		try {
			setMensagem("Gravando acesso de " + fc501.getFc50().getFc50codigo());
			dao.saveOrUpdate(fc501);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
