// Stand-in for the core library's SPV0313BO (point of sale: bleed of an open cash control).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;

public class SPV0313BO extends ProcessoMultitec {

	/** Enters the values (per document type) as an exit of the control. */
	public void gravarSangriaCaixa(Da10 da10, Aa30 aa30, Date dataHora, MultiKeyMap valores, String obs, Ab49 ab49, Da60 da60) {
		RootDAO<Da60> dao = RootDAO.factory.getDa60DAO();
		dao.beginTransaction();
		try {
			SPV0310BO.lancar(da60, da10, aa30, dataHora, valores, obs, ab49, 1);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
