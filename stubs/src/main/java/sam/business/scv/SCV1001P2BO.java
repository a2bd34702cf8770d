// Stand-in for the core library's SCV1001P2BO: transferring the items of a supply order between stock locals (an exit and an entry movement per item).
package sam.business.scv;

import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.vo.cgs.Ab59;
import sam.vo.scv.Cb03;

public class SCV1001P2BO extends ProcessoMultitec {

	public void transferirItensOrdemSuprimento(MultiMap itens, Ab59 movSaida, Ab59 movEntrada, Date data, Cb03 cb03) throws Exception {
		SCVOrdemSuprimento os = new SCVOrdemSuprimento();
		os.setMovEntrada(movEntrada);
		os.baixar(itens, movSaida, data, cb03, null, "destino");
	}
}
