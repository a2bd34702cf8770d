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
}
