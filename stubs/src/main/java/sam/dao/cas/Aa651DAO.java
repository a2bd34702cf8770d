// Stand-in for the core library's DAO of Aa651 (companies consolidated under another one).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa651;

public class Aa651DAO extends RootDAO<Aa651> {

	/** The consolidation links of a company (Aa65 id). */
	public List<Aa651> findEmpresasConsolidadasByEmpresa(Long idAa65) {
		return lista("WHERE aa651 = :empresa ORDER BY aa651id", "empresa", idAa65);
	}
}
