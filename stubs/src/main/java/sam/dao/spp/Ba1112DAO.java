// Stand-in for the core library's DAO of Ba1112 (the materials of the production subdocuments).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1112;

public class Ba1112DAO extends RootDAO<Ba1112> {

	/** Removes the link of the subdocuments' materials to the item request line (Cb021) given; the number of rows changed. */
	public int updateApagaIdItemSIByItemSI(Long cb021id) {
		return executa("UPDATE Ba1112 SET cb021 = NULL WHERE cb021 = :si", "si", cb021id);
	}

	/** The components (materials) of the sub-document, in sequence. */
	public java.util.List<Ba1112> findComponentesBySubDoc(Long ba111id) {
		return lista("WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1112.class) + " = :id ORDER BY ba1112seq, ba1112id", "id", ba111id);
	}
}
