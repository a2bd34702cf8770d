// Stand-in for the core library's Be20DAO (maintenance requests, table Be20).
package sam.dao.smr;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.smr.Be20;

public class Be20DAO extends RootDAO<Be20> {

	/** Requests of the company neither cancelled nor already turned into a service order. */
	public List<Be20> findSolicitacoesEmAberto() {
		return lista("WHERE be25 IS NULL AND be20cancdata IS NULL" + getWherePadrao(" AND", Be20.class, "be20", null) + " ORDER BY be20num");
	}
	/** The next request number of the company: the highest plus one (1 for the first). */
	public Integer findProxNumeroSolicitacao() {
		Object v = valor("SELECT MAX(be20num) FROM Be20 be20 WHERE true" + getWherePadrao(" AND", Be20.class, "be20", null));
		return Integer.valueOf(v == null ? 1 : ((Number) v).intValue() + 1);
	}

	/** Deletes the company's requests made before the given instant that a service order references; returns how many. */
	public int deleteSolicitacoesComOSAntesDe(Date limite) {
		return executa("DELETE FROM Be20 WHERE be25 IS NOT NULL AND be20data < :limite" + getWhereEmpresa("AND", Be20.class, null), "limite", limite);
	}
}
