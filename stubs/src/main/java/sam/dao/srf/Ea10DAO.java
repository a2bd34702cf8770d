// Stand-in for the core library's DAO of Ea10 (the order lots).
package sam.dao.srf;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea10;

public class Ea10DAO extends RootDAO<Ea10> {

	/** The lot, or null. */
	public Ea10 findById(Long id) {
		return id == null ? null : get(id);
	}

	/** The session company's lots: id, lot, date and the IDM print path of the lot's document type (ab15faturaidm), newest first. */
	public ListResultSet findByEmpresa() {
		return consulta("SELECT ea10id, ea10lote, ea10data, ab15faturaidm FROM Ea10 LEFT JOIN Ab15 ON Ea10.ab15 = ab15id WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Ea10.class, null) + " ORDER BY ea10data DESC, ea10lote");
	}

	/** The session company's lot of this name (case ignored), or null. */
	public Ea10 findByUniqueKey(String lote) {
		return lote == null ? null : unico("WHERE UPPER(ea10lote) = UPPER(:lote)" + RootDAO.getWherePadrao("AND", Ea10.class, null), "lote", lote);
	}

	/** The sum of the value field campo of the lots not yet fully invoiced whose vehicle is the one given (aa85id): the load already assigned to it. */
	public sam.types.Decimal findSomaValorByVeiculoANDEmpresasAgrupadas(Long aa85id, Integer campo) {
		if (aa85id == null || campo == null) return new sam.types.Decimal(0);
		Object v = valor("SELECT SUM(ea10vlr" + campo.intValue() + ") FROM Ea10 WHERE ea10veiculo1 = :veiculo AND EXISTS (SELECT 1 FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id"
				+ " WHERE ea101lote = ea10id AND COALESCE(ea01pedatend, 0) < 2)", "veiculo", aa85id);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}
}
