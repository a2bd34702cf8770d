// Stand-in for the core library's SRF1510BO: saves a lot (Ea10) with its orders and each order's packing list (romaneio, Cb06) as SRF1510 composed them.
package sam.business.srf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;
import sam.vo.srf.Ea1011;

public class SRF1510BO extends ProcessoMultitec {

	/**
	 * The lot keeps the orders of the rows of pedidos (ea01, cb06id, mapItens: per item sequence ea011, qtde, cb0611s), in that
	 * sequence, each item with the quantity to invoice given; the orders no longer listed leave the lot, with their packing lists
	 * (idsRomaneios, those the lot had). Each order gets its packing list in the lot (the one given by cb06id, else a new one
	 * numbered after the company's last, dated today, open): one item per order item with that quantity and the units read for it.
	 */
	public void gravarLoteRomaneio(Ea10 lote, List<Long> idsRomaneios, MultiMap pedidos, boolean pedidoLote, int campoQtdeFat) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String donoEa101 = ConsultaSQL.colunaDono(Ea10.class, Ea101.class);
		String donoEa1011 = ConsultaSQL.colunaDono(Ea101.class, Ea1011.class);
		String donoCb061 = ConsultaSQL.colunaDono(Cb06.class, Cb061.class);
		String donoCb0611 = ConsultaSQL.colunaDono(Cb061.class, Cb0611.class);
		RootDAO<Ea10> dao = RootDAO.factory.getEa10DAO();
		dao.beginTransaction();
		try {
			Set<Long> naTela = new HashSet<>();
			for (int i = 0; i < pedidos.size(); i++) naTela.add(((Ea01) pedidos.getValueAt(i, "ea01")).getEa01id());
			// orders taken out of the grid leave the lot, and their packing lists of the lot go with them
			List<Long> romaneiosMantidos = new ArrayList<>();
			for (int i = 0; i < pedidos.size(); i++) if (pedidos.getValorLong(i, "cb06id") != null) romaneiosMantidos.add(pedidos.getValorLong(i, "cb06id"));
			if (idsRomaneios != null) {
				for (Long id : idsRomaneios) {
					if (romaneiosMantidos.contains(id)) continue;
					excluirRomaneio(sql, id, donoCb061, donoCb0611);
				}
			}
			sam.types.ListResultSet doLote = sql.consultar("SELECT ea101id, ea101pedido FROM Ea101 WHERE " + donoEa101 + " = :lote", "lote", lote.getEa10id());
			for (int i = 0; i < doLote.size(); i++) {
				Long ea101id = doLote.getLong(i, "ea101id");
				Long ped = doLote.getLong(i, "ea101pedido");
				if (ped != null && naTela.contains(ped)) continue;
				sql.executar("DELETE FROM Ea1011 WHERE " + donoEa1011 + " = :id", "id", ea101id);
				sql.executar("DELETE FROM Ea101 WHERE ea101id = :id", "id", ea101id);
			}
			Ea10 ea10 = dao.get(lote.getEa10id());
			int seq = 0;
			for (Ea101 e : ea10.getEa101s()) if (e.getEa101seq() != null && e.getEa101seq() > seq) seq = e.getEa101seq();
			for (int i = 0; i < pedidos.size(); i++) {
				verificaCancelamento();
				Ea01 ea01 = (Ea01) pedidos.getValueAt(i, "ea01");
				setMensagem("Gravando pedido: " + ea01.getEa01num());
				MultiKeyMap itens = (MultiKeyMap) pedidos.getValueAt(i, "mapItens");
				Ea101 ea101 = null;
				for (Ea101 e : ea10.getEa101s()) if (e.getEa01() != null && ea01.getEa01id().equals(e.getEa01().getEa01id())) ea101 = e;
				if (ea101 == null) {
					ea101 = new Ea101();
					ea101.setEa01(ea01);
					ea101.setEa101seq(++seq);
					ea10.addToEa101s(ea101);
				} else if (ea101.getEa101id() != null) {
					sql.executar("DELETE FROM Ea1011 WHERE " + donoEa1011 + " = :id", "id", ea101.getEa101id());
					ea101.getEa1011s().clear();
				}
				Long cb06id = pedidos.getValorLong(i, "cb06id");
				Cb06 cb06;
				if (cb06id != null) {
					cb06 = RootDAO.factory.getCb06DAO().get(cb06id);
					sql.executar("DELETE FROM Cb0611 WHERE " + donoCb0611 + " IN (SELECT cb061id FROM Cb061 WHERE " + donoCb061 + " = :rom)", "rom", cb06id);
					sql.executar("DELETE FROM Cb061 WHERE " + donoCb061 + " = :rom", "rom", cb06id);
					cb06.getCb061s().clear();
				} else {
					cb06 = new Cb06();
					cb06.setAa65(VariaveisDoSistemaVO.getInstance().getEmpresaCentralizadora(cb06.getNomeEmpCentralizadora()));
					Object ultimo = sql.valorDe("SELECT MAX(cb06num) FROM Cb06");
					cb06.setCb06num(ultimo == null ? 1 : ((Number) ultimo).intValue() + 1);
					cb06.setCb06data(sam.util.MetodosDiversos.criaDataSemHora());
					cb06.setCb06stat(0);
					cb06.setCb06sce(0);
					cb06.setEa01ByCb06doc(ea01);
					cb06.setEa10(ea10);
				}
				if (itens != null) {
					for (Object chave : itens.keySet()) {
						Ea011 ea011 = (Ea011) itens.getValueAt(chave, "ea011");
						Decimal qtde = itens.getValorDecimal(chave, "qtde");
						Ea1011 ea1011 = new Ea1011();
						ea1011.setEa011(ea011);
						ea1011.setEa1011qt(qtde == null ? new Decimal(0) : qtde);
						ea101.addToEa1011s(ea1011);
						Cb061 cb061 = new Cb061();
						cb061.setEa011(ea011);
						cb061.setCb061qt(ea1011.getEa1011qt());
						@SuppressWarnings("unchecked")
						List<Cb0611> unidades = (List<Cb0611>) itens.getValueAt(chave, "cb0611s");
						if (unidades != null) {
							for (Cb0611 u : unidades) {
								Cb0611 n = new Cb0611();
								n.setAb19(u.getAb19());
								n.setAb54(u.getAb54());
								n.setCb0611data(u.getCb0611data());
								n.setCb0611hora(u.getCb0611hora());
								n.setCb0611lote(u.getCb0611lote());
								n.setCb0611serie(u.getCb0611serie());
								n.setCb0611qt(u.getCb0611qt());
								cb061.addToCb0611s(n);
							}
						}
						cb06.addToCb061s(cb061);
					}
				}
				dao.saveOrUpdate(ea10);
				RootDAO.factory.getCb06DAO().saveOrUpdate(cb06);
			}
			dao.saveOrUpdate(ea10);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static void excluirRomaneio(ConsultaSQL sql, Long cb06id, String donoCb061, String donoCb0611) {
		sql.executar("DELETE FROM Cb0611 WHERE " + donoCb0611 + " IN (SELECT cb061id FROM Cb061 WHERE " + donoCb061 + " = :rom)", "rom", cb06id);
		sql.executar("DELETE FROM Cb061 WHERE " + donoCb061 + " = :rom", "rom", cb06id);
		sql.executar("DELETE FROM Cb06 WHERE cb06id = :rom", "rom", cb06id);
	}
}
