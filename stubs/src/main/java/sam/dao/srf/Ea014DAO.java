// Stand-in for the core library's DAO of Ea014 (the returned items of a document Ea01).
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea014;

public class Ea014DAO extends RootDAO<Ea014> {

	/** The returned item of a document (Ea01 id) with the given sequence, or null. */
	public Ea014 findByDocAndSequencia(Long idEa01, Integer seq) {
		return unico("WHERE ea014doc = :doc AND ea014seq = :seq ORDER BY ea014id", "doc", idEa01, "seq", seq);
	}

	/** The returned items of the document: number, type and item of the document returned, lot, series and quantity. */
	public sam.types.ListResultSet findByIdDoc(Long idEa01) {
		return consulta("SELECT ea014id, ea014seq, ea014num, ea014lote, ea014serie, ea014qt, ab15codigo, ab50codigo, ab50mps FROM Ea014 LEFT JOIN Ab15 ON Ea014.ab15 = ab15id "
				+ "LEFT JOIN Ab50 ON ea014item = ab50id WHERE ea014doc = :doc ORDER BY ea014seq", "doc", idEa01);
	}
}
