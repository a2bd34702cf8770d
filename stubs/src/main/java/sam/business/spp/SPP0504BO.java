// Stand-in for the core library's SPP0504BO: release of the resources allocated before a date.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0504BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Deletes the capacity positions that end before the date (their hours are free again). */
	public void liberaRecursos(Date data) {
		if (data == null) return;
		sql.executar("DELETE FROM Ba15 WHERE ba15tempo < :pos", "pos", Ba15BO.convertHoraEmPosicao(data));
	}
}
