// Stand-in for the core library's SCE0601BO: records the postings of a composition's production (product entry, components' exits).
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.vo.sce.Bc02;

public class SCE0601BO extends ProcessoMultitec {

	/** Records the postings; the screen gives each one's quantity in the document field of the CAS parameter CAMPOQTDESCE. */
	public void gravarLancamentos(List<Bc02> lancamentos, Date[] datas) throws Exception {
		sam.types.Decimal campoQtde = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		for (Bc02 bc02 : lancamentos) {
			if ((bc02.getBc02qt() == null || bc02.getBc02qt().signum() == 0) && campoQtde != null) bc02.setBc02qt(bc02.getValor(campoQtde.intValue()));
		}
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}
}
