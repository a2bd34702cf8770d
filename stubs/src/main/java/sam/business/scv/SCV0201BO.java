// Stand-in for the core library's SCV0201BO: saving an item request (SI, Cb02) with its items.
package sam.business.scv;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.scv.Cb02;

public class SCV0201BO extends ProcessoMultitec {

	/** Saves the request with its items (company filled when empty); a request needs a number and a date. */
	public void gravarSolicitacaoItens(Cb02 cb02) {
		if (cb02.getCb02num() == null) throw new ValidacaoException("Necessário informar o número da Solicitação de Itens.");
		if (cb02.getCb02data() == null) throw new ValidacaoException("Necessário informar a data da Solicitação de Itens.");
		if (cb02.getAa65() == null) cb02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		new ConsultaSQL().saveOrUpdate(cb02);
	}
}
