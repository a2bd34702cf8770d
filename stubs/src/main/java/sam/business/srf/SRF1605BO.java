// Stand-in for the core library's SRF1605BO: records the cancellation or the closure of authorised cargo manifests (MDF-e), to be exported to the transmitter by SRF1611.
package sam.business.srf;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea70;

public class SRF1605BO extends ProcessoMultitec {

	/** Each manifest gets the cancellation date and reason (at least 15 characters, as the event requires); all or none are stored. */
	public void cancelarMDFe(List<Ea70> ea70s, Date data, String motivo) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do cancelamento.");
		if (motivo == null || motivo.trim().length() < 15) throw new ValidacaoException("O motivo do cancelamento deve ter no mínimo 15 caracteres.");
		for (Ea70 ea70 : ea70s) {
			ea70.setEa70cancdata(data);
			ea70.setEa70cancmotivo(motivo.trim());
		}
		grava(ea70s);
	}

	/** Each manifest gets the closure date; all or none are stored. */
	public void encerrarMDFe(List<Ea70> ea70s, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do encerramento.");
		for (Ea70 ea70 : ea70s) {
			if (ea70.getEa70cancdata() != null) throw new ValidacaoException("O MDF-e " + ea70.getEa70num() + " está cancelado.");
			ea70.setEa70encdata(data);
		}
		grava(ea70s);
	}

	private static void grava(List<Ea70> ea70s) throws Exception {
		RootDAO<Ea70> dao = RootDAO.factory.getEa70DAO();
		dao.beginTransaction();
		try {
			for (Ea70 ea70 : ea70s) dao.saveOrUpdate(ea70);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
