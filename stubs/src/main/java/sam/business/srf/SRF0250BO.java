// Stand-in for the core library's SRF0250BO: moves the date up to which documents are blocked (SRF parameter DATABLOQDOC).
package sam.business.srf;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SRF0250BO extends ProcessoMultitec {

	/** Documents issued up to the date can no longer be changed: the date is written as the SRF parameter DATABLOQDOC (dd/MM/yyyy). */
	public void alterarDataBloqueioDoc(Date data) throws ValidacaoException {
		if (data == null) throw new ValidacaoException("Necessário informar a nova data para bloqueio de documentos.");
		new sam.business.cgs.Ab01BO().atualizarParametro("DATABLOQDOC", "SRF", new SimpleDateFormat("dd/MM/yyyy").format(data));
	}
}
