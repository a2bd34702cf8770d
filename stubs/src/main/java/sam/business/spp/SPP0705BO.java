// Stand-in for the core library's SPP0705BO: cancellation of the start of production.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;

public class SPP0705BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * The sub-documents go back to not started (ba111producao 0, no real start) and their stock reservation is undone (ba111sce 0): what their reservation
	 * postings still hold goes back on the date, that of the undoing, into the statuses it came from (SPP0602BO.Reserva.desfaz).
	 */
	public void cancelarProducao(List<Long> ids, Date data) throws Exception {
		if (ids == null || ids.isEmpty()) return;
		sql.beginTransaction();
		try {
			for (Long id : ids) new SPP0602BO.Reserva(sql, sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = :id", "id", id)).desfaz(data);
			sql.executar("UPDATE Ba111 SET ba111producao = 0, ba111realdti = NULL, ba111realhi = NULL, ba111sce = 0, ba111scedata = :data, ba111qtprocres = 0 WHERE ba111id IN (:ids)",
					"data", data, "ids", ids);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
