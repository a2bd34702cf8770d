// Stand-in for the core library's SCV0202BO: item requests (SI) from the stock levels of the items (minimum, maximum, reorder point).
package sam.business.scv;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;

public class SCV0202BO extends ProcessoMultitec {

	/**
	 * The company's items of the MPS kind, item filter, ABC classes checked, inventoriable or not, item types (ab50tipo) and criteria whose
	 * balance on the date (by item, or at the local) with the statuses (1 available, 0 unavailable, 2 both; and the status filter) is below
	 * the minimum stock (abaixoEstMin) or between the minimum and the reorder point; the quantity of the request brings the balance up to
	 * the level to supply (0 minimum, 1 maximum, 2 reorder point). Columns: mps, codigo, descricao, unUso, saldoDisponivel, estoqueMaximo,
	 * estoqueMinimo, pontoPedido, qtdeSI, idItem.
	 */
	public MultiMap obterItensParaSI(int mps, ParametrosWhere whereAb50, boolean classeA, boolean classeB, boolean classeC, boolean inventariaveis,
			boolean naoInventariaveis, List<Integer> tiposItens, ParametrosWhere criterio, Date dataSaldo, boolean abaixoEstMin, boolean saldoPorItem,
			Ab19 local, Integer status, ParametrosWhere whereAb54, Integer suprir) {
		ParametrosWhere w = SCVUtil.where(Ab50.class);
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", Integer.valueOf(mps));
		SCVUtil.e(w, whereAb50);
		List<String> abc = new ArrayList<String>();
		if (classeA) abc.add("A");
		if (classeB) abc.add("B");
		if (classeC) abc.add("C");
		if (!abc.isEmpty() && abc.size() < 3) SCVUtil.em(w, "COALESCE(ab50abc, '')", abc.toArray());
		if (inventariaveis && !naoInventariaveis) w.addWhere("AND", "ab50inv = 1");
		if (naoInventariaveis && !inventariaveis) w.addWhere("AND", "COALESCE(ab50inv, 0) = 0");
		if (tiposItens != null && !tiposItens.isEmpty()) SCVUtil.em(w, "ab50tipo", tiposItens.toArray());
		SCVUtil.e(w, criterio);
		w.addWhere("AND", "COALESCE(ab50grupo, 0) = 0");
		ParametrosWhere statusWhere = new ParametrosWhere();
		if (status != null && status.intValue() != 2) statusWhere.addWhere("AND", "ab54disp = :scvDisp", "scvDisp", status);
		SCVUtil.e(statusWhere, whereAb54);
		Long ab19id = !saldoPorItem && local != null ? local.getAb19id() : null;
		SCVSolicitacao si = new SCVSolicitacao();
		MultiMap itens = new MultiMap("mps, codigo, descricao, unUso, saldoDisponivel, estoqueMaximo, estoqueMinimo, pontoPedido, qtdeSI, idItem");
		for (Map<String, Object> r : SCVUtil.linhas("SELECT ab50id, ab50mps, ab50codigo, aa50descr, ab50umu, ab50estmin, ab50estmax, ab50ptoped FROM Ab50 LEFT JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE " + w.getWhere() + " ORDER BY ab50mps, ab50codigo", w)) {
			Long id = ((Number) r.get("ab50id")).longValue();
			Decimal min = dec(r.get("ab50estmin"));
			Decimal max = dec(r.get("ab50estmax"));
			Decimal pto = dec(r.get("ab50ptoped"));
			Decimal saldo = si.saldoNaData(id, ab19id, statusWhere, dataSaldo);
			boolean gera = abaixoEstMin ? saldo.compareTo(min) < 0 : saldo.compareTo(min) >= 0 && saldo.compareTo(pto) <= 0;
			if (!gera) continue;
			int s = suprir == null ? 0 : suprir.intValue();
			Decimal alvo = s == 1 ? max : s == 2 ? pto : min;
			Decimal qtde = alvo.subtract(saldo);
			if (qtde.signum() < 0) qtde = new Decimal(0);
			int m = r.get("ab50mps") == null ? 2 : ((Number) r.get("ab50mps")).intValue();
			itens.addRow(m == 0 ? "M" : m == 1 ? "P" : "S", r.get("ab50codigo"), r.get("aa50descr"), r.get("ab50umu"), saldo, max, min, pto, qtde, id);
		}
		return itens;
	}

	/** Creates the request with the items of the map (item id -> quantity) and returns it. */
	public sam.vo.scv.Cb02 gerarSI(Date data, Ab20 cc, Ab40 nat, Ab36 un, String solicitante, Map<Long, Decimal> itens) {
		return new SCVSolicitacao().gerar(data, cc, nat, un, solicitante, itens);
	}

	private static Decimal dec(Object o) {
		return o == null ? new Decimal(0) : new Decimal(o.toString());
	}
}
