// Stand-in for the core library's SCV1002BO: deleting supply orders.
package sam.business.scv;

import java.util.List;

import sam.kernel.ProcessoMultitec;

public class SCV1002BO extends ProcessoMultitec {

	public void excluirOrdensSuprimento(List<Long> ids) {
		new SCVOrdemSuprimento().excluir(ids);
	}
}
