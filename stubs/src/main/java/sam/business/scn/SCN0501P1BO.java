// Stand-in for the core library's SCN0501P1BO (business units: deleting the reservations of a group up to a date).
package sam.business.scn;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.cgs.Ab35;

public class SCN0501P1BO extends ProcessoMultitec {

	/** Deletes the reservations of the group's units that ended before the date (epoch milliseconds) and were never checked in, with their items (Db201) and history (Db202). */
	public void excluirReservas(Ab35 ab35, long data) {
		String reservas = "SELECT db20id FROM Db20 WHERE db20reservaf < :data AND db20checkin IS NULL AND db20un IN (SELECT ab36id FROM Ab36 WHERE ab36gun = :gun)";
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			sql.executar("DELETE FROM Db201 WHERE db201 IN (" + reservas + ")", "data", data, "gun", ab35.getAb35id());
			sql.executar("DELETE FROM Db202 WHERE db202reserva IN (" + reservas + ")", "data", data, "gun", ab35.getAb35id());
			sql.executar("DELETE FROM Db20 WHERE db20id IN (" + reservas + ")", "data", data, "gun", ab35.getAb35id());
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
	}
}
