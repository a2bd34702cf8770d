// Stand-in for the core library's DAO of Fb42 (SEFIP code 20 data of a cost centre in a month: invoicing and retention).
package sam.dao.sfp;

import sam.dao.kernel.RootDAO;
import sam.vo.sfp.Fb42;

public class Fb42DAO extends RootDAO<Fb42> {

	/** The company's record of the year, month and cost centre, or null. */
	public Fb42 findByUniqueKey(Integer ano, Integer mes, Long idAb20) {
		return unico("WHERE fb42.fb42ano = :ano AND fb42.fb42mes = :mes AND fb42.fb42cc = :ab20" + RootDAO.getWherePadrao("AND", Fb42.class, "fb42", null),
				"ano", ano, "mes", mes, "ab20", idAb20);
	}
}
