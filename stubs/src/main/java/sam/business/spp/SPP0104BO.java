// Stand-in for the core library's SPP0104BO: conclusion of production plans with quantities still to destine.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0104BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Marks the plans concluded (ba01stat 2). */
	public void concluirPlanosComSaldosADestinar(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba01 SET ba01stat = 2 WHERE ba01id IN (:ids)", "ids", ids);
	}
}
