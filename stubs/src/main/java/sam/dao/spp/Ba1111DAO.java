// Stand-in for the core library's DAO of Ba1111 (the production documents of the subdocuments).
package sam.dao.spp;

import java.util.ArrayList;
import java.util.List;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1111;

public class Ba1111DAO extends RootDAO<Ba1111> {

	/** The production documents (Ba10, through their process lines Ba101) of the sub-document, with type, item, formula and entity. */
	public ListResultSet findDoctosProducaoBySubDoc(Long ba111id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1111.class);
		return consulta("SELECT DISTINCT ba10id, ab15codigo, ab15nome, ba10num, ba10data, ba10entrega, ba10stat, ba10realdtf, ba10qta, ba10descr, ab50codigo, aa50na, ab76formula, ab80codigo, aa80na "
				+ "FROM Ba1111 INNER JOIN Ba101 ON Ba1111.ba101 = ba101id INNER JOIN Ba10 ON Ba101.ba10 = ba10id LEFT JOIN Ab15 ON ba10tipo = ab15id "
				+ "LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id LEFT JOIN Ab80 ON ba10ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE Ba1111." + dono + " = :id ORDER BY ab15codigo, ba10num", "id", ba111id);
	}

	/** Ids of the sub-documents made from the document's process lines. */
	@SuppressWarnings("rawtypes")
	public List findIdsByBa10id(Long ba10id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1111.class);
		ListResultSet rs = consulta("SELECT DISTINCT Ba1111." + dono + " AS id FROM Ba1111 INNER JOIN Ba101 ON Ba1111.ba101 = ba101id WHERE Ba101.ba10 = :id ORDER BY 1", "id", ba10id);
		List<Long> l = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) if (rs.getLong(i, "id") != null) l.add(rs.getLong(i, "id"));
		return l;
	}

	/** The production documents of the sub-documents of the batch, with type and item. */
	public ListResultSet findDocProdByBatch(Long ba11id) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1111.class);
		return consulta("SELECT DISTINCT ba10id, ba10tipo, ba10num, ba10data, ba10entrega, ba10qta, ab50id, ab50codigo, ab50mps, ab50umu FROM Ba1111 INNER JOIN Ba111 ON Ba1111." + dono + " = ba111id "
				+ "INNER JOIN Ba101 ON Ba1111.ba101 = ba101id INNER JOIN Ba10 ON Ba101.ba10 = ba10id LEFT JOIN Ab76 ON ba10comp = ab76id LEFT JOIN Ab50 ON ab76item = ab50id "
				+ "WHERE ba111batch = :batch ORDER BY ba10num", "batch", ba11id);
	}

	/** As findDoctosProducaoBySubDoc. */
	public ListResultSet findListaDoctosProducaoBySubDoc(Long ba111id) {
		return findDoctosProducaoBySubDoc(ba111id);
	}
}
