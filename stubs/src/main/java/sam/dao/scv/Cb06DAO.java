// Stand-in for the core library's DAO of Cb06 (the rules of order approval).
package sam.dao.scv;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb06;

public class Cb06DAO extends RootDAO<Cb06> {

	/** The packing lists (romaneios) of the order: number, date and status. */
	public ListResultSet findRomaneiosByIdPedido(Long idEa01) {
		return consulta("SELECT cb06id, cb06num, cb06data, cb06stat FROM Cb06 WHERE cb06doc = :ped ORDER BY cb06num", "ped", idEa01);
	}

	/** The id of the order's packing list in the lot, or null. */
	public Long findIdByIdPedidoANDINLote(Long idEa01, Long idEa10) {
		Object id = valor("SELECT cb06id FROM Cb06 WHERE cb06doc = :ped AND ea10 = :lote ORDER BY cb06id", "ped", idEa01, "lote", idEa10);
		return id == null ? null : ((Number) id).longValue();
	}

	/** Whether a packing list of the lot was already invoiced (it names the invoice, cb06docfat). */
	public boolean isContemRomaneioFaturadoByLote(Long idEa10) {
		return valor("SELECT cb06id FROM Cb06 WHERE ea10 = :lote AND cb06docfat IS NOT NULL", "lote", idEa10) != null;
	}

	/** The next packing list number of the company (the highest plus one, 1 for the first). */
	public Integer findNextNumRomaneio() {
		Object v = valor("SELECT MAX(cb06num) FROM Cb06 WHERE 1 = 1" + RootDAO.getWherePadrao("AND", Cb06.class, null));
		return v == null ? 1 : ((Number) v).intValue() + 1;
	}

	/** The packing list of the order that is not invoiced yet (no invoice named, status other than 2), or null. */
	public Cb06 findByIdPedidoAndRomaneioNaoFaturado(Long idEa01) {
		if (idEa01 == null) return null;
		return unico("WHERE cb06doc = :ped AND cb06docfat IS NULL AND COALESCE(cb06stat, 0) <> 2" + RootDAO.getWherePadrao("AND", Cb06.class, null) + " ORDER BY cb06num", "ped", idEa01);
	}
}
