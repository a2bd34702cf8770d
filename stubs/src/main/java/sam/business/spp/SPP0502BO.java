// Stand-in for the core library's SPP0502BO: cancellation of the capacity calculation (CRP).
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0502BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the capacity positions of the sub-documents' resources and marks them not calculated (ba111crp 0), without the planned start and end the calculation gave them (SPP0501BO). */
	public void cancelarCRP(List<sam.vo.spp.Ba111> subDocs) {
		if (subDocs == null || subDocs.isEmpty()) return;
		List<Long> ids = new java.util.ArrayList<Long>();
		for (sam.vo.spp.Ba111 s : subDocs) ids.add(s.getBa111id());
		sql.executar("DELETE FROM Ba15 WHERE ba1114 IN (SELECT ba1114id FROM Ba1114 WHERE ba111 IN (:ids))", "ids", ids);
		sql.executar("UPDATE Ba111 SET ba111crp = 0, ba111dti = NULL, ba111hi = NULL, ba111dtf = NULL, ba111hf = NULL WHERE ba111id IN (:ids)", "ids", ids);
	}
}
