// Stand-in for the core library's DAO of Ea01 (the documents: invoices and other fiscal documents).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea01;

public class Ea01DAO extends RootDAO<Ea01> {

	/** Sum of the value field number campo (ea01vlrN) of the company's documents of the entity issued in the month and year; zero without any. */
	public sam.types.Decimal findTotalValorByMesAnoAndCCusto(Integer mes, Integer ano, Integer campo, Long idAb80) {
		if (campo == null) return new sam.types.Decimal(0);
		Object v = valor("SELECT SUM(ea01.ea01vlr" + campo.intValue() + ") FROM Ea01 ea01 WHERE ea01.ea01ent = :ent AND EXTRACT(MONTH FROM ea01.ea01dtemis) = :mes"
				+ " AND EXTRACT(YEAR FROM ea01.ea01dtemis) = :ano" + RootDAO.getWherePadrao(" AND", Ea01.class, "ea01", null), "ent", idAb80, "mes", mes, "ano", ano);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}
}
