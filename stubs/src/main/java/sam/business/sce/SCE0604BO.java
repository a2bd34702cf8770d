// Stand-in for the core library's SCE0604BO: computes the items' stock levels from their average daily consumption in a period.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCE0604BO extends ProcessoMultitec {

	/**
	 * Average daily consumption = exits (movement codes given) of the period / days of the period. Minimum (ab50estmin) = average x
	 * days of minimum; maximum (ab50estmax) = average x days of maximum; safety stock (ab50estseg) = the minimum; reorder point
	 * (ab50ptoped) = minimum + average x the item's lead time (ab50leadtime).
	 */
	public void calcularNiveisEstoque(int mps, ParametrosWhere itens, List movimentos, Date dataIni, Date dataFim, boolean minimo, Integer diasMin, boolean maximo,
			Integer diasMax, boolean seguranca, boolean pontoPedido) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		long dias = Math.max(1, (SCEFiltro.inicioDia(dataFim, 1).getTime() - SCEFiltro.inicioDia(dataIni, 0).getTime()) / 86400000L);
		ListResultSet rs = SCEFiltro.lancamentos().mps(mps).where(itens).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos).cond("bc02mov <> 0")
				.consultar("ab50codigo");
		java.util.Map<String, Decimal> consumo = new java.util.LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			String c = (String) rs.getObject(i, "ab50codigo");
			Decimal q = UtilDAO.toDecimal(rs.getObject(i, "bc02qt"));
			consumo.put(c, (consumo.containsKey(c) ? consumo.get(c) : new Decimal(0)).add(q == null ? new Decimal(0) : q));
		}
		ConsultaSQL sql = new ConsultaSQL();
		for (java.util.Map.Entry<String, Decimal> e : consumo.entrySet()) {
			verificaCancelamento();
			sam.vo.cgs.Ab50 ab50 = sql.unicoDe(sam.vo.cgs.Ab50.class, "WHERE ab50codigo = :c", "c", e.getKey());
			Decimal media = new Decimal(e.getValue().doubleValue() / dias);
			Decimal min = new Decimal(media.doubleValue() * (diasMin == null ? 0 : diasMin));
			if (minimo) ab50.setAb50estmin(min);
			if (maximo) ab50.setAb50estmax(new Decimal(media.doubleValue() * (diasMax == null ? 0 : diasMax)));
			if (seguranca) ab50.setAb50estseg(min);
			if (pontoPedido) ab50.setAb50ptoped(new Decimal(min.doubleValue() + media.doubleValue() * (ab50.getAb50leadtime() == null ? 0 : ab50.getAb50leadtime().doubleValue())));
			sql.saveOrUpdate(ab50);
		}
	}
}
