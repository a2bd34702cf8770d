// Stand-in for the core library's CAS2001P5BO: saves an eSocial event record (Aa16) edited by hand.
package sam.business.cas;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa16;

public class CAS2001P5BO extends ProcessoMultitec {

	/** Saves the event with its edited XML; an event already sent (with a receipt) cannot change. */
	public void salvarAa16(Aa16 aa16) throws Exception {
		if (aa16 == null) throw new ValidacaoException("Nenhum evento informado.");
		if (aa16.getAa16xml() == null || aa16.getAa16xml().trim().length() == 0) throw new ValidacaoException("O XML do evento está vazio.");
		if (aa16.getAa16recibo() != null && aa16.getAa16recibo().trim().length() > 0) {
			throw new ValidacaoException("O evento já foi recebido pelo eSocial (recibo " + aa16.getAa16recibo() + ") e não pode ser alterado.");
		}
		new ConsultaSQL().saveOrUpdate(aa16);
	}
}
