// Stand-in for the core library's SCV3002BO: turns the approved quotations of purchase-order items into purchase orders (Ea01 oper 2), one per calculation parameter, supplier and payment condition.
package sam.business.scv;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;
import sam.vo.scv.Cb0412;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

public class SCV3002BO extends ProcessoMultitec {

	/**
	 * The quotations (ids) become items of new purchase orders issued on dtEmis: one order per purchase order's calculation parameter, supplier
	 * and payment condition (and, in mode 2, per use date), of the document type of the parameter, numbered in sequence; each item copies the
	 * quotation's description, unit and values, and takes the status and local SCV3001 gives a new item (Ea01BO.statusELocalDoItem). Delivery date: mode 0 the issue date plus the quotation's lead time (days), mode 1 the oldest use
	 * date of the item's allocations less the days given, mode 2 each use date less the days: the item is split into one order item per allocation (Cb0412), with its share of each quantity and amount (the last one the rest) and the per-unit value and rates (CAMPODOCUNIT, CAMPOTAXADESC) whole. The purchase-order item is tied to the order
	 * (Cb041.ea01). The orders' type and number go to pedsGerados.
	 */
	public void gerarPedidosCompra(List<Long> ids, Date dtEmis, int modoEntrega, Integer dias, List<String> pedsGerados) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String donoCot = ConsultaSQL.colunaDono(Cb041.class, Cb0411.class);
		String donoUtil = ConsultaSQL.colunaDono(Cb041.class, Cb0412.class);
		int d = dias == null ? 0 : dias.intValue();
		java.util.Set<Integer> inteiros = new java.util.HashSet<Integer>(); // the per-unit value and the rates, copied whole to each allocation
		for (Decimal c : RootDAO.factory.getAb01DAO().findDecimalByCcp(new String[] {"CAMPODOCUNIT", "CAMPOTAXADESC"}, "CAS").values()) inteiros.add(c.intValue());
		Map<String, Ea01> pedidos = new LinkedHashMap<String, Ea01>();
		Map<Long, Ea01> ligados = new LinkedHashMap<Long, Ea01>();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				Cb0411 cot = RootDAO.factory.getCb0411DAO().get(id);
				Long idCb041 = ((Number) sql.valorDe("SELECT " + donoCot + " FROM Cb0411 WHERE cb0411id = :id", "id", id)).longValue();
				Cb041 item = RootDAO.factory.getCb041DAO().get(idCb041);
				Ab18 pcd = item.getCb04() == null ? null : item.getCb04().getAb18();
				if (pcd == null || pcd.getAb15ByAb18doctipo() == null) {
					throw new ValidacaoException("A ordem de compra " + (item.getCb04() == null ? "" : item.getCb04().getCb04num()) + " não tem PCD com tipo de documento.");
				}
				Date util = (Date) sql.valorDe("SELECT MIN(cb0412dtutil) FROM Cb0412 WHERE " + donoUtil + " = :it", "it", idCb041);
				// mode 2: one order item per allocation (Cb0412) of the item, with its quantity and use date; otherwise one with the item's
				List<Object[]> partes = new java.util.ArrayList<Object[]>();
				if (modoEntrega == 2) {
					sam.types.ListResultSet us = sql.consultar("SELECT cb0412dtutil, cb0412qt FROM Cb0412 WHERE " + donoUtil + " = :it ORDER BY cb0412dtutil, cb0412id", "it", idCb041);
					for (int u = 0; u < us.size(); u++) partes.add(new Object[] {somaDias(us.getDate(u, "cb0412dtutil"), -d), us.getDecimal(u, "cb0412qt")});
				}
				if (partes.isEmpty())
					partes.add(new Object[] {modoEntrega == 0 ? somaDias(dtEmis, cot.getCb0411dias() == null ? 0 : cot.getCb0411dias()) : util == null ? dtEmis : somaDias(util, -d), null});
				Decimal[] repartido = new Decimal[130];
				java.util.Arrays.fill(repartido, new Decimal(0));
				for (Object[] parte : partes) {
					Date entrega = (Date) parte[0];
					String chave = pcd.getAb18id() + "|" + (cot.getAb80() == null ? "" : cot.getAb80().getAb80id()) + "|" + (cot.getAb31() == null ? "" : cot.getAb31().getAb31id())
							+ (modoEntrega == 2 ? "|" + entrega.getTime() : "");
					Ea01 ped = pedidos.get(chave);
					if (ped == null) {
						Ab15 tipo = pcd.getAb15ByAb18doctipo();
						ped = new Ea01();
						ped.setAa65(item.getCb04().getAa65());
						ped.setAb15ByEa01tipo(tipo);
						ped.setAb18(pcd);
						ped.setAb80ByEa01ent(cot.getAb80());
						ped.setAb31(cot.getAb31());
						ped.setEa01oper(2);
						ped.setEa01tipooper(pcd.getAb18tipooper());
						ped.setEa01dtemis(dtEmis);
						Ea01BO.valoresDeDocumentoNovo(ped);
						pedidos.put(chave, ped);
					}
					Ea011 n = new Ea011();
					n.setEa011seq(ped.getEa011s().size() + 1);
					n.setAb50(item.getAb50());
					Ea01BO.statusELocalDoItem(n, ped);
					n.setEa011descr(cot.getCb0411descr());
					n.setEa011umc(cot.getCb0411umc());
					n.setEa011dtentrega(entrega);
					Decimal qtParte = (Decimal) parte[1];
					boolean reparte = qtParte != null && item.getCb041qt() != null && item.getCb041qt().signum() != 0;
					for (int k = 0; k < 130; k++) {
						if (cot.getValor(k) == null) continue;
						// an allocation takes each quantity's and amount's share of its quantity, the last one the rest, so that the parts sum to the quotation; the unit price and rates stay whole
						Decimal v = new Decimal(cot.getValor(k));
						n.setValor(k, !reparte || inteiros.contains(k) ? v : parte == partes.get(partes.size() - 1) ? v.subtract(repartido[k]) : v.multiply(qtParte).divide(item.getCb041qt(), 2));
						repartido[k] = repartido[k].add(n.getValor(k));
					}
					n.setEa01ByEa011doc(ped);
					ped.addToEa011s(n);
					if (ped.getEa01dtentrega() == null || entrega.before(ped.getEa01dtentrega())) ped.setEa01dtentrega(entrega);
					ligados.putIfAbsent(idCb041, ped);
				}
			}
			for (Ea01 ped : pedidos.values()) {
				SCV3040BO.grava(dao, ped, pedsGerados);
			}
			for (Map.Entry<Long, Ea01> l : ligados.entrySet()) {
				sql.executar("UPDATE Cb041 SET ea01 = :ped WHERE cb041id = :it", "ped", l.getValue().getEa01id(), "it", l.getKey());
			}
			dao.commit();
		} catch (Exception ex) {
			dao.rollback();
			throw ex;
		}
	}

	private static Date somaDias(Date data, int dias) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		c.add(java.util.Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}
}
