// Stand-in for the core library's SRF1501BO: the stock reservation of a lot's orders.
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.business.sce.Bc02BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab18;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;
import sam.vo.srf.Ea1011;

public class SRF1501BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Reserves the stock of the lot's orders not yet invoiced (ea01pedatend not 2) whose stock was not moved (ea01sce not 1), as SCV3030
	 * reserves a packing list: each item to invoice (Ea1011, its quantity, else the item's field campoQtde) leaves its status through the
	 * order's calculation parameter's exit code (ab18codmovs) and enters the reserved status (ab18state) through its entry code
	 * (ab18codmove), a transfer of Bc02BO on the lot's date, under the order's type and number (transferirReserva); the order's stock is then moved (ea01sce 1).
	 */
	public void reservarEstoque(Ea10 lote, Integer campoQtde) throws Exception {
		Date data = lote.getEa10data() == null ? new Date() : lote.getEa10data();
		sql.beginTransaction();
		try {
			for (Ea101 ea101 : sql.listar(Ea101.class, "WHERE " + ConsultaSQL.colunaDono(Ea10.class, Ea101.class) + " = :lote ORDER BY ea101seq", "lote", lote.getEa10id())) {
				Ea01 ped = ea101.getEa01();
				if (ped == null || Integer.valueOf(2).equals(ped.getEa01pedatend()) || Integer.valueOf(1).equals(ped.getEa01sce())) continue;
				verificaCancelamento();
				setMensagem("Reservando o estoque do pedido " + ped.getEa01num());
				java.util.Map<Ea011, Decimal> qts = new java.util.LinkedHashMap<Ea011, Decimal>();
				for (Ea1011 it : sql.listar(Ea1011.class, "WHERE " + ConsultaSQL.colunaDono(Ea101.class, Ea1011.class) + " = :id", "id", ea101.getEa101id())) {
					Ea011 ea011 = it.getEa011();
					if (ea011 != null) qts.put(ea011, it.getEa1011qt() != null ? it.getEa1011qt() : campoQtde == null ? null : ea011.getValor(campoQtde));
				}
				transferirReserva(ped, qts, ped, data, true);
				sql.executar("UPDATE Ea01 SET ea01sce = 1 WHERE ea01id = :id", "id", ped.getEa01id());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Moves the quantities of the order's items (item -> quantity; items without a product or a positive quantity are left out) between their status and the
	 * reserved status of the order's calculation parameter (ab18state), a transfer of Bc02BO on the date, under the type, number and entity of the document doc
	 * (the order itself when it reserves): into the reservation (reservar) out of the item's status through the exit code (ab18codmovs) and into the reserved
	 * status through the entry code (ab18codmove); else back out of the reservation into the item's status by the same codes.
	 */
	public void transferirReserva(Ea01 ped, java.util.Map<Ea011, Decimal> qts, Ea01 doc, Date data, boolean reservar) throws Exception {
		Ab18 pcd = ped.getAb18();
		if (pcd == null || pcd.getAb59ByAb18codmovs() == null || pcd.getAb59ByAb18codmove() == null || pcd.getAb54ByAb18state() == null)
			throw new ValidacaoException("O PCD do pedido " + ped.getEa01num() + " não tem os códigos de movimentação e o status da reserva.");
		Bc02BO bc02 = ProcessoMultitec.factory.getBc02BO();
		bc02.setControleThread(getControleThread());
		Date[] datas = bc02.confirmarDataLancamento(data);
		MultiMap mov = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, "
				+ "bc02serieSaida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, quantidade");
		for (java.util.Map.Entry<Ea011, Decimal> e : qts.entrySet()) {
			Ea011 ea011 = e.getKey();
			Decimal qt = e.getValue();
			if (ea011.getAb50() == null || qt == null || qt.compareTo(0.0) <= 0) continue;
			int l = mov.addRow();
			mov.setValueAt(datas[ea011.getAb50().getAb50mps() == null || ea011.getAb50().getAb50mps() == 0 ? 0 : 1], l, "dataLancamento");
			mov.setValueAt(ea011.getAb50(), l, "bc02Item");
			mov.setValueAt(data, l, "dataEmissao");
			mov.setValueAt(doc.getAb15ByEa01tipo(), l, "bc02tipoDoc");
			mov.setValueAt(doc.getEa01num(), l, "bc02numDoc");
			mov.setValueAt(doc.getAb80ByEa01ent(), l, "bc02ent");
			mov.setValueAt(pcd.getAb59ByAb18codmovs(), l, "bc02CodMovSaida");
			mov.setValueAt(reservar ? ea011.getAb54() : pcd.getAb54ByAb18state(), l, "bc02statSaida");
			mov.setValueAt(pcd.getAb59ByAb18codmove(), l, "bc02CodMovEntrada");
			mov.setValueAt(reservar ? pcd.getAb54ByAb18state() : ea011.getAb54(), l, "bc02statEntrada");
			for (String lado : new String[] {"Saida", "Entrada"}) {
				mov.setValueAt(ea011.getAb19ByEa011local(), l, "bc02Local" + lado);
				mov.setValueAt(ea011.getEa011lote(), l, "bc02lote" + lado);
				mov.setValueAt(ea011.getEa011serie(), l, "bc02serie" + lado);
			}
			mov.setValueAt(qt, l, "quantidade");
		}
		bc02.geraLctoTransfEstoque(mov, datas, false, false, false);
	}
}
