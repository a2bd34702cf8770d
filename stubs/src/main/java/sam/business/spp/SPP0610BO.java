// Stand-in for the core library's SPP0610BO: authorization of the start of production.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0610BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Marks the start of the sub-documents authorized (ba111autini 1) at the date and hour; the note is not kept by this stand-in. */
	public void autorizarInicioProducao(Date data, java.sql.Time hora, String obs, List<Long> ids) {
		if (ids == null || ids.isEmpty()) return;
		sql.executar("UPDATE Ba111 SET ba111autini = 1, ba111autinidata = :data, ba111autinihora = :hora WHERE ba111id IN (:ids)", "data", data, "hora", hora, "ids", ids);
	}
}
