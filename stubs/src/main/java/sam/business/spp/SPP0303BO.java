// Stand-in for the core library's SPP0303BO: undoing the sub-documents of a batch.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0303BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the batch with its sub-documents (and their capacity positions); its documents return to planned (status 0). */
	public void desfazerSubDocumentos(sam.vo.spp.Ba11 ba11) {
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1111.class);
		sql.executar("UPDATE Ba10 SET ba10stat = 0 WHERE ba10id IN (SELECT Ba101.ba10 FROM Ba101 INNER JOIN Ba1111 ON Ba1111.ba101 = ba101id INNER JOIN Ba111 ON Ba1111." + dono
				+ " = ba111id WHERE ba111batch = :batch)", "batch", ba11.getBa11id());
		SPP0304BO.apagaBatch(sql, ba11.getBa11id());
	}
}
