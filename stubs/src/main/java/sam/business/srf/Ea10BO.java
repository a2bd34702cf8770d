// Stand-in for the core library's Ea10BO: rules of the order lots (Ea10): adding and removing orders with the lot's totals, freight values and packing lists.
package sam.business.srf;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class Ea10BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	private static String dono() {
		return ConsultaSQL.colunaDono(Ea10.class, Ea101.class);
	}

	/** The lot's totals (ea10vlrN of the three fields) become the sums of its orders' same value fields. */
	private void totalizar(Long idEa10, int... campos) {
		for (int c : campos) {
			sql.executar("UPDATE Ea10 SET ea10vlr" + c + " = (SELECT COALESCE(SUM(ea01vlr" + c + "), 0) FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + dono()
					+ " = :lote) WHERE ea10id = :lote", "lote", idEa10);
		}
	}

	/**
	 * Saves the lot with its orders and their items to invoice as the screen composed them; an order that is also in another lot is
	 * refused. With totalizar the lot's totals (the three value fields) become the sums of its orders'.
	 */
	public void gravaLotePedidos(Ea10 lote, boolean pedidoLote, Integer campoQtde, boolean totalizar, int total1, int total2, int total3, String tarefa) throws Exception {
		for (Ea101 pedido : lote.getEa101s()) {
			if (pedido.getEa01() == null) continue;
			Object outro = sql.valorDe("SELECT " + dono() + " FROM Ea101 WHERE ea101pedido = :ped AND " + dono() + " <> :lote", "ped", pedido.getEa01().getEa01id(),
					"lote", lote.getEa10id() == null ? -1L : lote.getEa10id());
			if (outro != null) throw new ValidacaoException("O pedido " + pedido.getEa01().getEa01num() + " já está em outro lote.");
		}
		RootDAO<Ea10> dao = new RootDAO<Ea10>() {};
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(lote);
			if (totalizar) totalizar(lote.getEa10id(), total1, total2, total3);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/** Takes the order out of its lot (with its items to invoice) and totals the lot again. */
	public void excluirPedidoDoLote(Ea101 pedido, Integer campoQtde, int total1, int total2, int total3) throws Exception {
		Object lote = sql.valorDe("SELECT " + dono() + " FROM Ea101 WHERE ea101id = :id", "id", pedido.getEa101id());
		sql.executar("DELETE FROM Ea1011 WHERE " + ConsultaSQL.colunaDono(Ea101.class, sam.vo.srf.Ea1011.class) + " = :id", "id", pedido.getEa101id());
		sql.executar("DELETE FROM Ea101 WHERE ea101id = :id", "id", pedido.getEa101id());
		if (lote != null) totalizar(((Number) lote).longValue(), total1, total2, total3);
	}

	/** No stock is reserved by this stand-in for lots (SRF1501BO refuses the reservation), so there is none to undo. */
	public void estornarReservaEstoquePedidosNaoFaturadosDoLote(Ea10 lote) {
	}

	/** Deletes the packing lists (Cb06, with their items Cb061) of the lot's orders. */
	public void excluirRomaneiosDosPedidosDoLote(Ea10 lote) {
		String romaneios = "SELECT cb06id FROM Cb06 WHERE cb06doc IN (SELECT ea101pedido FROM Ea101 WHERE " + dono() + " = :lote)";
		sql.executar("DELETE FROM Cb061 WHERE " + ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class) + " IN (" + romaneios + ")", "lote", lote.getEa10id());
		sql.executar("DELETE FROM Cb06 WHERE cb06id IN (" + romaneios + ")", "lote", lote.getEa10id());
	}

	/** The lot's dispatch and redispatch values stay on the lot: the orders keep no freight value of their own in this stand-in. */
	public void ratearValoresDespachoRedespacho(Ea10 lote) {
		if (lote.getEa10vlrdespacho() == null) lote.setEa10vlrdespacho(new Decimal(0));
		if (lote.getEa10vlrredespacho() == null) lote.setEa10vlrredespacho(new Decimal(0));
	}

	/** Zeroes the lot's dispatch value (0), redispatch value (1) or both (2). */
	public void setarZeroVlrDespachoRedespacho(Long idEa10, int qual) {
		if (qual == 0 || qual == 2) sql.executar("UPDATE Ea10 SET ea10vlrdespacho = 0 WHERE ea10id = :id", "id", idEa10);
		if (qual == 1 || qual == 2) sql.executar("UPDATE Ea10 SET ea10vlrredespacho = 0 WHERE ea10id = :id", "id", idEa10);
	}
}
