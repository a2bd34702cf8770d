// Stand-in for the core library's DAO of Ba1113 (the activities of the subdocuments).
package sam.dao.spp;

import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba1113;

public class Ba1113DAO extends RootDAO<Ba1113> {

	/** The activities of the sub-document, in sequence. */
	public java.util.List<Ba1113> findAtividadesBySubDoc(Long ba111id) {
		return lista("WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1113.class) + " = :id ORDER BY ba1113seq, ba1113id", "id", ba111id);
	}

	/** The id of the activity line of the sub-document with the sequence and activity (Ab71), or null. */
	public Long findAtividadeBySubDocAndSeqAndAtiv(Long ba111id, Integer seq, Long ab71id) {
		Object id = valor("SELECT ba1113id FROM Ba1113 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1113.class)
				+ " = :sub AND ba1113seq = :seq AND ab71 = :ativ ORDER BY ba1113id", "sub", ba111id, "seq", seq, "ativ", ab71id);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The lines (id, sequence) of the activity in the sub-document. */
	public sam.types.ListResultSet findSeqBySubDocAndAtividade(Long ba111id, Long ab71id) {
		return consulta("SELECT ba1113id, ba1113seq FROM Ba1113 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, Ba1113.class)
				+ " = :sub AND ab71 = :ativ ORDER BY ba1113seq", "sub", ba111id, "ativ", ab71id);
	}
}
