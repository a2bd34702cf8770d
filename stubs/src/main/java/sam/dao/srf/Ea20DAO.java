// Stand-in for the core library's DAO of Ea20 (the sales projections).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea20;
import java.util.Date;
import java.util.List;
import sam.business.kernel.ConsultaSQL;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Ea20DAO extends RootDAO<Ea20> {

	/** The forecast quantities per item of the months from (anoIni, mesIni) to (anoFin, mesFin), summed per item. */
	public ListResultSet findByPeriodoItensAgrupados(int anoIni, int mesIni, int anoFin, int mesFin) {
		return consulta("SELECT ab50id, ab50mps, CAST(NULL AS integer) AS bc101formula, SUM(ea20qtde) AS qtde FROM Ea20 INNER JOIN Ab50 ON ea20item = ab50id"
				+ " WHERE ea20ano * 100 + ea20mes BETWEEN :ini AND :fin GROUP BY ab50id, ab50mps ORDER BY ab50id", "ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin);
	}

	// spp: the sales projection import of SPP0101P3
	/**
	 * The projected quantities (ea20qtde) per item of the months from (anoIni, mesIni) to (anoFin, mesFin), of the entities and
	 * representatives in the ranges (aliases ab80entidade and ab80representante), with the item's code, description and unit; the first
	 * argument (the kind of projection) is not used by this stand-in.
	 */
	public ListResultSet findBetweenEntidadeBetweenRepresentanteBetweenItemBetweenPeriodo(int tipo, ParametrosWhere itens, ParametrosWhere entidades,
			ParametrosWhere representantes, int anoIni, int mesIni, int anoFin, int mesFin) {
		ParametrosWhere w = new ParametrosWhere("ea20ano * 100 + ea20mes BETWEEN :ini AND :fin", "ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin);
		w.addWhere("AND", itens);
		w.addWhere("AND", entidades);
		w.addWhere("AND", representantes);
		String sql = "SELECT ab50id, ab50codigo, ab50mps, ab50umu, aa50na, SUM(ea20qtde) AS quantidade FROM Ea20 INNER JOIN Ab50 ON ea20item = ab50id"
				+ " LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab80 ab80entidade ON ea20ent = ab80entidade.ab80id LEFT JOIN Ab80 ab80representante ON ea20rep = ab80representante.ab80id"
				+ " WHERE " + w.getWhere() + RootDAO.getWherePadrao("AND", Ea20.class, null) + " GROUP BY ab50id, ab50codigo, ab50mps, ab50umu, aa50na ORDER BY ab50codigo";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}
}
