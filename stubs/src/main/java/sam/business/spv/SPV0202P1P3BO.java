// Stand-in for the core library's SPV0202P1P3BO (point of sale: cancellation of a sale document).
package sam.business.spv;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da10;
import sam.vo.srf.Ea01;

public class SPV0202P1P3BO extends ProcessoMultitec {

	/** Marks the document cancelled at the date with its reason, situation and note. No fiscal device or financial entry is undone here. */
	public void cancelarDocumento(Ea01 ea01, Date data, Ab19 sitDoc, String obs, Ab19 motivo, Ab15 ab15, Da10 da10, boolean ultimoCupom) {
		if (ea01 == null) throw new ValidacaoException("Documento não encontrado.");
		if (data == null) throw new ValidacaoException("Informe a data de cancelamento.");
		ea01.setEa01cancdata(data);
		ea01.setEa01cancobs(obs);
		ea01.setAb19ByEa01cancmotivo(motivo);
		if (sitDoc != null) ea01.setAb19ByEa01sitdoc(sitDoc);
		RootDAO<Ea01> dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			dao.saveOrUpdate(ea01);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
