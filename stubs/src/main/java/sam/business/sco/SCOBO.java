// Stand-in for the core library's SCOBO: the budget module's shared business object (SCO0301 holds it; SCV3001 checks its orders against the budget).
package sam.business.sco;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sco.Dd01;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;

public class SCOBO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * Checks an order whose posting code is flagged for the budget (SCV3001): its instalments and cost centres must each add up to the order's
	 * total, and the value to check (the whole order, or on an edit its increase), apportioned by the cost centres (and their natures) and placed by
	 * each instalment's nominal due date (as SCO1005 places what is committed) in the budget whose period holds that date, may not exceed that
	 * budget's balance: budgeted less realised and committed within its period, as SCO1005 computes them, by the SCO TIPOORCAMENTO (0 cost centre,
	 * 1 cost centre and nature, 2 nature). A centre or nature without a budget for the date is not checked.
	 */
	public void verificarOrcamento(Decimal totalPedido, Decimal valor, List<Ea013> parcelas, List<Ea015> centros) throws ValidacaoException {
		BigDecimal p = BigDecimal.ZERO, c = BigDecimal.ZERO;
		if (parcelas != null) for (Ea013 e : parcelas) if (e.getEa013valor() != null) p = p.add(e.getEa013valor());
		if (centros != null) for (Ea015 e : centros) if (e.getEa015valor() != null) c = c.add(e.getEa015valor());
		if (totalPedido != null && parcelas != null && !parcelas.isEmpty() && p.compareTo(totalPedido) != 0) throw new ValidacaoException("A soma das parcelas difere do total do pedido.");
		if (totalPedido != null && centros != null && !centros.isEmpty() && c.compareTo(totalPedido) != 0) throw new ValidacaoException("A soma dos centros de custo difere do total do pedido.");
		if (totalPedido == null || valor == null || totalPedido.signum() <= 0 || valor.signum() <= 0 || centros == null || centros.isEmpty()) return;

		Decimal t = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
		int tipo = t == null ? 0 : t.intValue();
		// the share of the value to check that falls on each due date
		Map<Date, BigDecimal> porData = new LinkedHashMap<>();
		if (parcelas != null && p.signum() > 0) {
			for (Ea013 e : parcelas) {
				if (e.getEa013valor() == null) continue;
				Date d = e.getEa013dtvcton() == null ? new Date() : e.getEa013dtvcton();
				porData.merge(d, valor.multiply(e.getEa013valor()).divide(p, 10, RoundingMode.HALF_UP), BigDecimal::add);
			}
		} else {
			porData.put(new Date(), valor);
		}
		BigDecimal fator = BigDecimal.ONE.divide(totalPedido, 20, RoundingMode.HALF_UP);

		String empresa = RootDAO.getWherePadrao(" AND", Dd01.class, null);
		Map<Long, ListResultSet> saldos = new HashMap<>();
		Map<String, Object[]> pedidos = new LinkedHashMap<>(); // budget row -> {row's result set, row index, value asked}
		List<Object> ccs = new ArrayList<>();
		for (Ea015 e : centros) if (e.getAb20() != null) ccs.add(e.getAb20().getAb20id());
		for (Map.Entry<Date, BigDecimal> data : porData.entrySet()) {
			ListResultSet orcs = sql.consultar("SELECT dd01id, dd01dti, dd01dtf FROM Dd01 WHERE dd01dti <= :data AND dd01dtf >= :data" + empresa, "data", data.getKey());
			for (int i = 0; i < orcs.size(); i++) {
				Long id = ((Number) orcs.getObject(i, "dd01id")).longValue();
				Date dti = orcs.getDate(i, "dd01dti"), dtf = orcs.getDate(i, "dd01dtf");
				// realised and committed within the budget's own period
				ListResultSet rs = saldos.computeIfAbsent(id, k -> SCO1005BO.saldos(sql, new ParametrosWhere("dd01id = :dd01id", "dd01id", k), dti, dtf, tipo));
				for (int r = 0; r < rs.size(); r++) {
					Long cc = rs.getObject(r, "dd01cc") == null ? null : ((Number) rs.getObject(r, "dd01cc")).longValue();
					Long nat = tipo == 0 || rs.getObject(r, "ab40id") == null ? null : ((Number) rs.getObject(r, "ab40id")).longValue();
					if (tipo != 2 && !ccs.contains(cc)) continue;
					BigDecimal pedido = BigDecimal.ZERO;
					for (Ea015 e : centros) {
						if (e.getAb20() == null || (tipo != 2 && !e.getAb20().getAb20id().equals(cc))) continue;
						if (tipo == 0) {
							if (e.getEa015valor() != null) pedido = pedido.add(e.getEa015valor());
						} else if (e.getEa0151s() != null) {
							for (Ea0151 n : e.getEa0151s()) if (n.getAb40() != null && n.getAb40().getAb40id().equals(nat) && n.getEa0151valor() != null) pedido = pedido.add(n.getEa0151valor());
						}
					}
					if (pedido.signum() == 0) continue;
					Object[] o = pedidos.computeIfAbsent(id + "|" + nat, k -> new Object[] {rs, 0, BigDecimal.ZERO});
					o[1] = r;
					o[2] = ((BigDecimal) o[2]).add(pedido.multiply(data.getValue()).multiply(fator));
				}
			}
		}
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		for (Object[] o : pedidos.values()) {
			ListResultSet rs = (ListResultSet) o[0];
			int r = (Integer) o[1];
			BigDecimal saldo = SCO1005BO.numero(rs.getObject(r, "orcado")).subtract(SCO1005BO.numero(rs.getObject(r, "realizado"))).subtract(SCO1005BO.numero(rs.getObject(r, "empenhado")));
			BigDecimal pedido = ((BigDecimal) o[2]).setScale(2, RoundingMode.HALF_UP);
			if (pedido.compareTo(saldo) > 0) {
				throw new ValidacaoException("O pedido excede o saldo do orçamento" + (tipo == 2 ? "" : " do centro de custo " + rs.getObject(r, "ab20codigo"))
						+ (tipo == 0 ? "" : " na natureza " + rs.getObject(r, "ab40codigo")) + " no período de " + df.format(rs.getDate(r, "dd01dti")) + " a "
						+ df.format(rs.getDate(r, "dd01dtf")) + ": saldo " + saldo.setScale(2, RoundingMode.HALF_UP) + ", pedido " + pedido + ".");
			}
		}
	}
}
