// Stand-in for the core library's SPP0204BO: withdrawal of the approval of production documents.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0204BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Clears the approval of the documents. */
	public void desaprovarDocumentosProducao(List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba10 SET ba10aprovdata = NULL WHERE ba10id IN (:ids)", "ids", ids);
	}
}
