// Stand-in for the core library's Ab25BO: saves an asset (Ab25).
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;

public class Ab25BO extends ProcessoMultitec {

	/** Saves the asset; its plate (ab25chapa) may not belong to another asset of the company. */
	public void gravarBemPatrimonial(Ab25 ab25) throws Exception {
		if (ab25.getAb25chapa() != null && ab25.getAb25chapa().intValue() > 0) {
			Long outros = UtilDAO.toLong(new ConsultaSQL().valorDe("SELECT count(*) FROM Ab25 WHERE ab25chapa = :chapa AND ab25id <> :id AND " + UtilDAO.whereEmpresa(Ab25.class, null),
					"chapa", ab25.getAb25chapa(), "id", ab25.getAb25id() == null ? -1L : ab25.getAb25id(), "empresa", RootDAO.idEmpresa(Ab25.class)));
			if (outros != null && outros > 0) throw new ValidacaoException("A chapa " + ab25.getAb25chapa() + " já pertence a outro bem.");
		}
		RootDAO.factory.getAb25DAO().saveOrUpdate(ab25);
	}
}
