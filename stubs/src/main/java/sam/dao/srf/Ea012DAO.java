// Stand-in for the core library's DAO of Ea012 (the additional data of a document Ea01: addresses, carrier, NF-e data).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.srf.Ea012;

public class Ea012DAO extends RootDAO<Ea012> {

	/** The additional data of a document (Ea01 id). */
	public Ea012 findByUniqueKey(Long idEa01) {
		return unico("WHERE ea012doc = :ea01 ORDER BY ea012id", "ea01", idEa01);
	}

	/** The document to print as DANFe: ea01id, ea012id, ea01pcd (its calculation parameter, Ab18), ea01num. */
	public ListResultSet findIdsAndPcdNfEmitirByIdDocumento(Long idEa01) {
		return consulta("SELECT ea01id, ea012id, ea01pcd, ea01num FROM Ea01 LEFT JOIN Ea012 ON Ea012.ea012doc = ea01id WHERE ea01id = :ea01",
				"ea01", idEa01);
	}
}
