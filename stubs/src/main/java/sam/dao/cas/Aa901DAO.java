// Stand-in for the core library's DAO of Aa901 (companies of a grouping Aa90, one grouping per system).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa901;

public class Aa901DAO extends RootDAO<Aa901> {

	/** Ids of the links of that company to another grouping (not the one given) of the same system. */
	public List<Long> findIdsBySistemaAndAgrupamentoAndEmpresa(String sistema, Long idAa90, Long idAa65) {
		return UtilDAO.colunaLong(consulta("SELECT aa901id FROM Aa901 INNER JOIN Aa90 ON aa90id = Aa901.aa901 "
				+ "WHERE upper(aa90sistema) = upper(:sistema) AND aa90id <> :aa90 AND Aa901.aa65 = :aa65",
				"sistema", sistema, "aa90", idAa90 == null ? -1L : idAa90, "aa65", idAa65), "aa901id");
	}
}
