// Stand-in for the core library's SPV0312BO (point of sale: supply of an open cash control).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;

public class SPV0312BO extends ProcessoMultitec {

	/** Enters the value as an entry of the control, of the posting code's document type. */
	public void gravarSuprimentoCaixa(Da10 da10, Aa30 aa30, Date dataHora, Decimal valor, String obs, Ab49 ab49, Da60 da60) {
		RootDAO<Da60> dao = RootDAO.factory.getDa60DAO();
		dao.beginTransaction();
		try {
			SPV0310BO.lancar(da60, da10, aa30, dataHora, SPV0310BO.valor(ab49.getAb15(), valor), obs, ab49, 0);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
