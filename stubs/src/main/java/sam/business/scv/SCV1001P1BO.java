// Stand-in for the core library's SCV1001P1BO: writing off the items of a supply order through exit stock movements.
package sam.business.scv;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab59;
import sam.vo.scv.Cb03;

public class SCV1001P1BO extends ProcessoMultitec {

	public void baixarItensOrdemSuprimento(MultiMap itens, Ab59 movSaida, Date data, Cb03 cb03) throws Exception {
		new SCVOrdemSuprimento().baixar(itens, movSaida, data, cb03, null, null);
	}
}
