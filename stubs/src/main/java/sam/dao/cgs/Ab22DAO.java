// Stand-in for the core library's Ab22DAO: queries of Ab22.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab22;

public class Ab22DAO extends RootDAO<Ab22> {

	/** Deletes the company's apportionment of the code and those below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab22.class, codigo);
	}
}
