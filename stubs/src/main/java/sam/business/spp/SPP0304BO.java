// Stand-in for the core library's SPP0304BO: deletion of the concluded batches.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0304BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the batch with its sub-documents, their children and capacity positions. */
	public void eliminarDocumentos(sam.vo.spp.Ba11 ba11) {
		apagaBatch(sql, ba11.getBa11id());
	}

	static void apagaBatch(ConsultaSQL sql, Long ba11id) {
		String sub = "SELECT ba111id FROM Ba111 WHERE ba111batch = :batch";
		sql.executar("DELETE FROM Ba15 WHERE ba1114 IN (SELECT ba1114id FROM Ba1114 WHERE ba111 IN (" + sub + "))", "batch", ba11id);
		sql.executar("DELETE FROM Ba11141 WHERE ba1114 IN (SELECT ba1114id FROM Ba1114 WHERE ba111 IN (" + sub + "))", "batch", ba11id);
		sql.executar("DELETE FROM Ba1114 WHERE ba111 IN (" + sub + ")", "batch", ba11id);
		String d13 = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1113.class);
		sql.executar("DELETE FROM Ba11131 WHERE ba1113 IN (SELECT ba1113id FROM Ba1113 WHERE " + d13 + " IN (" + sub + "))", "batch", ba11id);
		sql.executar("DELETE FROM Ba1113 WHERE " + d13 + " IN (" + sub + ")", "batch", ba11id);
		sql.executar("DELETE FROM Ba1112 WHERE " + ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class) + " IN (" + sub + ")", "batch", ba11id);
		sql.executar("DELETE FROM Ba1111 WHERE " + ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1111.class) + " IN (" + sub + ")", "batch", ba11id);
		sql.executar("DELETE FROM Ba1115 WHERE ba1115subdoc IN (" + sub + ")", "batch", ba11id);
		sql.executar("UPDATE Ba101 SET ba111 = NULL WHERE ba111 IN (" + sub + ")", "batch", ba11id);
		sql.executar("DELETE FROM Ba111 WHERE ba111batch = :batch", "batch", ba11id);
		sql.executar("DELETE FROM Ba11 WHERE ba11id = :batch", "batch", ba11id);
	}
}
