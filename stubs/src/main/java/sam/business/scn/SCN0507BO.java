// Stand-in for the core library's SCN0507BO (business units: transferring a reservation to another unit).
package sam.business.scn;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab36;
import sam.vo.scn.Db20;

public class SCN0507BO extends ProcessoMultitec {

	/** Moves the origin reservation to the destination unit and, when a destination reservation is given, that one to the origin unit (a swap). */
	public void transferirReserva(Ab36 origem, Db20 db20Origem, Ab36 destino, Db20 db20Destino) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			db20Origem.setAb36ByDb20un(destino);
			dao.saveOrUpdate(db20Origem);
			SCN0505BO.registrar(db20Origem, "Transferida de " + origem.getAb36codigo() + " para " + destino.getAb36codigo());
			if (db20Destino != null) {
				db20Destino.setAb36ByDb20un(origem);
				dao.saveOrUpdate(db20Destino);
				SCN0505BO.registrar(db20Destino, "Transferida de " + destino.getAb36codigo() + " para " + origem.getAb36codigo());
			}
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
