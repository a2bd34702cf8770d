// Stand-in for the core library's SMR0303BO (sending assets to technical assistance): here only the check that the asset is free to be sent.
package sam.business.smr;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be25;

public class SMR0303BO extends ProcessoMultitec {

	/**
	 * An asset cannot be sent while a service order of it is still open (not closed) dated up to the forecast return (the sending date
	 * when there is no forecast): its maintenance and the stopped-resource control run through that order.
	 */
	public void verificarExistenciaOrdemServicoAndCRP(Ab25 ab25, Date envio, Date prevRetorno) throws ValidacaoException {
		if (ab25 == null || envio == null) return;
		Date ate = prevRetorno == null ? envio : prevRetorno;
		Object num = new ConsultaSQL().valorDe("SELECT MIN(be25num) FROM Be25 be25 WHERE be25.ab25 = :bem AND be25encdata IS NULL AND be25data <= :ate"
				+ RootDAO.getWherePadrao(" AND", Be25.class, "be25", null), "bem", ab25.getAb25id(), "ate", ate);
		if (num != null) {
			throw new ValidacaoException("O bem " + ab25.getAb25codigo() + " não pode ser enviado para assistência técnica pois a ordem de serviço " + num + " está em aberto.");
		}
	}
}
