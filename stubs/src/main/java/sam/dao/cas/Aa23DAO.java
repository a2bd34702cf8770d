// Stand-in for the core library's DAO of Aa23 (the database's dictionary version).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa23;

public class Aa23DAO extends RootDAO<Aa23> {

	/** The row of the current version: the highest one recorded. */
	public Aa23 findVersaoAtual() {
		return unico("ORDER BY aa23versaoatual DESC NULLS LAST, aa23id DESC");
	}
}
