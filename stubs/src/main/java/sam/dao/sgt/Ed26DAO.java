// Stand-in for the core library's DAO of Ed26 (ICMS ST assessments of the digital fiscal bookkeeping, one per month and state).
package sam.dao.sgt;

import sam.dao.kernel.RootDAO;
import sam.vo.sgt.Ed26;

public class Ed26DAO extends RootDAO<Ed26> {

	/** Whether the session's company already has an ICMS ST assessment of the month. */
	public boolean jaExisteApuracaoPorReferencia(int mes, int ano) {
		Object n = valor("SELECT count(*) FROM Ed26 WHERE ed26mes = :mes AND ed26ano = :ano" + RootDAO.getWherePadrao(" AND", Ed26.class, null), "mes", mes, "ano", ano);
		return n != null && ((Number) n).longValue() > 0;
	}
}
