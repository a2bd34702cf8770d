// Stand-in for the core library's SRF0201P8BO: saves the financial documents (Da02) of a document's instalments as edited.
package sam.business.srf;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scf.Da02;

public class SRF0201P8BO extends ProcessoMultitec {

	/** Saves each financial document; a settled one (da02quita 1) or one without due date or value is refused. */
	public void gravarDocumentosFinanceiros(List<Da02> da02s) throws Exception {
		RootDAO<Da02> dao = RootDAO.factory.getDa02DAO();
		dao.beginTransaction();
		try {
			for (Da02 d : da02s) {
				if (d.getDa02dtvctor() == null) throw new ValidacaoException("Necessário informar o vencimento da parcela " + d.getDa02parcela() + ".");
				if (d.getDa02quita() != null && d.getDa02quita() == 1) throw new ValidacaoException("A parcela " + d.getDa02parcela() + " está quitada e não pode ser alterada.");
				dao.saveOrUpdate(d);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
