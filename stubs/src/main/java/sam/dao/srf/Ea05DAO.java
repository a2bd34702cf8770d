// Stand-in for the core library's DAO of Ea05 (the service-book entry of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea05;

public class Ea05DAO extends RootDAO<Ea05> {

	/** The service-book entry of a document (Ea01 id), or null. */
	public Ea05 findByUniqueKey(Long idEa01) {
		return unico("WHERE ea01 = :doc ORDER BY ea05id", "doc", idEa01);
	}

	/**
	 * The service-book entries (NFS-e) still to be sent: of the session company's documents of the type up to the number given, not
	 * cancelled and not yet sent (ea01validnfe 0 or empty), by number.
	 */
	public java.util.List<Ea05> findDocumentosAEnviarNFSe(Long idAb15, Integer numFinal) {
		return lista("INNER JOIN Ea01 ON Ea05.ea01 = ea01id WHERE ea01tipo = :tipo AND ea01num <= :num AND ea01cancdata IS NULL AND COALESCE(ea01validnfe, 0) = 0"
				+ RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, null) + " ORDER BY ea01num, ea01id", "tipo", idAb15, "num", numFinal == null ? Integer.MAX_VALUE : numFinal);
	}
}
