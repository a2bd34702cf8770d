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
	 * refused, unless pedidoLote (SRF PEDIDOLOTE positive) lets an order be in several lots. With totalizar the lot's totals (the three value fields) become the sums of its orders'.
	 */
	public void gravaLotePedidos(Ea10 lote, boolean pedidoLote, Integer campoQtde, boolean totalizar, int total1, int total2, int total3, String tarefa) throws Exception {
		for (Ea101 pedido : lote.getEa101s()) {
			if (pedidoLote || pedido.getEa01() == null) continue;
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

	/**
	 * Takes back the stock reservation (SRF1501BO.reservarEstoque) of the lot's orders not invoiced (ea01pedatend not 2) whose stock it
	 * moved (ea01sce 1): each posting of the order (its type, number and entity) with the reservation's exit code (ab18codmovs) gets an
	 * entry back into its status by the entry code, each with the entry code (ab18codmove) an exit from the reserved status by the exit
	 * code, through Bc02BO; the order's stock is then not moved (ea01sce 0).
	 */
	public void estornarReservaEstoquePedidosNaoFaturadosDoLote(Ea10 lote) throws Exception {
		sam.business.sce.Bc02BO bc02 = ProcessoMultitec.factory.getBc02BO();
		for (Long id : pedidos(lote.getEa10id(), 0).keySet()) {
			sam.vo.srf.Ea01 ped = RootDAO.factory.getEa01DAO().get(id);
			if (ped == null || Integer.valueOf(2).equals(ped.getEa01pedatend()) || !Integer.valueOf(1).equals(ped.getEa01sce()) || ped.getAb18() == null) continue;
			sam.vo.cgs.Ab59 saida = ped.getAb18().getAb59ByAb18codmovs(), entrada = ped.getAb18().getAb59ByAb18codmove();
			if (saida == null || entrada == null) continue;
			verificaCancelamento();
			for (sam.vo.sce.Bc02 l : sql.listar(sam.vo.sce.Bc02.class, "WHERE bc02tipo = :tipo AND bc02num = :num AND bc02ent = :ent AND bc02codmov IN (:codigos) ORDER BY bc02id",
					"tipo", ped.getAb15ByEa01tipo() == null ? null : ped.getAb15ByEa01tipo().getAb15id(), "num", ped.getEa01num(), "ent",
					ped.getAb80ByEa01ent() == null ? null : ped.getAb80ByEa01ent().getAb80id(), "codigos", java.util.Arrays.asList(saida.getAb59id(), entrada.getAb59id()))) {
				sam.vo.sce.Bc02 r = new sam.vo.sce.Bc02();
				sam.vo.cgs.Ab59 cod = l.getAb59().getAb59id().equals(saida.getAb59id()) ? entrada : saida;
				r.setAb59(cod);
				r.setBc02mov(cod.getAb59mov());
				r.setBc02descrmov(cod.getAb59descr());
				r.setAb50ByBc02item(l.getAb50ByBc02item());
				r.setBc02data(sam.util.MetodosDiversos.criaDataSemHora());
				r.setBc02dtemis(l.getBc02dtemis());
				r.setAb54(l.getAb54());
				r.setAb19(l.getAb19());
				r.setBc02lote(l.getBc02lote());
				r.setBc02serie(l.getBc02serie());
				r.setAb15ByBc02tipo(l.getAb15ByBc02tipo());
				r.setBc02num(l.getBc02num());
				r.setAb80ByBc02ent(l.getAb80ByBc02ent());
				r.setBc02qt(l.getBc02qt());
				bc02.gravarMovimento(r);
			}
			sql.executar("UPDATE Ea01 SET ea01sce = 0 WHERE ea01id = :id", "id", id);
		}
	}

	/** Deletes the packing lists (Cb06, with their items Cb061) of the lot's orders. */
	public void excluirRomaneiosDosPedidosDoLote(Ea10 lote) {
		String romaneios = "SELECT cb06id FROM Cb06 WHERE cb06doc IN (SELECT ea101pedido FROM Ea101 WHERE " + dono() + " = :lote)";
		sql.executar("DELETE FROM Cb061 WHERE " + ConsultaSQL.colunaDono(sam.vo.scv.Cb06.class, sam.vo.scv.Cb061.class) + " IN (" + romaneios + ")", "lote", lote.getEa10id());
		sql.executar("DELETE FROM Cb06 WHERE cb06id IN (" + romaneios + ")", "lote", lote.getEa10id());
	}

	/** The lot's orders (ea01id to 0, or to the value given), in their sequence. */
	private java.util.Map<Long, Integer> pedidos(Long idEa10, Integer valor) {
		java.util.Map<Long, Integer> m = new java.util.LinkedHashMap<>();
		sam.types.ListResultSet rs = sql.consultar("SELECT ea101pedido FROM Ea101 WHERE " + dono() + " = :lote AND ea101pedido IS NOT NULL ORDER BY ea101seq", "lote", idEa10);
		for (int i = 0; i < rs.size(); i++) m.put(rs.getLong(i, "ea101pedido"), valor);
		return m;
	}

	/**
	 * Spreads the lot's dispatch value over its orders' dispatch freight field (CAS CAMPOFRETE) and its redispatch value over their
	 * redispatch freight field (CAMPOFRETERED), in proportion to their gross weight (CAS CAMPOPESOBRUTO) or, when none has a weight, to
	 * their total (CAMPOTOTALGERAL), as SRF0204BO spreads a transport document's value.
	 */
	public void ratearValoresDespachoRedespacho(Ea10 lote) {
		sam.dao.cgs.Ab01DAO ab01 = RootDAO.factory.getAb01DAO();
		Decimal peso = ab01.findOneDecimalByCcp("CAMPOPESOBRUTO", "CAS"), total = ab01.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		Integer base = peso == null ? null : peso.intValue();
		if (base == null || ((Number) sql.valorDe("SELECT COALESCE(SUM(ea01vlr" + base + "), 0) FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + dono() + " = :lote",
				"lote", lote.getEa10id())).doubleValue() == 0) base = total == null ? base : Integer.valueOf(total.intValue());
		if (base == null) return;
		if (lote.getEa10vlrdespacho() != null && lote.getEa10vlrdespacho().compareTo(0.0) > 0) SRF0204BO.ratearFrete(lote.getEa10vlrdespacho(), pedidos(lote.getEa10id(), 0), base);
		if (lote.getEa10vlrredespacho() != null && lote.getEa10vlrredespacho().compareTo(0.0) > 0) SRF0204BO.ratearFrete(lote.getEa10vlrredespacho(), pedidos(lote.getEa10id(), 1), base);
	}

	/** Zeroes the lot's dispatch value (0), redispatch value (1) or both (2), and their shares in its orders' freight fields (CAS CAMPOFRETE, CAMPOFRETERED). */
	public void setarZeroVlrDespachoRedespacho(Long idEa10, int qual) {
		if (qual == 0 || qual == 2) zera(idEa10, "ea10vlrdespacho", "CAMPOFRETE");
		if (qual == 1 || qual == 2) zera(idEa10, "ea10vlrredespacho", "CAMPOFRETERED");
	}

	private void zera(Long idEa10, String coluna, String campo) {
		sql.executar("UPDATE Ea10 SET " + coluna + " = 0 WHERE ea10id = :id", "id", idEa10);
		Decimal c = RootDAO.factory.getAb01DAO().findOneDecimalByCcp(campo, "CAS");
		if (c != null) sql.executar("UPDATE Ea01 SET ea01vlr" + c.intValue() + " = 0 WHERE ea01id IN (SELECT ea101pedido FROM Ea101 WHERE " + dono() + " = :lote)", "lote", idEa10);
	}
}
