// Stand-in for the core library's SPP0305BO: closing of sub-documents whose production has not started.
package sam.business.spp;

import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0305BO extends ProcessoMultitec {
	private final ConsultaSQL sql = new ConsultaSQL();

	/** Closes the sub-documents today (real end date and hour, closing date and hour); the reservation of sub-products is not made by this stand-in. */
	public void encerrarSubDocumentosComProducaoNaoIniciada(List<Long> ids, boolean reservarSubProdutos) {
		if (ids == null || ids.isEmpty()) return;
		java.sql.Time agora = new java.sql.Time(System.currentTimeMillis());
		sql.executar("UPDATE Ba111 SET ba111realdtf = :hoje, ba111realhf = :agora, ba111encdata = :hoje, ba111enchora = :agora WHERE ba111id IN (:ids)",
				"hoje", sam.util.MetodosDiversos.criaDataSemHora(), "agora", agora, "ids", ids);
	}
}
