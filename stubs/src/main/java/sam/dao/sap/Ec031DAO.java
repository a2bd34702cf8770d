// Stand-in for the core library's DAO of Ec031 (monthly depreciations of an immobilization: year, month, fiscal and corporate value).
package sam.dao.sap;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

public class Ec031DAO extends RootDAO<Ec031> {

	private static String dono() {
		return ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
	}

	/** Deletes all depreciations of the immobilization ec03id. */
	public int deleteDeprecByImob(Long ec03id) {
		return executa("DELETE FROM Ec031 WHERE " + dono() + " = :id", "id", ec03id);
	}

	/** Depreciations (ec031ano, ec031mes, ec031dd, ec031dds; empty values as 0) of immobilization ec03id, by year and month. */
	public ListResultSet findDepreciacoesByEspecializacao(Long ec03id) {
		return consulta("SELECT ec031ano, ec031mes, COALESCE(ec031dd, 0) AS ec031dd, COALESCE(ec031dds, 0) AS ec031dds FROM Ec031 WHERE "
				+ dono() + " = :id ORDER BY ec031ano, ec031mes", "id", ec03id);
	}
}
