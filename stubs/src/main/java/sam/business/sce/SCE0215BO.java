// Stand-in for the core library's SCE0215BO: records the postings of alternative items' exchanges.
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.sce.Bc02;

public class SCE0215BO extends ProcessoMultitec {

	/** Records each posting of the list (balances moved); the MultiMap's rows are the alternatives' exits, posted as in Bc02BO.baixarEstoque. */
	public void gravarLancamentos(MultiMap transferencias, List<Bc02> lancamentos, Date[] datas) throws Exception {
		if (transferencias != null && transferencias.containsColuna("bc02CodMovSaida")) new Bc02BO().baixarEstoque(transferencias, datas, false, false);
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}
}
