// Stand-in for the core library's Ab401DAO: queries of Ab401.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab401;
import sam.vo.cgs.Ab40;

public class Ab401DAO extends RootDAO<Ab401> {

	/** Deletes the accounts (Ab401) of the company's natures of the code and those below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFilhos(Ab40.class, Ab401.class, codigo);
	}
}
