// Stand-in for the core library's SPV0402BO (point of sale: cancelling a return/exchange still in process).
package sam.business.spv;

import sam.dao.kernel.RootDAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.vo.spv.Cc10;

public class SPV0402BO extends ProcessoMultitec {

	/** Deletes the return in process (Cc10) and cancels its return document (Ea01) with today's date. */
	public void cancelarDevolucaoTrocaEmProcesso(Long cc10id) {
		Cc10DAO dao = RootDAO.factory.getCc10DAO();
		EntidadeMultitec e = dao.get(cc10id, false);
		if (e == null) throw new ValidacaoException("Devolução/troca não encontrada.");
		Cc10 cc10 = (Cc10) e;
		RootDAO<sam.vo.srf.Ea01> ea01Dao = RootDAO.factory.getEa01DAO();
		ea01Dao.beginTransaction();
		try {
			if (cc10.getEa01() != null) {
				sam.vo.srf.Ea01 ea01 = ea01Dao.get(cc10.getEa01().getEa01id());
				ea01.setEa01cancdata(new java.util.Date());
				ea01Dao.saveOrUpdate(ea01);
			}
			dao.delete(cc10);
			ea01Dao.commit();
		} catch (RuntimeException ex) {
			ea01Dao.rollback();
			throw ex;
		}
	}
}
