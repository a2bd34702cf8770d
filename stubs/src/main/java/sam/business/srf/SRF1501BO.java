// Stand-in for the core library's SRF1501BO: the stock reservation of a lot's orders, which this stand-in does not keep.
package sam.business.srf;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea10;

public class SRF1501BO extends ProcessoMultitec {

	/** Refused: reservations of stock for lots are not kept by the stock stand-in. */
	public void reservarEstoque(Ea10 lote, Integer campoQtde) throws ValidacaoException {
		throw new ValidacaoException("A reserva de estoque dos pedidos do lote não está disponível.");
	}
}
