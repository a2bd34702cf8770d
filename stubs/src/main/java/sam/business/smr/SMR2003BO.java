// Stand-in for the core library's SMR2003BO: turns a maintenance request (Be20) into a service order.
package sam.business.smr;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.smr.Be20;
import sam.vo.smr.Be25;
import sam.vo.smr.Be252;

public class SMR2003BO extends ProcessoMultitec {

	/**
	 * Saves the order composed on the screen (numbered when it has no number) with an approval row (Be252, not yet dated) for each user who approves
	 * service orders (ORDSERVMANUT), as SMR2001 gives a new order, and links the request to it.
	 */
	public void gerarOSPorSolicitacao(Be20 be20, Be25 be25) throws Exception {
		if (be20 == null || be25 == null) throw new ValidacaoException("Necessário selecionar a solicitação.");
		if (be20.getBe25() != null) throw new ValidacaoException("A solicitação " + be20.getBe20num() + " já gerou ordem de serviço.");
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		dao.beginTransaction();
		try {
			if (be25.getBe25num() == null || be25.getBe25num().intValue() == 0) be25.setBe25num(dao.findProxNumeroOS());
			if (be25.getBe25origem() == null) be25.setBe25origem("Solicitação " + be20.getBe20num());
			dao.saveOrUpdate(be25);
			gravaAprovadores(dao, be25);
			be20.setBe25(be25);
			dao.saveOrUpdate(be20);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** Gives the saved new order an approval row (Be252, not yet dated) for each user who approves service orders (ORDSERVMANUT), as SMR2001 does (SMR2002BO, SMR2003BO, SMR2014BO). */
	static void gravaAprovadores(Be25DAO dao, Be25 be25) {
		for (Aa30 aa30 : RootDAO.factory.getAa30DAO().findUserByAprovacao("ORDSERVMANUT")) {
			Be252 be252 = new Be252();
			be252.comporEntidade(be25, aa30, null);
			dao.saveOrUpdate(be252);
		}
	}
}
