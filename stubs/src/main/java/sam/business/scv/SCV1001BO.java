// Stand-in for the core library's SCV1001BO: saving a supply order (OS) with its items.
package sam.business.scv;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scv.Cb03;

public class SCV1001BO extends ProcessoMultitec {

	/** Saves the order with its items (company filled when empty); an order needs a date. */
	public void gravarOrdemSuprimento(Cb03 cb03) {
		if (cb03.getCb03data() == null) throw new ValidacaoException("Necessário informar a data da Ordem de Suprimento.");
		if (cb03.getAa65() == null) cb03.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		new ConsultaSQL().saveOrUpdate(cb03);
	}
}
