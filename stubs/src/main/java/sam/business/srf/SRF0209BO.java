// Stand-in for the core library's SRF0209BO: stores the return of industrialization without stock of a document (its returned items, Ea014).
package sam.business.srf;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea014;

public class SRF0209BO extends ProcessoMultitec {

	/** Stores the document with the returned items the screen added (each with its item, document type and CFOP), in one transaction. */
	public void gravarRetornoIndustrializacao(Ea01 ea01) throws Exception {
		for (Ea014 r : ea01.getEa014s()) {
			if (r.getAb50() == null || r.getAb15() == null || r.getAb13() == null)
				throw new ValidacaoException("Item " + r.getEa014seq() + " do retorno sem item, tipo de documento ou CFOP.");
		}
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ea01);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
