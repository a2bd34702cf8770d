// Stand-in for the core library's DAO of Ea013 (the instalments of a document).
package sam.dao.srf;

import sam.vo.srf.Ea01;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea013;

public class Ea013DAO extends RootDAO<Ea013> {

	/** The instalment of the document with this number, or null. */
	public Ea013 findByUniqueKey(Long idEa01, Integer parcela) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ea01.class, Ea013.class) + " = :doc AND ea013parcela = :parc ORDER BY ea013id", "doc", idEa01, "parc", parcela);
	}
}
