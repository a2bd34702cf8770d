// Stand-in for the core library's Ab39BO: saves and deletes the vouchers (Ab39).
package sam.business.cgs;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab39;

public class Ab39BO extends ProcessoMultitec {

	/** Saves the voucher; its number may not belong to another voucher of the company. */
	public void gravarVale(Ab39 ab39) throws Exception {
		Long outros = UtilDAO.toLong(new ConsultaSQL().valorDe("SELECT count(*) FROM Ab39 WHERE ab39num = :num AND ab39id <> :id AND " + UtilDAO.whereEmpresa(Ab39.class, null),
				"num", ab39.getAb39num(), "id", ab39.getAb39id() == null ? -1L : ab39.getAb39id(), "empresa", RootDAO.idEmpresa(Ab39.class)));
		if (outros != null && outros > 0) throw new ValidacaoException("Já existe um vale com o número " + ab39.getAb39num() + ".");
		RootDAO.factory.getAb39DAO().saveOrUpdate(ab39);
	}

	/** Deletes the voucher; a paid one (ab39quita 1) is kept. */
	public void excluirVale(Ab39 ab39) throws Exception {
		if (ab39.getAb39quita() != null && ab39.getAb39quita().intValue() == 1) throw new ValidacaoException("Vale quitado não pode ser excluído.");
		RootDAO.factory.getAb39DAO().delete(ab39);
	}
}
