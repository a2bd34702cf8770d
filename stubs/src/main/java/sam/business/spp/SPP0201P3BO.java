// Stand-in for the core library's SPP0201P3BO: approval of production documents.
package sam.business.spp;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.cas.Aa30;

public class SPP0201P3BO extends ProcessoMultitec {

	/** Marks the documents (of the user chosen) approved today; the approver is the user logged in. */
	public void aprovarDocumentos(List<Long> ids, Aa30 usuario, Aa30 aprovador) {
		if (ids == null || ids.isEmpty()) return;
		new ConsultaSQL().executar("UPDATE Ba10 SET ba10aprovdata = :data WHERE ba10id IN (:ids) AND ba10aprovdata IS NULL",
				"data", sam.util.MetodosDiversos.criaDataSemHora(), "ids", ids);
	}
}
