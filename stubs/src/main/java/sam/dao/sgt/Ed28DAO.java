// Stand-in for the core library's DAO of Ed28 (ICMS DIFAL/FCP assessments of the digital fiscal bookkeeping, one per month and state).
package sam.dao.sgt;

import sam.dao.kernel.RootDAO;
import sam.vo.sgt.Ed28;

public class Ed28DAO extends RootDAO<Ed28> {

	/** Whether the session's company already has an ICMS DIFAL/FCP assessment of the month. */
	public boolean jaExisteApuracaoPorReferencia(int mes, int ano) {
		Object n = valor("SELECT count(*) FROM Ed28 WHERE ed28mes = :mes AND ed28ano = :ano" + RootDAO.getWherePadrao(" AND", Ed28.class, null), "mes", mes, "ano", ano);
		return n != null && ((Number) n).longValue() > 0;
	}
}
