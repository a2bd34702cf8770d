// Stand-in for the core library's SCE0610BO: closes the stock periods up to a date.
package sam.business.sce;

import java.util.Date;

import sam.business.cgs.Ab01BO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

public class SCE0610BO extends ProcessoMultitec {

	/** Postings dated up to the new date can no longer be changed (SCE parameter DATAATULCTOS). */
	public void encerrarPeriodos(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a nova data de encerramento.");
		new Ab01BO().atualizarParametroDataAtuLctosSCE(data);
	}
}
