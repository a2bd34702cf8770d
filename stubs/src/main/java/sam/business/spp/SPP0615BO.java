// Stand-in for the core library's SPP0615BO: authorization of the conclusion of production.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0615BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Marks the conclusion of the sub-documents authorized (ba111autconcl 1) at the date and hour; the note is not kept by this stand-in. */
	public void autorizarConclusaoProducao(Date data, java.sql.Time hora, String obs, List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba111 SET ba111autconcl = 1, ba111autconcldata = :data, ba111autconclhora = :hora WHERE ba111id IN (:ids)", "data", data, "hora", hora, "ids", ids);
	}
}
