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

	// sap: depreciation of a month or up to it (SAP0302)
	/**
	 * Depreciation of immobilization ec03id in month count numMeses (year * 12 + month) when periodo, else accumulated up to it:
	 * tipo 0 fiscal (ec031dd), 1 corporate (ec031dds). 0 when there is none.
	 */
	public sam.types.Decimal findValorDepreciacaoPeriodoOrAcumulada(Integer numMeses, Long ec03id, boolean periodo, int tipo) {
		Object v = valor("SELECT COALESCE(SUM(" + (tipo == 1 ? "ec031dds" : "ec031dd") + "), 0) FROM Ec031 WHERE " + dono() + " = :id AND ec031ano * 12 + ec031mes "
				+ (periodo ? "=" : "<=") + " :nm", "id", ec03id, "nm", numMeses == null ? 0 : numMeses);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}
}
