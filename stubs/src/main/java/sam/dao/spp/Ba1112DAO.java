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

	/** The components of the sub-document as rows, with the item. */
	public sam.types.ListResultSet findListaComponentesBySubDoc(Long ba111id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1112.class);
		return consulta("SELECT Ba1112.*, ab50id, ab50codigo, ab50mps, ab50umu, aa50na FROM Ba1112 INNER JOIN Ab50 ON Ba1112.ab50 = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "WHERE Ba1112." + dono + " = :id ORDER BY ba1112seq, ba1112id", "id", ba111id);
	}

	/** How many components of the sub-document have no planned quantity. */
	public Integer findCountComponentesQtdeZero(Long ba111id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1112.class);
		Object n = valor("SELECT COUNT(*) FROM Ba1112 WHERE " + dono + " = :id AND COALESCE(ba1112qtp, 0) = 0", "id", ba111id);
		return n == null ? 0 : ((Number) n).intValue();
	}
}
