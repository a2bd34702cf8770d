// Stand-in for the core library's SPP0102BO: deletion of concluded production plans.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0102BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the plans with their lines; their documents and order items no longer point at the lines. */
	public void excluirPlanos(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba10 SET ba10itemplano = NULL WHERE ba10itemplano IN (SELECT ba011id FROM Ba011 WHERE ba011plano IN (:ids))", "ids", ids);
		sql.executar("UPDATE Ea011 SET ba011 = NULL WHERE ba011 IN (SELECT ba011id FROM Ba011 WHERE ba011plano IN (:ids))", "ids", ids);
		sql.executar("DELETE FROM Ba011 WHERE ba011plano IN (:ids)", "ids", ids);
		sql.executar("DELETE FROM Ba01 WHERE ba01id IN (:ids)", "ids", ids);
	}
}
