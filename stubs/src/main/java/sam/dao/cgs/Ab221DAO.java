// Stand-in for the core library's Ab221DAO: queries of Ab221.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab221;
import sam.vo.cgs.Ab22;

public class Ab221DAO extends RootDAO<Ab221> {

	/** Deletes the rows (cost centre and rate) of the company's apportionments of the code and those below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFilhos(Ab22.class, Ab221.class, codigo);
	}
}
