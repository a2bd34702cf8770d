// Stand-in for the core library's SCN0505BO (business units: check-in of reservations and its undoing).
package sam.business.scn;

import java.util.Calendar;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db20;
import sam.vo.scn.Db202;
import sam.vo.scn.Db21;

public class SCN0505BO extends ProcessoMultitec {

	/** Records the check-in instant, entity, status, responsible unit and note of the reservation; the elements configured stay in the unit (ab37un). */
	public void gravarCheckIn(Db20 db20, Calendar checkIn, Ab80 ab80, Db21 status, Ab36 unr, String obs, Set<Ab37> elementos) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			db20.setDb20checkin(checkIn.getTimeInMillis());
			if (ab80 != null) db20.setAb80(ab80);
			if (status != null) db20.setDb21(status);
			db20.setAb36ByDb20unr(unr);
			db20.setDb20obs(obs);
			dao.saveOrUpdate(db20);
			if (elementos != null) {
				for (Ab37 ab37 : elementos) {
					ab37.setAb36(db20.getAb36ByDb20un());
					RootDAO.factory.getAb37DAO().saveOrUpdate(ab37);
				}
			}
			registrar(db20, "Check-in");
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** Clears the check-in of the reservation. */
	public void desfazerCheckIn(Db20 db20) {
		RootDAO<Db20> dao = RootDAO.factory.getDb20DAO();
		dao.beginTransaction();
		try {
			db20.setDb20checkin(null);
			dao.saveOrUpdate(db20);
			registrar(db20, "Check-in desfeito");
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}

	/** A change of the reservation (Db202) at this instant (SCN0505BO, SPV0203BO's check-out). */
	public static void registrar(Db20 db20, String descr) {
		Db202 db202 = new Db202();
		db202.setDb202reserva(db20);
		db202.setDb202dhalt(System.currentTimeMillis());
		db202.setDb202descr(descr);
		RootDAO.factory.getDb202DAO().saveOrUpdate(db202);
	}
}
