// Stand-in for the core library's Ab39DAO: queries of Ab39.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab39;
import sam.dao.cas.UtilDAO;

public class Ab39DAO extends RootDAO<Ab39> {

	/** The next voucher number of the company (the highest plus one, 1 for the first). */
	public Integer findProxNumVale() {
		Integer max = UtilDAO.toInteger(valor("SELECT max(ab39num) FROM Ab39 WHERE " + UtilDAO.whereEmpresa(Ab39.class, null), "empresa", RootDAO.idEmpresa(Ab39.class)));
		return max == null ? 1 : max + 1;
	}}
