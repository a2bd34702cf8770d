// Stand-in for the core library's DAO of Aa653 (the company's document numbering series).
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa653;

public class Aa653DAO extends RootDAO<Aa653> {

	/** The state registration (IE) of the company in the state, or null. */
	public String findIEByEmpresaAndEstado(Long idAa60, Long idAa65) {
		return (String) valor("SELECT aa653ie FROM Aa653 WHERE aa60 = :uf AND aa65 = :emp ORDER BY aa653id", "uf", idAa60, "emp", idAa65);
	}
}
