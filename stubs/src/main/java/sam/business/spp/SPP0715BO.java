// Stand-in for the core library's SPP0715BO: cancellation of the conclusion of production.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0715BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** The sub-documents lose their concluded quantity and closing (real end, closing date), and their conclusion notes. */
	@SuppressWarnings("rawtypes")
	public void cancelarProducao(List ids) {
		if (ids == null || ids.isEmpty()) return;
		List<Long> l = new java.util.ArrayList<Long>();
		for (Object o : ids) l.add(((Number) o).longValue());
		sql.executar("DELETE FROM Ba1115 WHERE ba1115subdoc IN (:ids)", "ids", l);
		sql.executar("UPDATE Ba111 SET ba111qtc = 0, ba111realdtf = NULL, ba111realhf = NULL, ba111encdata = NULL, ba111enchora = NULL WHERE ba111id IN (:ids)", "ids", l);
	}
}
