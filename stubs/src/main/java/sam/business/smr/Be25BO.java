// Stand-in for the core library's Be25BO (saving and deleting a service order, table Be25 with its services Be251 and approvals Be252).
package sam.business.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.smr.Be25;

public class Be25BO extends ProcessoMultitec {

	/**
	 * Saves the order with its services and supplies. A missing or zero number gets the next one; a number already used by another order of the
	 * company is refused. With gerarAprovacao the order is saved as approved (a Be252 row of the logged user).
	 */
	public void gravarOS(Be25 be25, boolean gerarAprovacao) throws Exception {
		if (be25 == null) throw new ValidacaoException("Ordem de serviço não informada.");
		if (be25.getBe25data() == null) throw new ValidacaoException("Necessário informar a data da ordem de serviço.");
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		if (be25.getBe25num() == null || be25.getBe25num().intValue() == 0) be25.setBe25num(dao.findProxNumeroOS());
		if (dao.existeNumero(be25.getBe25num(), be25.getBe25id()))
			throw new ValidacaoException("Já existe uma ordem de serviço com o número " + be25.getBe25num() + ".");
		if (be25.getBe25tipo() == null) be25.setBe25tipo(0);
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(be25);
			if (gerarAprovacao) gravaAprovacao(dao, null, be25, getVariaveisDoSistema().getUsuarioLogado());
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * Prepares the deletion of an order: a closed order cannot be deleted, nor one whose supplies were requested from stock and not returned;
	 * its approvals go, and the requests and schedules that generated it are freed.
	 */
	public void excluirOS(Be25 be25) throws Exception {
		if (be25 == null || be25.getBe25id() == null) return;
		if (be25.getBe25encdata() != null) throw new ValidacaoException("Ordem de serviço " + be25.getBe25num() + " está encerrada e não pode ser excluída.");
		verificaInsumosRequisitados(be25);
		RootDAO.factory.getBe25DAO().desvinculaOS(be25.getBe25id());
	}

	/** Refuses deleting an open order whose supplies were requested from stock and not returned (be2511sce = 1): their stock exits would stay without the order (Be25BO, SMR2008BO). */
	static void verificaInsumosRequisitados(Be25 be25) {
		if (be25.getBe25encdata() == null && RootDAO.factory.getBe2511DAO().findInsumosMovSCEByOS(be25.getBe25id(), true).size() > 0)
			throw new ValidacaoException("A O.S. " + be25.getBe25num() + " tem insumos requisitados ao estoque. Devolva-os (SMR2010) antes de excluí-la.");
	}

	/** Saves the approval ap (a new Be252 of the order and user when null) dated now (Be25BO, SMR2004BO). */
	static void gravaAprovacao(Be25DAO dao, sam.vo.smr.Be252 ap, Be25 be25, sam.vo.cas.Aa30 usuario) {
		if (ap == null) {
			ap = new sam.vo.smr.Be252();
			ap.setBe25(be25);
			ap.setAa30(usuario);
		}
		ap.setBe252data(new Date());
		dao.saveOrUpdate(ap);
	}
}
