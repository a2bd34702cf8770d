// Stand-in for the core library's SCE0601BO: records the postings of a composition's production (product entry, components' exits).
package sam.business.sce;

import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.vo.sce.Bc02;

public class SCE0601BO extends ProcessoMultitec {

	public void gravarLancamentos(List<Bc02> lancamentos, Date[] datas) throws Exception {
		new Bc02BO().gravarLancamentosEstoque(lancamentos, datas);
	}
}
