// Stand-in for the core library's SMR0302BO: deletes the technical assistance entries of a range of assets up to a date.
package sam.business.smr;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be101DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;

public class SMR0302BO extends ProcessoMultitec {

	/** Deletes the technical assistance entries (Be101) sent on or before the given day, of the assets in the Ab25 range whose cost centre is in the Ab20 range. */
	public void excluirLancamentos(ParametrosWhere whereAb25, ParametrosWhere whereAb20, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		verificaCancelamento();
		setMensagem("Excluindo lançamentos...");
		Be101DAO dao = RootDAO.factory.getBe101DAO();
		dao.beginTransaction();
		try {
			dao.deleteLancamentos(whereAb25, whereAb20, SMR0203BO.diaSeguinte(data));
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
