// Stand-in for the core library's SCN0504BO (business units: changing the status of reservations).
package sam.business.scn;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

public class SCN0504BO extends ProcessoMultitec {

	/** Sets the status of each reservation and records the change (Db202) with its instant. */
	public void alterarStatus(List<Db20> reservas, Db21 status) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			for (Db20 db20 : reservas) {
				db20.setDb21(status);
				dao.saveOrUpdate(db20);
				SCN0505BO.registrar(db20, "Status " + (status == null ? "" : status.getDb21codigo()));
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
