// Stand-in for the core library's Ab26DAO: queries of Ab26.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab26;
import java.util.List;
import sam.dao.cas.UtilDAO;

public class Ab26DAO extends RootDAO<Ab26> {

	/** Deletes the company's parameters of the SPED file and record. */
	public void deleteParametros(Integer sped, String registro) {
		executa("DELETE FROM Ab26 WHERE ab26sped = :sped AND ab26registro = :registro AND " + UtilDAO.whereEmpresa(Ab26.class, null),
				"sped", sped, "registro", registro, "empresa", RootDAO.idEmpresa(Ab26.class));
	}

	/** The company's parameters (field, content) of the SPED file and record, in the order saved. */
	public List<Ab26> findParametrosBySpedAndRegistro(Integer sped, String registro) {
		return lista("WHERE ab26sped = :sped AND ab26registro = :registro AND " + UtilDAO.whereEmpresa(Ab26.class, null) + " ORDER BY ab26id",
				"sped", sped, "registro", registro, "empresa", RootDAO.idEmpresa(Ab26.class));
	}

	/** The first of the company's parameters of the SPED file and record, or null. */
	public Ab26 findUniqueParametro(int sped, String registro) {
		List<Ab26> l = findParametrosBySpedAndRegistro(sped, registro);
		return l.isEmpty() ? null : l.get(0);
	}

	// sgc
	/** The company's parameters of the SPED file, by record and field. */
	public List<Ab26> findParametrosBySped(int sped) {
		return lista("WHERE ab26sped = :sped AND " + UtilDAO.whereEmpresa(Ab26.class, null) + " ORDER BY ab26registro, ab26campo, ab26id",
				"sped", sped, "empresa", RootDAO.idEmpresa(Ab26.class));
	}
}
