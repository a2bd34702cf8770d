// Stand-in for the core library's SPP0201P2BO: cancellation of production documents.
package sam.business.spp;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;

public class SPP0201P2BO extends ProcessoMultitec {

	/** Marks the documents cancelled today with the reason and the user. */
	public void cancelarDocumentos(List<Long> ids, String motivo, String usuario) {
		if (ids == null || ids.isEmpty()) return;
		new ConsultaSQL().executar("UPDATE Ba10 SET ba10cancdata = :data, ba10cancmotivo = :motivo, ba10cancuser = :user WHERE ba10id IN (:ids)",
				"data", sam.util.MetodosDiversos.criaDataSemHora(), "motivo", motivo, "user", usuario, "ids", ids);
	}
}
