// Stand-in for the core library's DAO of Aa11 (systems).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa11;

public class Aa11DAO extends RootDAO<Aa11> {

	/** Systems of one business area (Aa10), by code. */
	public List<Aa11> findByAreaNegocio(Long idAa10) {
		return lista("WHERE aa10 = :aa10 ORDER BY aa11codigo", "aa10", idAa10);
	}

	public List<Aa11> findOrderByCodigo() {
		return lista("ORDER BY aa11codigo");
	}

	public Aa11 findByUniqueKey(String codigo) {
		return unico("WHERE upper(aa11codigo) = upper(:codigo)", "codigo", codigo);
	}

	/**
	 * The systems whose records may have a centralizing company of their own, by code: all but the
	 * general registers (CGS), whose tables (AB..) are chosen one by one.
	 */
	public List<Aa11> findComExcecao() {
		return lista("WHERE upper(aa11codigo) <> 'CGS' ORDER BY aa11codigo");
	}

	/** The codes (sigla) of the installed systems, by code. */
	public List<String> findSiglasSistemasLicenciados() {
		return UtilDAO.colunaString(consulta("SELECT aa11sigla FROM Aa11 WHERE aa11sigla IS NOT NULL ORDER BY aa11sigla"), "aa11sigla");
	}
}
